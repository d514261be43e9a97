package com.selmelin.student.module.course;

import com.selmelin.student.presenter.CreateCoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CreateCourseActivity.presenter from the provider. The provider is queried again on every
 * injectMembers call.
 */
public final class CreateCourseActivity_MembersInjector implements MembersInjector<CreateCourseActivity> {
  private final Provider<CreateCoursePresenter> presenterProvider;

  public CreateCourseActivity_MembersInjector(Provider<CreateCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateCourseActivity> create(Provider<CreateCoursePresenter> presenterProvider) {
    return new CreateCourseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateCourseActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so CreateCourseActivity.presenter must stay visible to this package.
   */
  public static void injectPresenter(CreateCourseActivity instance, CreateCoursePresenter presenter) {
    instance.presenter = presenter;
  }
}
