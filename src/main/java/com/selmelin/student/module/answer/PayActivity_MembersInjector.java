/*
 * Dagger members injector for PayActivity: injectMembers takes a PayPresenter from the provider on
 * each call and writes it into the activity's presenter field through injectPresenter, which
 * callers can also use directly with a presenter they already hold.
 */
package com.selmelin.student.module.answer;

import com.selmelin.student.module.main.bank.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public PayActivity_MembersInjector(Provider<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PayActivity> create(Provider<PayPresenter> presenterProvider) {
    return new PayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PayActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PayActivity instance, PayPresenter presenter) {
    instance.presenter = presenter;
  }
}
