/*
 * Model that fetches goods details over Retrofit. The constructor hands the repository manager to
 * BaseModel and keeps the Gson and Application it receives, and onDestroy releases them.
 * getGoodsDetails obtains the Activitys service from the repository manager and returns the
 * Observable<BaseJson> that service produces.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ActivitysGiftPackageDetailsContack;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivitysGiftPackageDetailsModel extends BaseModel implements ActivitysGiftPackageDetailsContack.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActivitysGiftPackageDetailsModel(IRepositoryManager repositoryManager, Gson gson,
                                            Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, both fields are null, so no later code in this model may rely on them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getGoodsDetails(String actId,String activityId) {
        // The token is read at call time rather than at construction, so each request carries
        // whatever token UserEntity holds when the method runs; the two ids are forwarded
        // unchanged after the fixed action name.
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getGoodsInfo("goodsinfo", UserEntity.getToken(),actId,activityId);
    }
}
