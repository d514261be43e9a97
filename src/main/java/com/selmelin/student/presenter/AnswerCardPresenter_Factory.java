/*
 * Dagger factory for AnswerCardPresenter. get pulls a Context from the provider and builds a new
 * presenter each time. create wraps a provider, and newInstance builds directly from a given
 * context.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerCardPresenter_Factory implements Factory<AnswerCardPresenter> {
  private final Provider<Context> contextProvider;

  public AnswerCardPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnswerCardPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static AnswerCardPresenter_Factory create(Provider<Context> contextProvider) {
    return new AnswerCardPresenter_Factory(contextProvider);
  }

  public static AnswerCardPresenter newInstance(Context context) {
    return new AnswerCardPresenter(context);
  }
}
