/*
 * Dagger factory that builds a TeacherRecPresenter from a provided Context.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherRecPresenter_Factory implements Factory<TeacherRecPresenter> {
  private final Provider<Context> contextProvider;

  public TeacherRecPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherRecPresenter get() {
    // Each get() call asks the provider for a Context and builds a new presenter, so nothing is
    // cached here.
    return newInstance(contextProvider.get());
  }

  public static TeacherRecPresenter_Factory create(Provider<Context> contextProvider) {
    return new TeacherRecPresenter_Factory(contextProvider);
  }

  public static TeacherRecPresenter newInstance(Context context) {
    return new TeacherRecPresenter(context);
  }
}
