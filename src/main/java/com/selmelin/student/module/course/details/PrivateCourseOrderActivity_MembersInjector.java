/*
 * Fills PrivateCourseOrderActivity's @Inject presenter field. injectMembers takes a value from the
 * PayPresenter provider on each call and assigns it through injectPresenter. injectPresenter
 * writes the field directly, which is why that field cannot be private.
 */
package com.selmelin.student.module.course.details;

import com.selmelin.student.module.main.bank.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateCourseOrderActivity_MembersInjector implements MembersInjector<PrivateCourseOrderActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public PrivateCourseOrderActivity_MembersInjector(Provider<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivateCourseOrderActivity> create(
      Provider<PayPresenter> presenterProvider) {
    return new PrivateCourseOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivateCourseOrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrivateCourseOrderActivity instance,
      PayPresenter presenter) {
    instance.presenter = presenter;
  }
}
