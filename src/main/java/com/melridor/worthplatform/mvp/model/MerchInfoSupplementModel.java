/*
 * Activity-scoped model for the merchant information supplement page; it holds only its injected
 * Gson and Application and adds no request methods beyond what BaseModel provides.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementContract;

import javax.inject.Inject;

/**
 * 商户信息补充页面
 */
@ActivityScope
public class MerchInfoSupplementModel extends BaseModel implements MerchInfoSupplementContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public MerchInfoSupplementModel(IRepositoryManager repositoryManager, Gson gson,
                                    Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Runs the base cleanup first and then drops both references, so the model no longer holds
     * them once the activity scope ends; neither field may be used after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
