/*
 * Supplies MeFollowedPresenter to Dagger. Each get call asks the context provider for a Context
 * and builds a new presenter through newInstance, while create only wraps a provider in a factory.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeFollowedPresenter_Factory implements Factory<MeFollowedPresenter> {
  private final Provider<Context> contextProvider;

  public MeFollowedPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MeFollowedPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static MeFollowedPresenter_Factory create(Provider<Context> contextProvider) {
    return new MeFollowedPresenter_Factory(contextProvider);
  }

  public static MeFollowedPresenter newInstance(Context context) {
    return new MeFollowedPresenter(context);
  }
}
