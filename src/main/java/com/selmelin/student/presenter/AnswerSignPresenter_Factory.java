/*
 * Dagger factory for AnswerSignPresenter. Each get asks the provider for a Context and returns a
 * new presenter. create wraps a provider, and newInstance builds directly from a given context.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerSignPresenter_Factory implements Factory<AnswerSignPresenter> {
  private final Provider<Context> contextProvider;

  public AnswerSignPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnswerSignPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static AnswerSignPresenter_Factory create(Provider<Context> contextProvider) {
    return new AnswerSignPresenter_Factory(contextProvider);
  }

  public static AnswerSignPresenter newInstance(Context context) {
    return new AnswerSignPresenter(context);
  }
}
