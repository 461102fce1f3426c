/*
 * Fills the activity's injected fields. injectMembers takes a presenter and an RxPermissions from
 * its two providers. It passes the presenter to the base activity's injector and writes the
 * RxPermissions straight into the package-visible rxPermissions field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderDetailPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseOrderDetailActivity_MembersInjector implements MembersInjector<PurchaseOrderDetailActivity> {
    private final Provider<PurchaseOrderDetailPresenter> mPresenterProvider;
    private final Provider<RxPermissions> rxPermissionsProvider;

    public PurchaseOrderDetailActivity_MembersInjector(Provider<PurchaseOrderDetailPresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    public static MembersInjector<PurchaseOrderDetailActivity> create(Provider<PurchaseOrderDetailPresenter> mPresenterProvider, Provider<RxPermissions> rxPermissionsProvider) {
        return new PurchaseOrderDetailActivity_MembersInjector(mPresenterProvider, rxPermissionsProvider);
    }

    @Override
    public void injectMembers(PurchaseOrderDetailActivity instance) {
        // The presenter is set before rxPermissions, and each call asks its provider again, so
        // whether instances are shared depends on the provider.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectRxPermissions(instance, rxPermissionsProvider.get());
    }

    /**
     * Static so it can be called without an injector instance. The field is written directly
     * because it has package access and this class shares the package.
     */
    public static void injectRxPermissions(PurchaseOrderDetailActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
