/*
 * Produces JGCourseDetailsPresenter objects through Dagger's Factory. get fetches a Context from
 * the stored provider on every call and builds a new presenter, create wraps a provider, and
 * newInstance uses a Context the caller already holds.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JGCourseDetailsPresenter_Factory implements Factory<JGCourseDetailsPresenter> {
  private final Provider<Context> contextProvider;

  public JGCourseDetailsPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JGCourseDetailsPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static JGCourseDetailsPresenter_Factory create(Provider<Context> contextProvider) {
    return new JGCourseDetailsPresenter_Factory(contextProvider);
  }

  public static JGCourseDetailsPresenter newInstance(Context context) {
    return new JGCourseDetailsPresenter(context);
  }
}
