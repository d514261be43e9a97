/*
 * Dagger factory for SettingPresenator. Each get asks the provider for a Context and builds a new
 * presenter, so separate calls return separate instances. create wraps a provider, and newInstance
 * builds a presenter directly from a given context.
 */
package com.selmelin.student.module.user.setting;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenator_Factory implements Factory<SettingPresenator> {
  private final Provider<Context> contextProvider;

  public SettingPresenator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingPresenator get() {
    return newInstance(contextProvider.get());
  }

  public static SettingPresenator_Factory create(Provider<Context> contextProvider) {
    return new SettingPresenator_Factory(contextProvider);
  }

  public static SettingPresenator newInstance(Context context) {
    return new SettingPresenator(context);
  }
}
