package com.selmelin.student.module.user.me;

import com.selmelin.student.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills MeFragment.presenter from the provider. The provider is queried again on every
 * injectMembers call.
 */
public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public MeFragment_MembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<UserInfoPresenter> presenterProvider) {
    return new MeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so MeFragment.presenter must stay visible to this package.
   */
  public static void injectPresenter(MeFragment instance, UserInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
