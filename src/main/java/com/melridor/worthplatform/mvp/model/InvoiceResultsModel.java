/*
 * Holds only the lifecycle wiring for an invoice results screen. It is built with a repository
 * manager, Gson and Application, clears the last two in onDestroy, and has no data calls of its
 * own.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.InvoiceResultsContract;

import javax.inject.Inject;

@ActivityScope
public class InvoiceResultsModel extends BaseModel implements InvoiceResultsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InvoiceResultsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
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
