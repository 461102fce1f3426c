/*
 * Activity-scoped model with no request methods of its own: it keeps the repository manager from
 * BaseModel plus injected Gson and Application.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ClientVisitPageContract;

import javax.inject.Inject;

@ActivityScope
public class ClientVisitPageModel extends BaseModel implements ClientVisitPageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientVisitPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are set to null after the base cleanup, so any use of them after onDestroy
        // meets null.
        this.mGson = null;
        this.mApplication = null;
    }
}
