/*
 * Activity-scoped model for MyPartnerListContract with a single paged partner query. The request
 * goes through the StatisticService obtained from the inherited repository manager. The Observable
 * is returned as is, so the caller owns subscription and error handling.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyPartnerListContract;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyPartnerListModel extends BaseModel implements MyPartnerListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyPartnerListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Clears the Gson and Application references after the base class has done its own
        // cleanup.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getPartnerList(String account, Integer status, Integer type, int page, int limit) {
        // The token comes first, then the caller's values unchanged; status and type are boxed
        // Integers, so a null is passed straight on to the service.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getPartnerList(UserEntity.getToken(),account,status,type,page,limit);
    }
}
