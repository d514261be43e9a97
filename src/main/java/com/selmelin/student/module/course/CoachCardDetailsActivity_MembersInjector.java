/*
 * Fills CoachCardDetailsActivity's presenter field by calling Provider.get() once per
 * injectMembers call and assigning the result straight to the field.
 */
package com.selmelin.student.module.course;

import com.selmelin.student.presenter.CoachCardDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoachCardDetailsActivity_MembersInjector implements MembersInjector<CoachCardDetailsActivity> {
  /**
   * Source of the presenter. What get() returns depends on how it is bound.
   */
  private final Provider<CoachCardDetailsPresenter> presenterProvider;

  public CoachCardDetailsActivity_MembersInjector(
      Provider<CoachCardDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoachCardDetailsActivity> create(
      Provider<CoachCardDetailsPresenter> presenterProvider) {
    return new CoachCardDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoachCardDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the assignment can be done without an injector instance. It writes the field
   * directly, so the field cannot be private.
   */
  public static void injectPresenter(CoachCardDetailsActivity instance,
      CoachCardDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
