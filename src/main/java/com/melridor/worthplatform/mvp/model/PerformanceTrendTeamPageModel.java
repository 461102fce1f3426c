/*
 * Supplies data to the team performance trend screen. Both methods obtain the StatisticService
 * Retrofit interface from the repository manager and pass the current token from UserEntity. The
 * Gson and Application fields are filled by field injection after construction and cleared in
 * onDestroy, so they are null before injection and after teardown.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendTeamPageContract;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PerformanceTrendTeamPageModel extends BaseModel implements PerformanceTrendTeamPageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PerformanceTrendTeamPageModel(IRepositoryManager repositoryManager) {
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
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getRecommendPartnerData(UserEntity.getToken()
        );
    }

    @Override
    public Observable<BaseJson> getPartnerTeamLineData(int time) {
        // The time argument goes through unchanged after the token; this model does no conversion
        // or range check on it.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getRecommendPartnerCount(UserEntity.getToken(), time);
    }

}
