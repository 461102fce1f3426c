/*
 * Dagger module for the purchase-order detail screen. It keeps the view from its constructor and,
 * in activity scope, provides that view, an RxPermissions helper built from the view's activity,
 * and the PurchaseOrderDetailModel bound to the contract's Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderDetailContract;
import com.melridor.worthplatform.mvp.model.PurchaseOrderDetailModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class PurchaseOrderDetailModule {

    private PurchaseOrderDetailContract.View view;

    /**
     * 用来提供View对象的
     *
     * @param view
     */
    public PurchaseOrderDetailModule(PurchaseOrderDetailContract.View view){
        this.view = view;
    }
    @ActivityScope
    @Provides
    PurchaseOrderDetailContract.View providePurchaseOrderDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions providePermissions(){
        // Calls into the stored view, so the view must be non-null or this throws
        // NullPointerException.
        return new RxPermissions(this.view.getActivity());
    }

    @ActivityScope
    @Provides
    PurchaseOrderDetailContract.Model providePurchaseOrderDetailModel(PurchaseOrderDetailModel model) {
        return model;
    }
}
