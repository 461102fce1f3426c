/*
 * Declares no requests of its own for the scan-code screen. It holds only the repository manager
 * through BaseModel plus the injected Gson and Application, and clears those two in onDestroy once
 * the base teardown has run.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MachineScanCodeContract;

import javax.inject.Inject;

@ActivityScope
public class MachineScanCodeModel extends BaseModel implements MachineScanCodeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MachineScanCodeModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
