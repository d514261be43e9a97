/*
 * Sets the fragment's presenter field, taking a value from the Dagger provider on each
 * injectMembers call; injectPresenter assigns a given presenter directly.
 */
package com.selmelin.student.module.course.details;

import com.selmelin.student.presenter.JGVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductionFragment_MembersInjector implements MembersInjector<ProductionFragment> {
  private final Provider<JGVideoPresenter> presenterProvider;

  public ProductionFragment_MembersInjector(Provider<JGVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductionFragment> create(
      Provider<JGVideoPresenter> presenterProvider) {
    return new ProductionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProductionFragment instance, JGVideoPresenter presenter) {
    instance.presenter = presenter;
  }
}
