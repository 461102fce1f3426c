/*
 * Requests income details for a date. getDetails passes the current user token and the date string
 * to WalletService's getDetailsOfMonthlyIncome and returns the resulting Observable<BaseJson>. The
 * Gson and Application fields are set by field injection after construction and released in
 * onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.melridor.worthplatform.mvp.model.api.service.WalletService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 月收益明细
 */
@ActivityScope
public class DetailsOfMonthlyIncomeModel extends BaseModel implements DetailsOfMonthlyIncomeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DetailsOfMonthlyIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getDetails(String date) {
        // The date string is forwarded unchanged; nothing here checks or converts its format
        // before it reaches the service.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getDetailsOfMonthlyIncome(UserEntity.getToken(), date);
    }

}
