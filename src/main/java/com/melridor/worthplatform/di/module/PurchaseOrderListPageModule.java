/*
 * Dagger module for PurchaseOrderListPageContract. Under ActivityScope it hands out the View given
 * to its constructor and binds the contract's Model to PurchaseOrderListPageModel.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderListPageContract;
import com.melridor.worthplatform.mvp.model.PurchaseOrderListPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PurchaseOrderListPageModule {
    /**
     * Set once by the constructor and returned as is. It must not be null, because the view
     * factory rejects a null view.
     */
    private PurchaseOrderListPageContract.View view;

    /**
     * 构建PurchaseOrderListPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PurchaseOrderListPageModule(PurchaseOrderListPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PurchaseOrderListPageContract.View providePurchaseOrderListPageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PurchaseOrderListPageContract.Model providePurchaseOrderListPageModel(PurchaseOrderListPageModel model) {
        return model;
    }
}
