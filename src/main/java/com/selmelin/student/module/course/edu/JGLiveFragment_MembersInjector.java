/*
 * Dagger injector for JGLiveFragment. injectMembers takes a presenter from the provider and writes
 * it into the fragment's package-visible presenter field, which is why that field cannot be
 * private.
 */
package com.selmelin.student.module.course.edu;

import com.selmelin.student.presenter.JGCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JGLiveFragment_MembersInjector implements MembersInjector<JGLiveFragment> {
  private final Provider<JGCoursePresenter> presenterProvider;

  public JGLiveFragment_MembersInjector(Provider<JGCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JGLiveFragment> create(
      Provider<JGCoursePresenter> presenterProvider) {
    return new JGLiveFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JGLiveFragment instance) {
    // The provider decides whether each call gives a new or a shared presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(JGLiveFragment instance, JGCoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
