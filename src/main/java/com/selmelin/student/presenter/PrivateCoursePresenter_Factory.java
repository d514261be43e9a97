/*
 * Supplies PrivateCoursePresenter to Dagger. Each get call asks the context provider for a Context
 * and builds a new presenter through newInstance, while create only wraps a provider in a factory
 * of this type.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateCoursePresenter_Factory implements Factory<PrivateCoursePresenter> {
  private final Provider<Context> contextProvider;

  public PrivateCoursePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrivateCoursePresenter get() {
    return newInstance(contextProvider.get());
  }

  public static PrivateCoursePresenter_Factory create(Provider<Context> contextProvider) {
    return new PrivateCoursePresenter_Factory(contextProvider);
  }

  public static PrivateCoursePresenter newInstance(Context context) {
    return new PrivateCoursePresenter(context);
  }
}
