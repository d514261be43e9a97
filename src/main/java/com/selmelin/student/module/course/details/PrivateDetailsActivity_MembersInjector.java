/*
 * Dagger members injector for PrivateDetailsActivity. It holds a PrivateCoursePresenter provider
 * and, in injectMembers, takes one presenter from it and assigns it to the activity's presenter
 * field.
 */
package com.selmelin.student.module.course.details;

import com.selmelin.student.presenter.PrivateCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateDetailsActivity_MembersInjector implements MembersInjector<PrivateDetailsActivity> {
  private final Provider<PrivateCoursePresenter> presenterProvider;

  public PrivateDetailsActivity_MembersInjector(Provider<PrivateCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivateDetailsActivity> create(
      Provider<PrivateCoursePresenter> presenterProvider) {
    return new PrivateDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivateDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a component can set the field directly with a presenter it already has.
   */
  public static void injectPresenter(PrivateDetailsActivity instance,
      PrivateCoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
