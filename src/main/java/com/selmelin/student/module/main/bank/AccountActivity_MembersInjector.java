/*
 * Dagger members injector for AccountActivity: injectMembers takes a PayPresenter from
 * presenterProvider on each call and hands it to the static injectPresenter. That method writes it
 * straight into the activity's package-private presenter field.
 */
package com.selmelin.student.module.main.bank;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<PayPresenter> presenterProvider;

  public AccountActivity_MembersInjector(Provider<PayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountActivity> create(Provider<PayPresenter> presenterProvider) {
    return new AccountActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountActivity instance, PayPresenter presenter) {
    instance.presenter = presenter;
  }
}
