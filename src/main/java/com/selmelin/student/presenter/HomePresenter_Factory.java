/*
 * Makes HomePresenter objects. get pulls a Context from the stored provider each time and returns
 * a new presenter, create wraps a provider in a factory, and newInstance builds a presenter from a
 * given Context.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<Context> contextProvider;

  public HomePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HomePresenter get() {
    return newInstance(contextProvider.get());
  }

  public static HomePresenter_Factory create(Provider<Context> contextProvider) {
    return new HomePresenter_Factory(contextProvider);
  }

  public static HomePresenter newInstance(Context context) {
    return new HomePresenter(context);
  }
}
