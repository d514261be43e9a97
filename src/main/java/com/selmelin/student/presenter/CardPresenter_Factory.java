/*
 * Dagger factory for CardPresenter: create stores the Context provider, and each get() reads a
 * Context from it and hands it to newInstance, which constructs a new presenter.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPresenter_Factory implements Factory<CardPresenter> {
  private final Provider<Context> contextProvider;

  public CardPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CardPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static CardPresenter_Factory create(Provider<Context> contextProvider) {
    return new CardPresenter_Factory(contextProvider);
  }

  public static CardPresenter newInstance(Context context) {
    return new CardPresenter(context);
  }
}
