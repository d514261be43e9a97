/*
 * Gives a MeLiveFragment its JGCoursePresenter. The stored Provider is asked for a presenter on
 * each injectMembers call, and the static injectPresenter writes it straight into the fragment's
 * package-visible field. Because injectPresenter is static, it can also be called on its own with
 * any presenter.
 */
package com.selmelin.student.module.user.me;

import com.selmelin.student.presenter.JGCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeLiveFragment_MembersInjector implements MembersInjector<MeLiveFragment> {
  private final Provider<JGCoursePresenter> presenterProvider;

  public MeLiveFragment_MembersInjector(Provider<JGCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeLiveFragment> create(
      Provider<JGCoursePresenter> presenterProvider) {
    return new MeLiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeLiveFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MeLiveFragment instance, JGCoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
