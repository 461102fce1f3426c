/*
 * Provides the summary data for the client overview: the client list, the business brief and the
 * partner survey. All three come from the statistic service, each carrying the token UserEntity
 * holds at call time. Gson and Application are field-injected after construction and nulled in
 * onDestroy, and no method reads them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyClientContract;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyClientModel extends BaseModel implements MyClientContract.Model {
    /**
     * Package-private so the injector in this package can assign it after the constructor runs.
     */
    @Inject Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyClientModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getClientList(int page, String keyword, int clientType, int clientStatus, Integer size) {
        // Sends the same request with the same argument order as MyClientListModel.getClientList;
        // size is boxed and may be null.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getMyClientList(UserEntity.getToken(), page, keyword, clientType, clientStatus, size);
    }

    @Override
    public Observable<BaseJson> getClientBusinessBrief() {
        // Only the token is sent.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getClientBusinessBrief(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getPartnerSurveyData() {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getPartnerSurveyData(UserEntity.getToken());
    }
}
