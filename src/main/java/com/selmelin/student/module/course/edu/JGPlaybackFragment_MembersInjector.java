/*
 * A Dagger members injector that assigns JGPlaybackFragment's @Inject presenter field.
 * injectMembers asks the Provider for a value on each call and hands it to the static
 * injectPresenter. Because the field is package-private, this class has to live in the fragment's
 * package.
 */
package com.selmelin.student.module.course.edu;

import com.selmelin.student.presenter.JGCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JGPlaybackFragment_MembersInjector implements MembersInjector<JGPlaybackFragment> {
  private final Provider<JGCoursePresenter> presenterProvider;

  public JGPlaybackFragment_MembersInjector(Provider<JGCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JGPlaybackFragment> create(
      Provider<JGCoursePresenter> presenterProvider) {
    return new JGPlaybackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JGPlaybackFragment instance) {
    // The provider's scope decides whether repeated calls give the same presenter or a new one.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(JGPlaybackFragment instance, JGCoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
