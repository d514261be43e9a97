/*
 * Dagger members injector that fills HomeFragment's package-visible presenter field. injectMembers
 * takes one presenter from the provider on each call and hands it to the static injectPresenter,
 * which only assigns the field.
 */
package com.selmelin.student.module.home;

import com.selmelin.student.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

// Injects HomeFragment dependencies
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
    return new HomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(HomeFragment instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
