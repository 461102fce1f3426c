/*
 * Holds an injected Gson and Application and clears both in onDestroy after the base teardown. It
 * adds no request methods of its own.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MerNetworkSuccessContract;

import javax.inject.Inject;

/**
 * 入网成功
 */


@ActivityScope
public class MerNetworkSuccessModel extends BaseModel implements MerNetworkSuccessContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MerNetworkSuccessModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
