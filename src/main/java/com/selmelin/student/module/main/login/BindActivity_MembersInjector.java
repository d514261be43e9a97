/*
 * Sets BindActivity's bindPresenter field from a provider: injectMembers asks the provider for a
 * presenter on each call and assigns it through injectBindPresenter, which can also be called
 * directly with a ready instance.
 */
package com.selmelin.student.module.main.login;

import com.selmelin.student.presenter.BindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindActivity_MembersInjector implements MembersInjector<BindActivity> {
  private final Provider<BindPresenter> bindPresenterProvider;

  public BindActivity_MembersInjector(Provider<BindPresenter> bindPresenterProvider) {
    this.bindPresenterProvider = bindPresenterProvider;
  }

  public static MembersInjector<BindActivity> create(
      Provider<BindPresenter> bindPresenterProvider) {
    return new BindActivity_MembersInjector(bindPresenterProvider);
  }

  @Override
  public void injectMembers(BindActivity instance) {
    injectBindPresenter(instance, bindPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to stay non-private and in this package.
   */
  public static void injectBindPresenter(BindActivity instance,
      BindPresenter bindPresenter) {
    instance.bindPresenter = bindPresenter;
  }
}
