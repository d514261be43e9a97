/*
 * Dagger factory that builds a UserInfoPresenter from a provided Context.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<Context> contextProvider;

  public UserInfoPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoPresenter get() {
    // Each get() call takes a Context from the provider and returns a new presenter, with no
    // caching.
    return newInstance(contextProvider.get());
  }

  public static UserInfoPresenter_Factory create(Provider<Context> contextProvider) {
    return new UserInfoPresenter_Factory(contextProvider);
  }

  public static UserInfoPresenter newInstance(Context context) {
    return new UserInfoPresenter(context);
  }
}
