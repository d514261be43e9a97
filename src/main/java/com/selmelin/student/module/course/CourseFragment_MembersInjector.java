package com.selmelin.student.module.course;

import com.selmelin.student.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CourseFragment.presenter from the provider. The provider is queried again on every
 * injectMembers call.
 */
public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final Provider<CoursePresenter> presenterProvider;

  public CourseFragment_MembersInjector(Provider<CoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseFragment> create(Provider<CoursePresenter> presenterProvider) {
    return new CourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so CourseFragment.presenter must stay visible to this package.
   */
  public static void injectPresenter(CourseFragment instance, CoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
