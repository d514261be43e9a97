/*
 * Supplies MessagePresenter to Dagger. Each get call asks the context provider for a Context and
 * builds a new presenter through newInstance, while create only wraps a provider in a factory.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<Context> contextProvider;

  public MessagePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagePresenter get() {
    return newInstance(contextProvider.get());
  }

  public static MessagePresenter_Factory create(Provider<Context> contextProvider) {
    return new MessagePresenter_Factory(contextProvider);
  }

  public static MessagePresenter newInstance(Context context) {
    return new MessagePresenter(context);
  }
}
