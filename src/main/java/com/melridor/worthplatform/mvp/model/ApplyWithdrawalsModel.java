/*
 * Supplies the withdrawal screen with two independent reads: account info from the wallet service
 * and partner bank data from the bank service, each sent with the current user token. Neither call
 * depends on the other, so callers may subscribe in any order or combine them. The Observables are
 * returned without retry or threading. onDestroy clears the Gson and Application references.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ApplyWithdrawalsContract;
import com.melridor.worthplatform.mvp.model.api.service.BankService;
import com.melridor.worthplatform.mvp.model.api.service.WalletService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ApplyWithdrawalsModel extends BaseModel implements ApplyWithdrawalsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApplyWithdrawalsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson> getWalletInfo() {
        // The service is requested from the repository manager on each call instead of being kept
        // in a field.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getAccountInfoNew(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getBankMessage() {
        return mRepositoryManager.obtainRetrofitService(BankService.class).getPartnerBank(UserEntity.getToken());
    }
}
