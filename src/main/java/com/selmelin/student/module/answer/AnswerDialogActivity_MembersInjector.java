/*
 * Gives an AnswerDialogActivity its AnswerWaitPresenter through Dagger's MembersInjector. The
 * provider passed in at construction is asked for a presenter on each injectMembers call, and the
 * static injectPresenter writes it straight into the activity's field.
 */
package com.selmelin.student.module.answer;

import com.selmelin.student.presenter.AnswerWaitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerDialogActivity_MembersInjector implements MembersInjector<AnswerDialogActivity> {
  private final Provider<AnswerWaitPresenter> presenterProvider;

  public AnswerDialogActivity_MembersInjector(Provider<AnswerWaitPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerDialogActivity> create(
      Provider<AnswerWaitPresenter> presenterProvider) {
    return new AnswerDialogActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerDialogActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnswerDialogActivity instance,
      AnswerWaitPresenter presenter) {
    // This is a plain field write, so the presenter field must not be private.
    instance.presenter = presenter;
  }
}
