/*
 * Model that issues two Retrofit requests through the Activitys service: a paged activity list and
 * goods details. Both methods obtain the service from the repository manager held by BaseModel.
 * Each puts a fixed action name and the token from UserEntity.getToken() ahead of the caller's
 * arguments, and returns the Observable<BaseJson> unchanged. Gson and Application are held from
 * construction until onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ActivitysListContrack;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivitysListModel extends BaseModel implements ActivitysListContrack.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActivitysListModel(IRepositoryManager repositoryManager, Gson gson,
                              Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destruction these fields are null, and nothing here restores them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getActvitysList(String pageNum,String pageSize,String status) {
        // Page number, page size and status are forwarded as strings with no parsing or range
        // check, so callers must already format them, for example "1" and "10".
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getActivityList("activityList", UserEntity.getToken(),pageNum,pageSize,status);
    }

    @Override
    public Observable<BaseJson> getGoodsDetails(String actId, String activityId) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getGoodsInfo("goodsinfo", UserEntity.getToken(),actId,activityId);
    }
}
