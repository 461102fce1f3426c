/*
 * Supplies the partner detail screen with request streams. Each method obtains a service interface
 * from the inherited repository manager and returns that call's Observable unchanged, so the
 * request runs when the caller subscribes. Most calls send the value of UserEntity.getToken(),
 * read at call time, followed by the caller's integer arguments. getpartnerDetailNew and
 * getOnlyPartnerCount send only their integers, and getpartnerDetailNew goes through App rather
 * than StatisticService. Gson and Application are set by field injection after construction and
 * cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PartnerDetailContract;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PartnerDetailModel extends BaseModel implements PartnerDetailContract.Model {
    /**
     * Package-private rather than private so the static setters in
     * PartnerDetailModel_MembersInjector can assign it. It is null between construction and
     * injection, and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PartnerDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references after the base cleanup, so the model no longer holds the
     * Application or Gson once its scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getPartnerInfo(int persionType) {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getPartnerInfo(UserEntity.getToken(), persionType);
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
    public Observable<BaseJson> getTranscationTrend(int payType) {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getTranscationTrend(UserEntity.getToken(), payType);
    }

    @Override
    public Observable<BaseJson> getpartnerDetailNew(int personType) {
        return mRepositoryManager.obtainRetrofitService(App.class)
                .getpartnerDetailNew(personType);
    }

    @Override
    public Observable<BaseJson> getOnlyPartnerCount(int partnerType, int userType) {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getOnlyPartnerCountNew(partnerType, userType);
    }
}
