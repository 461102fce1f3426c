/*
 * Fetches yesterday's partner activation count from the StatisticService Retrofit interface,
 * sending the stored user token. Gson and Application are field-injected after construction rather
 * than passed to the constructor, and onDestroy nulls them once the base cleanup has run.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.LeaderboardContract;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LeaderboardModel extends BaseModel implements LeaderboardContract.Model {
    /**
     * This field is package-private so that the same-package members injector can assign it; it
     * stays null until that happens.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LeaderboardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getYesterdayPartnerActivateCount() {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getYesterdayPartnerActivateCount(UserEntity.getToken());
    }
}
