/*
 * Dagger members injector that fills JGDetailsActivity's @Inject presenter field, taking a fresh
 * value from the provider on each injectMembers call.
 */
package com.selmelin.student.module.course.edu;

import com.selmelin.student.presenter.JGDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JGDetailsActivity_MembersInjector implements MembersInjector<JGDetailsActivity> {
  private final Provider<JGDetailsPresenter> presenterProvider;

  public JGDetailsActivity_MembersInjector(Provider<JGDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JGDetailsActivity> create(
      Provider<JGDetailsPresenter> presenterProvider) {
    return new JGDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JGDetailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which works because presenter has package access and this class is
   * in the same package.
   */
  public static void injectPresenter(JGDetailsActivity instance, JGDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
