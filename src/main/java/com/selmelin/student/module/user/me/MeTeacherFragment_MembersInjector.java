/*
 * Dagger member injector for MeTeacherFragment. On each call, injectMembers takes a presenter from
 * the provider and stores it in the fragment's package-visible presenter field through
 * injectPresenter.
 */
package com.selmelin.student.module.user.me;

import com.selmelin.student.presenter.MeFollowedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeTeacherFragment_MembersInjector implements MembersInjector<MeTeacherFragment> {
    private final Provider<MeFollowedPresenter> presenterProvider;

    public MeTeacherFragment_MembersInjector(Provider<MeFollowedPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MeTeacherFragment> create(Provider<MeFollowedPresenter> presenterProvider) {
        return new MeTeacherFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MeTeacherFragment instance) {
        // Whether this is a new or a shared presenter depends on the provider's binding.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so the field can also be set with a presenter obtained elsewhere.
     */
    public static void injectPresenter(MeTeacherFragment instance, MeFollowedPresenter presenter) {
        instance.presenter = presenter;
    }
}
