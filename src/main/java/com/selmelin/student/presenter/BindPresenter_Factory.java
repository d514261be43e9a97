/*
 * Supplies BindPresenter instances to Dagger: create wraps the Context provider, and each get()
 * reads it anew for newInstance. The Context must be a BindActivity, because the presenter's
 * constructor casts it.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindPresenter_Factory implements Factory<BindPresenter> {
  private final Provider<Context> contextProvider;

  public BindPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BindPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static BindPresenter_Factory create(Provider<Context> contextProvider) {
    return new BindPresenter_Factory(contextProvider);
  }

  public static BindPresenter newInstance(Context context) {
    return new BindPresenter(context);
  }
}
