/*
 * Dagger injector that fills `AnswerActivity`'s `@Inject` presenter field. `injectMembers` asks
 * the provider for a presenter on each call, and `injectPresenter` writes it straight into the
 * package-visible field.
 */
package com.selmelin.student.module.answer;

import com.selmelin.student.presenter.AnswerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerActivity_MembersInjector implements MembersInjector<AnswerActivity> {
  private final Provider<AnswerPresenter> presenterProvider;

  public AnswerActivity_MembersInjector(Provider<AnswerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AnswerActivity> create(
      Provider<AnswerPresenter> presenterProvider) {
    return new AnswerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AnswerActivity instance) {
    // The provider is asked once per injected instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AnswerActivity instance, AnswerPresenter presenter) {
    // This is a plain field write, which works only because the injector shares the activity's
    // package.
    instance.presenter = presenter;
  }
}
