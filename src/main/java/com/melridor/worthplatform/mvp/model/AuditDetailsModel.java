/*
 * Model for the audit-details screen with no requests of its own. It keeps the repository manager
 * through the base class and takes Gson and Application through its constructor. onDestroy clears
 * those two references after the base cleanup.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.AuditDetailsContract;

import javax.inject.Inject;

@ActivityScope
public class AuditDetailsModel extends BaseModel implements AuditDetailsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public AuditDetailsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
