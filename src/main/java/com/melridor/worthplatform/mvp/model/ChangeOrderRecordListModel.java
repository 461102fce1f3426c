/*
 * Fulfils the change-order record list's model contract without any request methods. The
 * repository manager goes to BaseModel, and the injected Gson and Application are held until
 * onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ChangeOrderRecordListContract;

import javax.inject.Inject;

@ActivityScope
public class ChangeOrderRecordListModel extends BaseModel implements ChangeOrderRecordListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangeOrderRecordListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. Clearing the two fields afterwards stops the model from
        // retaining the Application beyond its activity scope.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
