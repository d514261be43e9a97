/*
 * A Dagger members injector that fills TeacherRecFragment's presenter field from a Provider. The
 * field is assigned directly, so it must not be private. injectMembers pulls a value from the
 * provider on each call, and whether that is a new presenter depends on how the binding is scoped.
 */
package com.selmelin.student.module.course;

import com.selmelin.student.presenter.TeacherRecPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherRecFragment_MembersInjector implements MembersInjector<TeacherRecFragment> {
  private final Provider<TeacherRecPresenter> presenterProvider;

  public TeacherRecFragment_MembersInjector(Provider<TeacherRecPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TeacherRecFragment> create(
      Provider<TeacherRecPresenter> presenterProvider) {
    // Static factory that gives the same result as the constructor.
    return new TeacherRecFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TeacherRecFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TeacherRecFragment instance,
      TeacherRecPresenter presenter) {
    instance.presenter = presenter;
  }
}
