/*
 * Activity-scoped model that defines no requests of its own; it keeps the repository manager from
 * BaseModel plus injected Gson and Application.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ClientQualityPageContract;

import javax.inject.Inject;

@ActivityScope
public class ClientQualityPageModel extends BaseModel implements ClientQualityPageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientQualityPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are set to null once the base cleanup is done, so any later access to either
        // finds null.
        this.mGson = null;
        this.mApplication = null;
    }
}
