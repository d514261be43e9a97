/*
 * Supplies EduGroupFragment's presenter. injectMembers takes an instance from the provider on each
 * call and assigns it directly to the fragment's presenter field, which is why that field cannot
 * be private. The static injectPresenter makes the same assignment without needing an injector
 * instance.
 */
package com.selmelin.student.module.course;

import com.selmelin.student.presenter.EduGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EduGroupFragment_MembersInjector implements MembersInjector<EduGroupFragment> {
  private final Provider<EduGroupPresenter> presenterProvider;

  public EduGroupFragment_MembersInjector(Provider<EduGroupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EduGroupFragment> create(
      Provider<EduGroupPresenter> presenterProvider) {
    return new EduGroupFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EduGroupFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EduGroupFragment instance, EduGroupPresenter presenter) {
    instance.presenter = presenter;
  }
}
