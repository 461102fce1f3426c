/*
 * Injects an ApplyEquipmentPageFragment by handing it a presenter from the stored provider through
 * the base fragment injector.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ApplyEquipmentPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyEquipmentPageFragment_MembersInjector implements MembersInjector<ApplyEquipmentPageFragment> {
    private final Provider<ApplyEquipmentPagePresenter> mPresenterProvider;

    public ApplyEquipmentPageFragment_MembersInjector(Provider<ApplyEquipmentPagePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ApplyEquipmentPageFragment> create(Provider<ApplyEquipmentPagePresenter> mPresenterProvider) {
        return new ApplyEquipmentPageFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ApplyEquipmentPageFragment instance) {
        // The provider is asked once per injection, and its binding decides whether the presenter
        // instance is new or shared.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
