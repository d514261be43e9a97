/*
 * A Dagger Factory for JGVideoPresenter. get requests a Context from the stored provider on every
 * call and hands it to newInstance, so each call constructs a separate presenter.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JGVideoPresenter_Factory implements Factory<JGVideoPresenter> {
  private final Provider<Context> contextProvider;

  public JGVideoPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public JGVideoPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static JGVideoPresenter_Factory create(Provider<Context> contextProvider) {
    return new JGVideoPresenter_Factory(contextProvider);
  }

  public static JGVideoPresenter newInstance(Context context) {
    return new JGVideoPresenter(context);
  }
}
