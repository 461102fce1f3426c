/*
 * Binds the in/out order-list screen's View and Model within one activity scope. The constructor's
 * View is returned unchanged, and the concrete OrganizationInOutOrderListModel from the graph is
 * exposed under the contract Model type.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationInOutOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationInOutOrderListModel;

import dagger.Provides;

@dagger.Module
public class OrganizationInOutOrderListModule {
    private OrganizationInOutOrderListContract.View view;

    public OrganizationInOutOrderListModule(OrganizationInOutOrderListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationInOutOrderListContract.View provideOrganizationInOutOrderListView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    OrganizationInOutOrderListContract.Model provideOrganizationInOutOrderListModel(OrganizationInOutOrderListModel model){
        return model;
    }
}
