/*
 * Data layer for the activity list: getActList forwards the page and page size, both as strings,
 * to the Activitys service and returns its Observable. No token is attached.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.GiftBagContract;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GiftBagModel extends BaseModel implements GiftBagContract.Model {
    /**
     * These fields are set by the constructor and are also marked for field injection, so
     * GiftBagModel_Factory writes each of them twice per instance.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GiftBagModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson =gson ;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getActList(String page,String pageSize) {
        // Neither argument is checked here; a null value goes to the service unchanged.
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getActList(page,pageSize);
    }
}
