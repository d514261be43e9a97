/*
 * Sets LiveActivity's presenter field from a Provider of LivePresenter: create wraps the provider,
 * injectMembers fetches a value from it on each call, and injectPresenter assigns that value
 * straight to the package-private field.
 */
package com.selmelin.student.module.main.live;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActivity_MembersInjector implements MembersInjector<LiveActivity> {
  private final Provider<LivePresenter> presenterProvider;

  public LiveActivity_MembersInjector(Provider<LivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveActivity> create(Provider<LivePresenter> presenterProvider) {
    return new LiveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LiveActivity instance, LivePresenter presenter) {
    instance.presenter = presenter;
  }
}
