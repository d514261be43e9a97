/*
 * A Dagger Factory for LoginPresenter. The provider's Context must be a LoginActivity because the
 * constructor that newInstance calls casts it, and get builds a new presenter on each call.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<Context> contextProvider;

  public LoginPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<Context> contextProvider) {
    return new LoginPresenter_Factory(contextProvider);
  }

  public static LoginPresenter newInstance(Context context) {
    return new LoginPresenter(context);
  }
}
