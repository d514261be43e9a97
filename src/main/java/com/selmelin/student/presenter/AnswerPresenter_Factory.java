/*
 * Dagger factory for AnswerPresenter. get draws a Context from the provider and builds a new
 * presenter on each call. create and newInstance are its static entry points.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerPresenter_Factory implements Factory<AnswerPresenter> {
  private final Provider<Context> contextProvider;

  public AnswerPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnswerPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static AnswerPresenter_Factory create(Provider<Context> contextProvider) {
    return new AnswerPresenter_Factory(contextProvider);
  }

  public static AnswerPresenter newInstance(Context context) {
    return new AnswerPresenter(context);
  }
}
