/*
 * A Dagger Factory for JGDetailsPresenter. get pulls a fresh Context from the provider on every
 * call and passes it to newInstance, so each call yields a new presenter rather than a shared one.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JGDetailsPresenter_Factory implements Factory<JGDetailsPresenter> {
  private final Provider<Context> contextProvider;

  public JGDetailsPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JGDetailsPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static JGDetailsPresenter_Factory create(Provider<Context> contextProvider) {
    return new JGDetailsPresenter_Factory(contextProvider);
  }

  public static JGDetailsPresenter newInstance(Context context) {
    return new JGDetailsPresenter(context);
  }
}
