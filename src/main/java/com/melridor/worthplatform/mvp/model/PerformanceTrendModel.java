/*
 * Holds the repository manager, Gson and Application for a performance trend screen but defines no
 * requests of its own. Gson and Application are field-injected after construction and set to null
 * in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendContract;

import javax.inject.Inject;

@ActivityScope
public class PerformanceTrendModel extends BaseModel implements PerformanceTrendContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PerformanceTrendModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
