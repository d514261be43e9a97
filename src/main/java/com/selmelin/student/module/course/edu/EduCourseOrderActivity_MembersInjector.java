/*
 * Injects the activity's package-visible presenter field from a Provider of PayPresenter;
 * injectMembers fetches one instance for each call and hands it to injectPresenter.
 */
package com.selmelin.student.module.course.edu;

import com.selmelin.student.module.main.bank.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EduCourseOrderActivity_MembersInjector implements MembersInjector<EduCourseOrderActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public EduCourseOrderActivity_MembersInjector(Provider<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EduCourseOrderActivity> create(
      Provider<PayPresenter> presenterProvider) {
    return new EduCourseOrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EduCourseOrderActivity instance) {
    // Calls presenterProvider.get() once for each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EduCourseOrderActivity instance, PayPresenter presenter) {
    instance.presenter = presenter;
  }
}
