/*
 * A Dagger members injector that fills JGOfflineFragment's @Inject presenter field. injectMembers
 * takes a value from the Provider on each call and passes it to the static injectPresenter. That
 * method writes the package-private field directly, so it must stay in the fragment's package.
 */
package com.selmelin.student.module.course.edu;

import com.selmelin.student.presenter.JGCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JGOfflineFragment_MembersInjector implements MembersInjector<JGOfflineFragment> {
  private final Provider<JGCoursePresenter> presenterProvider;

  public JGOfflineFragment_MembersInjector(Provider<JGCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JGOfflineFragment> create(
      Provider<JGCoursePresenter> presenterProvider) {
    return new JGOfflineFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JGOfflineFragment instance) {
    // Each call to injectMembers takes a new value from the provider. Whether that is a shared or
    // a new presenter depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(JGOfflineFragment instance, JGCoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
