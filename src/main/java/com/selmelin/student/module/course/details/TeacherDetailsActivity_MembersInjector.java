/*
 * Puts the presenter into TeacherDetailsActivity: each injectMembers call takes one instance from
 * the provider and writes it straight into the activity's package-visible presenter field. The
 * activity gets its presenter this way rather than by creating one.
 */
package com.selmelin.student.module.course.details;

import com.selmelin.student.presenter.TeacherDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherDetailsActivity_MembersInjector implements MembersInjector<TeacherDetailsActivity> {
  private final Provider<TeacherDetailsPresenter> presenterProvider;

  public TeacherDetailsActivity_MembersInjector(Provider<TeacherDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherDetailsActivity> create(
      Provider<TeacherDetailsPresenter> presenterProvider) {
    return new TeacherDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherDetailsActivity instance) {
    // Calls get() once per injection, so whether the instance is new or shared depends on the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TeacherDetailsActivity instance,
      TeacherDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
