/*
 * Wraps two Activitys service calls keyed by an activity number. Each call puts a fixed action
 * string first and returns an Observable of BaseJson for the caller to subscribe to. Gson and
 * Application come in through the constructor and are cleared in onDestroy after the base cleanup.
 * Neither request sends a token.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OnlinePurSendPosContract;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OnlinePurSendPosModel extends BaseModel implements OnlinePurSendPosContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OnlinePurSendPosModel(IRepositoryManager repository, Gson gson, Application application) {
        super(repository);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getOnlinepurePurSendPos( String activityNo) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getOnlinepurePurSendPos("getOnlinepurePurSendPos", activityNo);
    }

    @Override
    public Observable<BaseJson> getOnlinepureComRece(String activityNo) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getOnlinepureComRece("getOnlinepurePurSendPos", activityNo);
    }


}
