/*
 * Gives the change-mobile screen a model that issues no requests of its own. It only passes the
 * repository manager to BaseModel and keeps the injected Gson and Application until onDestroy
 * drops them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ChangeMobileContract;

import javax.inject.Inject;

@ActivityScope
public class ChangeMobileModel extends BaseModel implements ChangeMobileContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangeMobileModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the local references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
