/*
 * Requests the partner survey statistics from StatisticService on behalf of the data-info
 * presenter, sending the user token read at call time. Gson and Application are injected into
 * fields after construction and cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.DataInfoContract;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * description: 统计
 */
@ActivityScope
public class DataInfoModel extends BaseModel implements DataInfoContract.Model {
    /**
     * Field injection fills this after the constructor runs, so it is null during construction and
     * for any instance created without injection.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DataInfoModel(IRepositoryManager repositoryManager) {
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
        // Only the token is sent. The Observable is returned without subscribing, so the request
        // starts when the caller subscribes.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getPartnerSurveyData(UserEntity.getToken());
    }
}
