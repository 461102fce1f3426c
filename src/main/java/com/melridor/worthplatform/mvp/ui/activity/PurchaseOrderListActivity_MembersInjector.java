/*
 * Dagger members injector for PurchaseOrderListActivity: it holds a presenter provider and, in
 * injectMembers, obtains a presenter and stores it into the activity's inherited presenter field
 * through BaseActivity_MembersInjector.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked","rawtypes"})
public final class PurchaseOrderListActivity_MembersInjector implements MembersInjector<PurchaseOrderListActivity> {
    private final Provider<PurchaseOrderListPresenter> mPresenterProvider;

    public PurchaseOrderListActivity_MembersInjector(Provider<PurchaseOrderListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PurchaseOrderListActivity> create(Provider<PurchaseOrderListPresenter> mPresenterProvider) {
        return new PurchaseOrderListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PurchaseOrderListActivity instance) {
        // Each call asks the provider for a presenter, so whether instances are shared depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
