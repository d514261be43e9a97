/*
 * Sets MeCollectionActivity's presenter field from a Provider. create wraps the provider, and
 * injectMembers takes one presenter from it per call and assigns it through injectPresenter. The
 * field is package-visible, so this class can write it directly.
 */
package com.selmelin.student.module.user.me;

import com.selmelin.student.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeCollectionActivity_MembersInjector implements MembersInjector<MeCollectionActivity> {
  private final Provider<CollectionPresenter> presenterProvider;

  public MeCollectionActivity_MembersInjector(Provider<CollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeCollectionActivity> create(
      Provider<CollectionPresenter> presenterProvider) {
    return new MeCollectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeCollectionActivity instance) {
    // Calls get() on each injection; whether that returns a new or a shared presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MeCollectionActivity instance, CollectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
