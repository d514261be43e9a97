/*
 * Puts the presenter into the activity's injected field: create wraps a Provider, and each
 * injectMembers call takes one presenter from it and assigns it through injectPresenter.
 */
package com.selmelin.student.module.course.edu;

import com.selmelin.student.presenter.JGOfflineCourseDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JGOfflineCourseDetailsActivity_MembersInjector implements MembersInjector<JGOfflineCourseDetailsActivity> {
  private final Provider<JGOfflineCourseDetailsPresenter> presenterProvider;

  public JGOfflineCourseDetailsActivity_MembersInjector(
      Provider<JGOfflineCourseDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JGOfflineCourseDetailsActivity> create(
      Provider<JGOfflineCourseDetailsPresenter> presenterProvider) {
    return new JGOfflineCourseDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JGOfflineCourseDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class sits in the
   * activity's package.
   */
  public static void injectPresenter(JGOfflineCourseDetailsActivity instance,
      JGOfflineCourseDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
