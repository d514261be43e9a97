/*
 * Gives an AnswerFragment its AnswerFPresenter through Dagger's MembersInjector. Each
 * injectMembers call takes a presenter from the stored provider, and injectPresenter assigns it to
 * the fragment's field.
 */
package com.selmelin.student.module.answer;

import com.selmelin.student.presenter.AnswerFPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerFragment_MembersInjector implements MembersInjector<AnswerFragment> {
  private final Provider<AnswerFPresenter> presenterProvider;

  public AnswerFragment_MembersInjector(Provider<AnswerFPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerFragment> create(
      Provider<AnswerFPresenter> presenterProvider) {
    return new AnswerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnswerFragment instance, AnswerFPresenter presenter) {
    // This is a direct field write, so the fragment's presenter field must stay non-private.
    instance.presenter = presenter;
  }
}
