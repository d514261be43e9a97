/*
 * Sets the fragment's presenter field from a provider when the fragment requests injection, as
 * initDagger does through activityComponent.
 */
package com.selmelin.student.module.course.edu;

import com.selmelin.student.presenter.JGVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JGVideoFragment_MembersInjector implements MembersInjector<JGVideoFragment> {
  private final Provider<JGVideoPresenter> presenterProvider;

  public JGVideoFragment_MembersInjector(Provider<JGVideoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JGVideoFragment> create(
      Provider<JGVideoPresenter> presenterProvider) {
    return new JGVideoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JGVideoFragment instance) {
    // Takes one presenter from the provider per injection and assigns it straight to the
    // package-visible field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(JGVideoFragment instance, JGVideoPresenter presenter) {
    instance.presenter = presenter;
  }
}
