/*
 * Sets the activity's presenter field from a Provider. injectMembers asks the provider for an
 * instance on every call, and the static injectPresenter makes the plain field assignment, which
 * needs the field to be non-private.
 */
package com.selmelin.student.module.user.info;

import com.selmelin.student.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector
    implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoPresenter> presenterProvider) {
    return new UserInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      UserInfoActivity instance, UserInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
