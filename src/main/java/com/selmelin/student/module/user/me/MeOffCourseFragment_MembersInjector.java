/*
 * Gives a MeOffCourseFragment its JGCoursePresenter. injectMembers pulls one presenter from the
 * stored Provider per call and passes it to the static injectPresenter. That method assigns it to
 * the fragment's package-visible field and can also be used directly with any presenter.
 */
package com.selmelin.student.module.user.me;

import com.selmelin.student.presenter.JGCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeOffCourseFragment_MembersInjector implements MembersInjector<MeOffCourseFragment> {
  private final Provider<JGCoursePresenter> presenterProvider;

  public MeOffCourseFragment_MembersInjector(Provider<JGCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeOffCourseFragment> create(
      Provider<JGCoursePresenter> presenterProvider) {
    return new MeOffCourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeOffCourseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MeOffCourseFragment instance, JGCoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
