/*
 * Supplies TeacherDetailsPresenter to Dagger. Each get call asks the context provider for a
 * Context and builds a new presenter through newInstance, while create only wraps a provider in a
 * factory of this type.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherDetailsPresenter_Factory implements Factory<TeacherDetailsPresenter> {
  private final Provider<Context> contextProvider;

  public TeacherDetailsPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TeacherDetailsPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static TeacherDetailsPresenter_Factory create(Provider<Context> contextProvider) {
    return new TeacherDetailsPresenter_Factory(contextProvider);
  }

  public static TeacherDetailsPresenter newInstance(Context context) {
    return new TeacherDetailsPresenter(context);
  }
}
