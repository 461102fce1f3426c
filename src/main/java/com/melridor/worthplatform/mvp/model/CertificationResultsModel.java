/*
 * Model for the certification results screen; it stores the repository manager, Gson and
 * Application passed to its constructor and defines no requests. onDestroy sets Gson and
 * Application to null after the base class is torn down.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.CertificationResultsContract;

import javax.inject.Inject;

@ActivityScope
public class CertificationResultsModel extends BaseModel implements CertificationResultsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CertificationResultsModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
