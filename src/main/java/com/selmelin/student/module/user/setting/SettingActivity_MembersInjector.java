package com.selmelin.student.module.user.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills SettingActivity.presenter from the provider. The provider is queried again on every
 * injectMembers call.
 */
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingPresenator> presenterProvider;

  public SettingActivity_MembersInjector(Provider<SettingPresenator> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<SettingPresenator> presenterProvider) {
    return new SettingActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    injectPresenator(instance, presenterProvider.get());
  }

  /**
   * Named after the presenter type as DaggerActivityComponent calls it; the field it sets is
   * SettingActivity.presenter, which must stay visible to this package.
   */
  public static void injectPresenator(SettingActivity instance, SettingPresenator presenter) {
    instance.presenter = presenter;
  }
}
