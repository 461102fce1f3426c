/*
 * Binds the machine-change order-list screen's View and Model within one activity scope. The View
 * given to the constructor is returned unchanged on every call, and the concrete
 * OrganizationMachineChangeOrderListModel supplied by the graph is exposed as the contract Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineChangeOrderListModel;

import dagger.Provides;

@dagger.Module
public class OrganizationMachineChangeOrderListModule {
    private OrganizationMachineChangeOrderListContract.View view;

    public OrganizationMachineChangeOrderListModule(OrganizationMachineChangeOrderListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationMachineChangeOrderListContract.View provideOrganizationMachineChangeOrderListView(){
        return this.view;
    }

    /**
     * Any instance of the concrete model the graph can build is returned as is, with no wrapping
     * or copying.
     */
    @ActivityScope
    @Provides
    OrganizationMachineChangeOrderListContract.Model provideOrganizationMachineChangeOrderListModel(OrganizationMachineChangeOrderListModel model){
        return model;
    }
}
