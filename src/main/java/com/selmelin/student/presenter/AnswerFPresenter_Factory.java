/*
 * Dagger factory for AnswerFPresenter. Each get takes a Context from the provider and returns a
 * new presenter. create wraps a provider, and newInstance builds from a given context.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerFPresenter_Factory implements Factory<AnswerFPresenter> {
  private final Provider<Context> contextProvider;

  public AnswerFPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnswerFPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static AnswerFPresenter_Factory create(Provider<Context> contextProvider) {
    return new AnswerFPresenter_Factory(contextProvider);
  }

  public static AnswerFPresenter newInstance(Context context) {
    return new AnswerFPresenter(context);
  }
}
