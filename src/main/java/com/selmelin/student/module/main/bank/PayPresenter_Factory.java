/*
 * Dagger factory for PayPresenter: get builds a new presenter on every call from the Context
 * supplied by contextProvider. The static newInstance offers the same construction for a Context
 * already at hand.
 */
package com.selmelin.student.module.main.bank;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayPresenter_Factory implements Factory<PayPresenter> {
  private final Provider<Context> contextProvider;

  public PayPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PayPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static PayPresenter_Factory create(Provider<Context> contextProvider) {
    return new PayPresenter_Factory(contextProvider);
  }

  public static PayPresenter newInstance(Context context) {
    return new PayPresenter(context);
  }
}
