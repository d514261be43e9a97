/*
 * Dagger factory for CoachCardDetailsPresenter: create keeps the Context provider, and each get()
 * reads one Context from it and passes it to newInstance, which calls the presenter's constructor,
 * yielding a separate instance per call.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachCardDetailsPresenter_Factory
    implements Factory<CoachCardDetailsPresenter> {
  private final Provider<Context> contextProvider;

  public CoachCardDetailsPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachCardDetailsPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static CoachCardDetailsPresenter_Factory create(Provider<Context> contextProvider) {
    return new CoachCardDetailsPresenter_Factory(contextProvider);
  }

  public static CoachCardDetailsPresenter newInstance(Context context) {
    return new CoachCardDetailsPresenter(context);
  }
}
