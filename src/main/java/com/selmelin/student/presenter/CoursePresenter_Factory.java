/*
 * Builds CoursePresenter objects: get asks the stored provider for a Context each time and passes
 * it to newInstance, so every call yields a new presenter.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoursePresenter_Factory implements Factory<CoursePresenter> {
  private final Provider<Context> contextProvider;

  public CoursePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoursePresenter get() {
    // Nothing is cached here, so two get calls give two separate presenters.
    return newInstance(contextProvider.get());
  }

  public static CoursePresenter_Factory create(Provider<Context> contextProvider) {
    return new CoursePresenter_Factory(contextProvider);
  }

  public static CoursePresenter newInstance(Context context) {
    return new CoursePresenter(context);
  }
}
