/*
 * Gives a MePlaybackFragment its JGCoursePresenter. injectMembers asks the stored Provider for one
 * presenter per call and hands it to the static injectPresenter. That method assigns the
 * fragment's package-visible field and can be called directly with any presenter.
 */
package com.selmelin.student.module.user.me;

import com.selmelin.student.presenter.JGCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePlaybackFragment_MembersInjector implements MembersInjector<MePlaybackFragment> {
  private final Provider<JGCoursePresenter> presenterProvider;

  public MePlaybackFragment_MembersInjector(Provider<JGCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MePlaybackFragment> create(
      Provider<JGCoursePresenter> presenterProvider) {
    return new MePlaybackFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MePlaybackFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MePlaybackFragment instance, JGCoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
