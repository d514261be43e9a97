/*
 * Supplies VideoPlayerActivity's presenter: it keeps a Provider, and injectMembers takes one
 * presenter from it and writes it into the activity's package-visible presenter field.
 */
package com.selmelin.student.module.main.videoPlayer;

import com.selmelin.student.presenter.VideoPlayerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<VideoPlayerPresenter> presenterProvider;

  public VideoPlayerActivity_MembersInjector(Provider<VideoPlayerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<VideoPlayerPresenter> presenterProvider) {
    return new VideoPlayerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // Calls get() once for each injection.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoPlayerActivity instance,
      VideoPlayerPresenter presenter) {
    instance.presenter = presenter;
  }
}
