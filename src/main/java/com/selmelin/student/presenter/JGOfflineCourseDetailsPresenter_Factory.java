/*
 * A Dagger Factory for JGOfflineCourseDetailsPresenter. create stores the Context provider, and
 * get asks it for a Context each time and builds a new presenter through newInstance. newInstance
 * can also be called directly when a Context is already at hand.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JGOfflineCourseDetailsPresenter_Factory implements Factory<JGOfflineCourseDetailsPresenter> {
  private final Provider<Context> contextProvider;

  public JGOfflineCourseDetailsPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JGOfflineCourseDetailsPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static JGOfflineCourseDetailsPresenter_Factory create(Provider<Context> contextProvider) {
    return new JGOfflineCourseDetailsPresenter_Factory(contextProvider);
  }

  public static JGOfflineCourseDetailsPresenter newInstance(Context context) {
    return new JGOfflineCourseDetailsPresenter(context);
  }
}
