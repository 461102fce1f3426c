/*
 * Activity-scoped model that fetches a paged list of partner change info from StatisticService and
 * sends the current user token with the request. Gson and Application are injected into fields
 * after construction and released in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.TransferMerchantContract;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TransferMerchantModel extends BaseModel implements TransferMerchantContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TransferMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Calls the base cleanup first, then drops its own references so the model no longer holds
        // the Application after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getChangePartnerInfo(int page,int pageSize) {
        // The token is read on each call, so the value current at call time is used. page and
        // pageSize are passed through without any range check.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getChangePartnerInfo(UserEntity.getToken(),page,pageSize);
    }
}
