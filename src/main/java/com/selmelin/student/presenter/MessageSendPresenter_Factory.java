/*
 * Supplies MessageSendPresenter to Dagger. Each get call asks the context provider for a Context
 * and builds a new presenter through newInstance, while create only wraps a provider in a factory.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSendPresenter_Factory implements Factory<MessageSendPresenter> {
  private final Provider<Context> contextProvider;

  public MessageSendPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageSendPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static MessageSendPresenter_Factory create(Provider<Context> contextProvider) {
    return new MessageSendPresenter_Factory(contextProvider);
  }

  public static MessageSendPresenter newInstance(Context context) {
    return new MessageSendPresenter(context);
  }
}
