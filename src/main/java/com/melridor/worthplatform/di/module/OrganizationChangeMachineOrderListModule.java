/*
 * Dagger module for the OrganizationChangeMachineOrderList screen, binding its View and Model
 * contract types under ActivityScope. The constructor's View argument is kept in a field and
 * returned by provideOrganizationChangeMachineOrderListView.
 * provideOrganizationChangeMachineOrderListModel returns its injected model unchanged, typed as
 * the contract Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeMachineOrderListContract;
import com.melridor.worthplatform.mvp.model.OrganizationChangeMachineOrderListModel;

import dagger.Provides;

@dagger.Module
public class OrganizationChangeMachineOrderListModule {

    private OrganizationChangeMachineOrderListContract.View view;

    /**
     * 构建OrganizationChangeMachineOrderListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public OrganizationChangeMachineOrderListModule(OrganizationChangeMachineOrderListContract.View view) {
    this.view = view;
}

    @ActivityScope
    @Provides
    OrganizationChangeMachineOrderListContract.View provideOrganizationChangeMachineOrderListView() {
    return view;
}


    /**
     * The graph resolves the concrete model; this method only chooses the type it is bound as.
     */
    @ActivityScope
    @Provides
    OrganizationChangeMachineOrderListContract.Model provideOrganizationChangeMachineOrderListModel(OrganizationChangeMachineOrderListModel model) {
        return model;
    }
}
