/*
 * Supplies CreateCoursePresenter objects through Dagger's Factory interface. get reads a Context
 * from the provider on each call and builds a fresh presenter, and newInstance does the same for a
 * Context the caller already has.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCoursePresenter_Factory implements Factory<CreateCoursePresenter> {
  private final Provider<Context> contextProvider;

  public CreateCoursePresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CreateCoursePresenter get() {
    return newInstance(contextProvider.get());
  }

  public static CreateCoursePresenter_Factory create(Provider<Context> contextProvider) {
    return new CreateCoursePresenter_Factory(contextProvider);
  }

  public static CreateCoursePresenter newInstance(Context context) {
    return new CreateCoursePresenter(context);
  }
}
