/*
 * Activity-scoped model for MyPartnerContract exposing three partner queries, all on
 * StatisticService. Every method fetches the service from the inherited repository manager and
 * supplies the token UserEntity holds at that moment. Each returns the service's Observable
 * untouched. The paged list request matches MyPartnerListModel's call argument for argument.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyPartnerContract;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyPartnerModel extends BaseModel implements MyPartnerContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyPartnerModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup first, then the Gson and Application references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getPartnerList(String account, Integer status, Integer type, int page, int limit) {
        // Token is prepended; the filters (status and type may be null Integers) and the page and
        // limit values pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getPartnerList(UserEntity.getToken(),account,status,type,page,limit);
    }

    @Override
    public Observable<BaseJson> getPartnerBrief() {
        // Needs only the token.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getPartnerBrief(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getPartnerSurveyData() {
        // Also token-only; it differs from the brief call solely in which service method it
        // invokes.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getPartnerSurveyData(UserEntity.getToken());
    }
}
