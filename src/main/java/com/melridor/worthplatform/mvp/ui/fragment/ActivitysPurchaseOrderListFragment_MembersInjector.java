/*
 * Injects an ActivitysPurchaseOrderListFragment by setting its presenter through the base fragment
 * injector, taking the instance from the provider it was built with.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.ActivitysPurchaseOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderListFragment_MembersInjector implements MembersInjector<ActivitysPurchaseOrderListFragment> {
    private final Provider<ActivitysPurchaseOrderListPresenter> mPresenterProvider;

    public ActivitysPurchaseOrderListFragment_MembersInjector(Provider<ActivitysPurchaseOrderListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ActivitysPurchaseOrderListFragment> create(Provider<ActivitysPurchaseOrderListPresenter> mPresenterProvider) {
        return new ActivitysPurchaseOrderListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ActivitysPurchaseOrderListFragment instance) {
        // get() is called once per injection, so whether fragments share a presenter depends on
        // how the provider is bound.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
