/*
 * A Dagger Factory that builds a JGCoursePresenter from a Context supplied by a Provider. create
 * wraps the provider, get asks it for a Context on every call, and newInstance does the
 * construction.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JGCoursePresenter_Factory implements Factory<JGCoursePresenter> {
  private final Provider<Context> contextProvider;

  public JGCoursePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JGCoursePresenter get() {
    return newInstance(contextProvider.get());
  }

  public static JGCoursePresenter_Factory create(Provider<Context> contextProvider) {
    return new JGCoursePresenter_Factory(contextProvider);
  }

  public static JGCoursePresenter newInstance(Context context) {
    return new JGCoursePresenter(context);
  }
}
