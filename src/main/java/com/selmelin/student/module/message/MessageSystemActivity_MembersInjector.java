/*
 * Sets MessageSystemActivity's presenter field from a Provider. create wraps the provider, and
 * injectMembers asks it for an instance on each call and passes that instance to injectPresenter.
 * injectPresenter assigns the package-visible field directly, and initViewsAndEvents then
 * registers the activity with that presenter.
 */
package com.selmelin.student.module.message;

import com.selmelin.student.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSystemActivity_MembersInjector implements MembersInjector<MessageSystemActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public MessageSystemActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageSystemActivity> create(
      Provider<MessagePresenter> presenterProvider) {
    return new MessageSystemActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageSystemActivity instance) {
    // Calls get once per injection; whether the presenter is shared with other screens depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageSystemActivity instance, MessagePresenter presenter) {
    instance.presenter = presenter;
  }
}
