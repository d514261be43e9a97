/*
 * Fills JGCourseDetailsActivity's presenter field. injectMembers takes a JGCourseDetailsPresenter
 * from the Provider on each call and assigns it through injectPresenter. injectPresenter can also
 * be called directly with an instance the caller already has.
 */
package com.selmelin.student.module.course.edu;

import com.selmelin.student.presenter.JGCourseDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JGCourseDetailsActivity_MembersInjector implements MembersInjector<JGCourseDetailsActivity> {
  private final Provider<JGCourseDetailsPresenter> presenterProvider;

  public JGCourseDetailsActivity_MembersInjector(Provider<JGCourseDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JGCourseDetailsActivity> create(
      Provider<JGCourseDetailsPresenter> presenterProvider) {
    return new JGCourseDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JGCourseDetailsActivity instance) {
    // Calls get() once per injection; whether each call returns a shared instance depends on the
    // Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(JGCourseDetailsActivity instance,
      JGCourseDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
