/*
 * Holds the repository manager, Gson and Application for the coin-list screen but makes no
 * requests itself; only construction and cleanup are defined here.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.GoldCoinListContract;

import javax.inject.Inject;

/**
 * 文创币明细
 */
@ActivityScope
public class GoldCoinListModel extends BaseModel implements GoldCoinListContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public GoldCoinListModel(IRepositoryManager repositoryManager, Gson gso, Application application) {
        super(repositoryManager);
        this.mGson = gso;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both references are set to null so the Application is not
        // kept after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
