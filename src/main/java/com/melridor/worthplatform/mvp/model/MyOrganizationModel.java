/*
 * Activity-scoped model behind OrganizationPrefectureContract that fetches initial organization
 * data from two separate Retrofit services. Both methods get their service through the inherited
 * repository manager and attach the token that UserEntity holds at call time. Each returns the
 * service Observable for the presenter to subscribe to and handle.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationPrefectureContract;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyOrganizationModel extends BaseModel implements OrganizationPrefectureContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyOrganizationModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Base cleanup runs before the two references are nulled; after this the model should not be
     * used.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getInitData() {
        // Uses StatisticService with only the token.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getOrganizationInit(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getInitPosCount() {
        // Uses the Activitys service instead, passing a fixed action string ahead of the token.
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getInitPosCount("initposcount",UserEntity.getToken());
    }
}
