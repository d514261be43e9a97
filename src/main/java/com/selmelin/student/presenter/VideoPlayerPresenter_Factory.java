/*
 * Dagger factory that builds a VideoPlayerPresenter from a provided Context.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayerPresenter_Factory implements Factory<VideoPlayerPresenter> {
  private final Provider<Context> contextProvider;

  public VideoPlayerPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    // Each get() call takes a fresh Context from the provider and returns a new presenter, with no
    // caching.
    return newInstance(contextProvider.get());
  }

  public static VideoPlayerPresenter_Factory create(Provider<Context> contextProvider) {
    return new VideoPlayerPresenter_Factory(contextProvider);
  }

  public static VideoPlayerPresenter newInstance(Context context) {
    return new VideoPlayerPresenter(context);
  }
}
