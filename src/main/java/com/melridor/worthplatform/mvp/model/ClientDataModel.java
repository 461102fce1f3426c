/*
 * Fetches the partner's survey statistics through StatisticService, sending the user token and
 * returning the service's Observable untouched. Unlike the constructor-injected models, this one
 * receives its Gson and Application by field injection.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ClientDataContract;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClientDataModel extends BaseModel implements ClientDataContract.Model {
    /**
     * The field is non-private so field injection can set it. It is filled after the constructor
     * returns, so it is still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientDataModel(IRepositoryManager repositoryManager) {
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
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getPartnerSurveyData(UserEntity.getToken());
    }
}
