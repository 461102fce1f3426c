/*
 * Binds the OrganizationMachinePurchaseOrderPage screen. The View passed to the constructor is
 * returned unchanged, and the injected OrganizationMachinePurchaseOrderPageModel is exposed as the
 * contract's Model. Both bindings carry ActivityScope, so one scoped component shares a single
 * instance of each.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderPageContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachinePurchaseOrderPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationMachinePurchaseOrderPageModule {
    /**
     * Set only by the constructor; provideOrganizationMachinePurchaseOrderPageView returns this
     * reference, null included.
     */
    private OrganizationMachinePurchaseOrderPageContract.View view;

    /**
     * 构建OrganizationMachinePurchaseOrderPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrganizationMachinePurchaseOrderPageModule(OrganizationMachinePurchaseOrderPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationMachinePurchaseOrderPageContract.View provideOrganizationMachinePurchaseOrderPageView() {
        return this.view;
    }

    /**
     * Only narrows the concrete model to the contract interface; it adds no behaviour.
     */
    @ActivityScope
    @Provides
    OrganizationMachinePurchaseOrderPageContract.Model provideOrganizationMachinePurchaseOrderPageModel(OrganizationMachinePurchaseOrderPageModel model) {
        return model;
    }
}
