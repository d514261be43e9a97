/*
 * Supplies LivePresenter instances for Dagger: get reads a Context from the provider on each call
 * and builds a new presenter through newInstance, so every call yields a fresh object.
 */
package com.selmelin.student.module.main.live;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final Provider<Context> contextProvider;

  public LivePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LivePresenter get() {
    return newInstance(contextProvider.get());
  }

  public static LivePresenter_Factory create(Provider<Context> contextProvider) {
    return new LivePresenter_Factory(contextProvider);
  }

  public static LivePresenter newInstance(Context context) {
    return new LivePresenter(context);
  }
}
