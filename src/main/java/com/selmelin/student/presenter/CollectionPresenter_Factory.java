/*
 * Dagger factory for CollectionPresenter: create wraps the Context provider, and each get() reads
 * a Context from it and passes it to newInstance, producing a new presenter every call.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<Context> contextProvider;

  public CollectionPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CollectionPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static CollectionPresenter_Factory create(Provider<Context> contextProvider) {
    return new CollectionPresenter_Factory(contextProvider);
  }

  public static CollectionPresenter newInstance(Context context) {
    return new CollectionPresenter(context);
  }
}
