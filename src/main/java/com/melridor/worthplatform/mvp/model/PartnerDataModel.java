/*
 * Fetches partner survey statistics from StatisticService using the current user token. Only the
 * repository manager arrives through the constructor. Gson and Application are assigned to
 * package-visible fields after construction by PartnerDataModel_MembersInjector, so both are null
 * while the constructor runs.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PartnerDataContract;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PartnerDataModel extends BaseModel implements PartnerDataContract.Model {
    /**
     * Left package-private so the injector in the same package can assign it directly. onDestroy
     * sets it back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PartnerDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson>  getPartnerSurveyData() {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class)
                .getPartnerSurveyData(UserEntity.getToken());
    }
}
