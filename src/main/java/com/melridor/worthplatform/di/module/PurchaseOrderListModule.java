/*
 * Dagger module for the purchase-order list screen: it keeps the view passed in and, in activity
 * scope, provides that view and binds the injected PurchaseOrderListModel to the contract's Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderListContract;
import com.melridor.worthplatform.mvp.model.PurchaseOrderListModel;

import dagger.Provides;

@dagger.Module
public class PurchaseOrderListModule {

    private PurchaseOrderListContract.View view;

    /**
     * 用来提供View对象的
     *
     * @param view
     */
    public PurchaseOrderListModule(PurchaseOrderListContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseOrderListContract.View providePurchaseOrderListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PurchaseOrderListContract.Model providePurchaseOrderListModel(PurchaseOrderListModel model) {
        // Returns the injected object as is, typed as the contract interface.
        return model;
    }
}
