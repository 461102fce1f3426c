/*
 * Binds the deliver-new-machine screen's View, its Model and an RxPermissions helper within one
 * activity scope. The constructor's View is returned unchanged, and the concrete model is exposed
 * as the contract Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationDeliverNewMachineContract;
import com.melridor.worthplatform.mvp.model.OrganizationDeliverNewMachineModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class OrganizationDeliverNewMachineModule {
    private OrganizationDeliverNewMachineContract.View view;

    public OrganizationDeliverNewMachineModule(OrganizationDeliverNewMachineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationDeliverNewMachineContract.View provideOrganizationDeliverNewMachineView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    OrganizationDeliverNewMachineContract.Model provideOrganizationDeliverNewMachineModel(OrganizationDeliverNewMachineModel model){
        return model;
    }

    /**
     * Depends on a non-null View, because the helper is built from view.getActivity() on each
     * call.
     */
    @ActivityScope
    @Provides
    RxPermissions providePermissions() {
        return new RxPermissions(view.getActivity());
    }
}
