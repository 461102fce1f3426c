/*
 * Supplies bill data by turning each call into a request on the wallet Retrofit service taken from
 * the repository manager. Gson and Application arrive through the constructor and are dropped in
 * onDestroy, and neither method reads them. Each method returns the service's Observable
 * unchanged, so subscribing, threading and error handling are left to the caller.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyBillContract;
import com.melridor.worthplatform.mvp.model.api.service.WalletService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyBillModel extends BaseModel implements MyBillContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyBillModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both references after super.onDestroy means the model holds neither object once
        // destroyed, so any later use of them would see null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getMyBills(String dateType, String startTime, String endTime) {
        // The three arguments are passed through unchecked and in the order received, so empty or
        // null values reach the service as given.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getMyBills(dateType, startTime, endTime);
    }

    @Override
    public Observable<BaseJson> getBillsLogType() {
        // A fixed string literal is the only argument, so callers cannot vary this request.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getBillsLogType("getBillsLogType");
    }
}
