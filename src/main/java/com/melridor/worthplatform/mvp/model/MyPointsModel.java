/*
 * Activity-scoped model for MyPointsContract with one request for the user's gold info. It obtains
 * GoldService from the inherited repository manager and passes the token UserEntity holds when the
 * method runs. It returns the service's Observable without subscribing or transforming it.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyPointsContract;
import com.melridor.worthplatform.mvp.model.api.service.GoldService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyPointsModel extends BaseModel implements MyPointsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyPointsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Nulls the Gson and Application references only after the base class cleanup has run.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getGoldInfo() {
        // The token is the only argument; it is read fresh on each call.
        return mRepositoryManager.obtainRetrofitService(GoldService.class).getGoldInfo(UserEntity.getToken());
    }
}
