/*
 * Injects a CommunityFragment's presenter. It keeps a Provider, and injectMembers takes one
 * presenter from it and stores it through the base fragment's static injector.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.CommunityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
    private final Provider<CommunityPresenter> mPresenterProvider;

    public CommunityFragment_MembersInjector(Provider<CommunityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that only calls the constructor.
     */
    public static MembersInjector<CommunityFragment> create(Provider<CommunityPresenter> mPresenterProvider) {
        return new CommunityFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CommunityFragment instance) {
        // Calls get() once per injection; whether fragments share a presenter depends on how the
        // provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
