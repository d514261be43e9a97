/*
 * Supplies MainPresenter to Dagger. Each get call asks the provider for a Context and builds a new
 * presenter through newInstance, which calls the injectable constructor, while create only wraps a
 * provider.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<Context> contextProvider;

  public MainPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static MainPresenter_Factory create(Provider<Context> contextProvider) {
    return new MainPresenter_Factory(contextProvider);
  }

  public static MainPresenter newInstance(Context context) {
    return new MainPresenter(context);
  }
}
