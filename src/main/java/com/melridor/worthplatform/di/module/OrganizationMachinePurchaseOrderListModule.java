/*
 * Binds the OrganizationMachinePurchaseOrderList screen. The View handed to the constructor is
 * returned unchanged, and the injected OrganizationMachinePurchaseOrderListModel is exposed as the
 * contract's Model. Both bindings are ActivityScope, so one scoped component reuses the same pair.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachinePurchaseOrderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationMachinePurchaseOrderListModule {
    /**
     * Assigned once; provideOrganizationMachinePurchaseOrderListView returns this exact reference,
     * null included.
     */
    private OrganizationMachinePurchaseOrderListContract.View view;

    /**
     * 构建OrganizationMachinePurchaseOrderListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrganizationMachinePurchaseOrderListModule(OrganizationMachinePurchaseOrderListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationMachinePurchaseOrderListContract.View provideOrganizationMachinePurchaseOrderListView() {
        return this.view;
    }

    /**
     * Adds no behaviour: the concrete model is returned as is, typed as the contract interface.
     */
    @ActivityScope
    @Provides
    OrganizationMachinePurchaseOrderListContract.Model provideOrganizationMachinePurchaseOrderListModel(OrganizationMachinePurchaseOrderListModel model) {
        return model;
    }
}
