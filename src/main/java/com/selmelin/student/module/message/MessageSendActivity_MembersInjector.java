/*
 * Sets MessageSendActivity's presenter field from a Provider. create wraps the provider, and
 * injectMembers fetches an instance on each call and passes it to injectPresenter. injectPresenter
 * assigns the package-visible field directly, so the activity can use it once injection has run.
 */
package com.selmelin.student.module.message;

import com.selmelin.student.presenter.MessageSendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageSendActivity_MembersInjector implements MembersInjector<MessageSendActivity> {
  private final Provider<MessageSendPresenter> presenterProvider;

  public MessageSendActivity_MembersInjector(Provider<MessageSendPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageSendActivity> create(
      Provider<MessageSendPresenter> presenterProvider) {
    return new MessageSendActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageSendActivity instance) {
    // Calls get once per injection; sharing of the instance depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MessageSendActivity instance, MessageSendPresenter presenter) {
    instance.presenter = presenter;
  }
}
