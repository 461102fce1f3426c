/*
 * Binds the machine-change screen's View and Model within one activity scope. The View passed to
 * the constructor is returned as is, and the concrete OrganizationMachineChangeModel from the
 * graph is exposed under the contract Model type.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeContract;
import com.melridor.worthplatform.mvp.model.OrganizationMachineChangeModel;

import dagger.Provides;

@dagger.Module
public class OrganizationMachineChangeModule {
    private OrganizationMachineChangeContract.View view;

    public OrganizationMachineChangeModule(OrganizationMachineChangeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationMachineChangeContract.View provideOrganizationMachineChangeView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    OrganizationMachineChangeContract.Model provideOrganizationMachineChangeModel(OrganizationMachineChangeModel model){
        return model;
    }
}
