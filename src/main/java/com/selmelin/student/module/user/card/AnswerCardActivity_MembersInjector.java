/*
 * Writes an AnswerCardPresenter into AnswerCardActivity for Dagger. create wraps a presenter
 * Provider, and each injectMembers call asks that provider for a presenter and stores it in the
 * activity's package-visible presenter field.
 */
package com.selmelin.student.module.user.card;

import com.selmelin.student.presenter.AnswerCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerCardActivity_MembersInjector implements MembersInjector<AnswerCardActivity> {
  private final Provider<AnswerCardPresenter> presenterProvider;

  public AnswerCardActivity_MembersInjector(Provider<AnswerCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerCardActivity> create(
      Provider<AnswerCardPresenter> presenterProvider) {
    return new AnswerCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerCardActivity instance) {
    // Whether each get() returns a new presenter or a shared one depends on how the provider is
    // scoped, not on this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnswerCardActivity instance,
      AnswerCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
