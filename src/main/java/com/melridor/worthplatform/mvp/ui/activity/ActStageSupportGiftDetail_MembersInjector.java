/*
 * Supplies the activity's presenter for Dagger: create wraps a presenter provider, and
 * injectMembers takes one presenter from it and passes it to the base activity's injection helper.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.StageSupportGiftDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActStageSupportGiftDetail_MembersInjector implements MembersInjector<ActStageSupportGiftDetail> {
    private final Provider<StageSupportGiftDetailPresenter> mPresenterProvider;

    public ActStageSupportGiftDetail_MembersInjector(Provider<StageSupportGiftDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ActStageSupportGiftDetail> create(Provider<StageSupportGiftDetailPresenter> mPresenterProvider) {
        return new ActStageSupportGiftDetail_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ActStageSupportGiftDetail instance) {
        // Each call asks the provider again, so whether instances are shared depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
