/*
 * Sets MembersActivity's presenter field, fetching a value from the provider on each injectMembers
 * call; the static injectPresenter performs the actual assignment.
 */
package com.selmelin.student.module.user.card;

import com.selmelin.student.presenter.CardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembersActivity_MembersInjector
    implements MembersInjector<MembersActivity> {
  private final Provider<CardPresenter> presenterProvider;

  public MembersActivity_MembersInjector(Provider<CardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MembersActivity> create(Provider<CardPresenter> presenterProvider) {
    return new MembersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MembersActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MembersActivity instance, CardPresenter presenter) {
    // Writes the field directly, so presenter must stay non-private in MembersActivity.
    instance.presenter = presenter;
  }
}
