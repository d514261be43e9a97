/*
 * Fills CourseOrderActivity's presenter field: create wraps a provider, and injectMembers takes
 * one PayPresenter from it and stores it through injectPresenter.
 */
package com.selmelin.student.module.course.schedule;

import com.selmelin.student.module.main.bank.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseOrderActivity_MembersInjector
    implements MembersInjector<CourseOrderActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public CourseOrderActivity_MembersInjector(Provider<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseOrderActivity> create(
      Provider<PayPresenter> presenterProvider) {
    return new CourseOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseOrderActivity instance) {
    // Calls the provider on each injection, so whether a new presenter is returned depends on how
    // the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CourseOrderActivity instance, PayPresenter presenter) {
    instance.presenter = presenter;
  }
}
