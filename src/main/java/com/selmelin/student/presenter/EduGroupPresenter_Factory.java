/*
 * Creates EduGroupPresenter objects. get takes a Context from the stored provider on every call
 * and returns a new presenter, create wraps a provider in a factory, and newInstance builds a
 * presenter from a Context directly.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EduGroupPresenter_Factory implements Factory<EduGroupPresenter> {
  private final Provider<Context> contextProvider;

  public EduGroupPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EduGroupPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static EduGroupPresenter_Factory create(Provider<Context> contextProvider) {
    return new EduGroupPresenter_Factory(contextProvider);
  }

  public static EduGroupPresenter newInstance(Context context) {
    return new EduGroupPresenter(context);
  }
}
