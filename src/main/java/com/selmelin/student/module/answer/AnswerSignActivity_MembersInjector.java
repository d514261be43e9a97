package com.selmelin.student.module.answer;

import com.selmelin.student.presenter.AnswerSignPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills AnswerSignActivity.presenter from the provider. The provider is queried again on every
 * injectMembers call.
 */
public final class AnswerSignActivity_MembersInjector implements MembersInjector<AnswerSignActivity> {
  private final Provider<AnswerSignPresenter> presenterProvider;

  public AnswerSignActivity_MembersInjector(Provider<AnswerSignPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerSignActivity> create(Provider<AnswerSignPresenter> presenterProvider) {
    return new AnswerSignActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerSignActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so AnswerSignActivity.presenter must stay visible to this package.
   */
  public static void injectPresenter(AnswerSignActivity instance, AnswerSignPresenter presenter) {
    instance.presenter = presenter;
  }
}
