/*
 * Binds the in/out request screen's View and Model within one activity scope. The constructor's
 * View is handed back unchanged, and the concrete OrganizationInOutRequestModel supplied by the
 * graph is exposed as the contract Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.OrganizationInOutRequestContract;
import com.melridor.worthplatform.mvp.model.OrganizationInOutRequestModel;

import dagger.Provides;

@dagger.Module
public class OrganizationInOutRequestModule {
    private OrganizationInOutRequestContract.View view;

    public OrganizationInOutRequestModule(OrganizationInOutRequestContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationInOutRequestContract.View provideOrganizationInOutRequestView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    OrganizationInOutRequestContract.Model provideOrganizationInOutRequestModel(OrganizationInOutRequestModel model){
        return model;
    }
}
