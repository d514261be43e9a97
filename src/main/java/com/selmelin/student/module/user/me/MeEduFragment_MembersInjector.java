/*
 * Sets the presenter field of a MeEduFragment from a Provider: injectMembers asks the provider for
 * an instance on each call and passes it to the static injectPresenter, which writes the field
 * directly. The field is package-visible so this class in the same package can assign it.
 */
package com.selmelin.student.module.user.me;

import com.selmelin.student.presenter.MeFollowedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeEduFragment_MembersInjector implements MembersInjector<MeEduFragment> {
  private final Provider<MeFollowedPresenter> presenterProvider;

  public MeEduFragment_MembersInjector(Provider<MeFollowedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeEduFragment> create(
      Provider<MeFollowedPresenter> presenterProvider) {
    return new MeEduFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeEduFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MeEduFragment instance, MeFollowedPresenter presenter) {
    instance.presenter = presenter;
  }
}
