/*
 * Supplies the performance trend page with five statistics requests, all sent through
 * StatisticService with the token read from UserEntity at call time. Two take no further
 * arguments, while the activation and money counts take a type plus personType.
 * getOnlyPartnerCountMoneyCount forwards persionType to the service's getOnlyPartnerCount. Every
 * method returns the service Observable unchanged, so the request starts on subscription. Gson and
 * Application are field-injected and cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendPageContract;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PerformanceTrendPageModel extends BaseModel implements PerformanceTrendPageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PerformanceTrendPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getPartnerSurveyData() {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getPartnerSurveyData(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getPartnerActivateCountInfo(int type, int personType) {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getPartnerActivateCountInfo(UserEntity.getToken(), type, personType);
    }

    @Override
    public Observable<BaseJson> getPartnerMoneyCountInfo(int type, int personType) {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getPartnerMoneyCountInfo(UserEntity.getToken(), type, personType);
    }

    @Override
    public Observable<BaseJson> getOnlyPartnerData() {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getOnlyPartnerData(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getOnlyPartnerCountMoneyCount(int persionType) {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getOnlyPartnerCount(UserEntity.getToken(), persionType);
    }
}
