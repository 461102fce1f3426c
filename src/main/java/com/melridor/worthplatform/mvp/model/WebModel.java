/*
 * Activity-scoped model behind a web screen. getWebUrl asks CommonService.jumpToWeb for the entry
 * with the given id, with no token. getActivityAuth asks Activitys for activity authorization and
 * sends a fixed action string, the user token and the activity id. Gson and Application come in
 * through the constructor and are cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.WebContract;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WebModel extends BaseModel implements WebContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WebModel(IRepositoryManager repositoryManager , Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the local references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getWebUrl( int webId) {
        // Only the numeric id is sent. No token is attached.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).jumpToWeb( webId);
    }

    @Override
    public Observable<BaseJson> getActivityAuth(String activityId) {
        // The fixed string "activityAuth" goes first, then the token read at call time, then
        // activityId as given.
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getActivityAuth("activityAuth",UserEntity.getToken(),activityId);
    }
}
