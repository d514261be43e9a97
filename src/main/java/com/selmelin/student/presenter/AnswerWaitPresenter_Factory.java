/*
 * Dagger factory for AnswerWaitPresenter: each get() reads a Context from the stored provider and
 * passes it to newInstance, which calls the presenter's constructor, so every call builds a new
 * presenter.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerWaitPresenter_Factory implements Factory<AnswerWaitPresenter> {
  private final Provider<Context> contextProvider;

  public AnswerWaitPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnswerWaitPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static AnswerWaitPresenter_Factory create(Provider<Context> contextProvider) {
    return new AnswerWaitPresenter_Factory(contextProvider);
  }

  public static AnswerWaitPresenter newInstance(Context context) {
    return new AnswerWaitPresenter(context);
  }
}
