/*
 * Model for a success screen that requests order line information from the Activitys service,
 * sending the fixed string "orderlineinfo", the stored user token and the given order id. It
 * returns the observable unsubscribed and clears its injected Gson and Application on destroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmSuccessContact;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ActivitysConfirmSuccessModel extends BaseModel implements ActivitysConfirmSuccessContact.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Constructor assignment and field injection both target the same two fields, so either path
     * leaves them set.
     */
    @Inject
    public ActivitysConfirmSuccessModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getTransactionResult(String orderId) {
        // The token is read from UserEntity at call time, so callers pass only orderId.
        return mRepositoryManager.obtainRetrofitService(Activitys.class)
                .getOrderlineinfo("orderlineinfo", UserEntity.getToken(),orderId);
    }
}
