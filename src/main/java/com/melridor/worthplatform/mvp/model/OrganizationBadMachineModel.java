/*
 * Holds only the lifecycle of its screen's model and declares no request methods. The constructor
 * hands the repository manager to BaseModel, where the other models in this package read it back
 * as mRepositoryManager, and keeps Gson and Application. onDestroy runs the base cleanup before
 * nulling both references.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationBadMachineContract;

import javax.inject.Inject;

@ActivityScope
public class OrganizationBadMachineModel extends BaseModel implements OrganizationBadMachineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrganizationBadMachineModel(IRepositoryManager repository, Gson gson, Application application) {
        super(repository);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
