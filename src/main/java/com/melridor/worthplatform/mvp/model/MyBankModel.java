/*
 * Activity-scoped model for the bank screen with a single request. It fetches the partner's bank
 * record from BankService using the token current at call time and returns the Observable for the
 * caller to subscribe to. Gson and Application come in through the constructor and are cleared in
 * onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyBankContract;
import com.melridor.worthplatform.mvp.model.api.service.BankService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyBankModel extends BaseModel implements MyBankContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public MyBankModel(IRepositoryManager repositoryManager, Gson gson,
                       Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * After the base cleanup, both fields are nulled, so they cannot be used once the model is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The method and service names differ: getBankInfo calls BankService.getPartnerBank, so look
     * under that name when changing the request.
     */
    @Override
    public Observable<BaseJson> getBankInfo() {
        return mRepositoryManager.obtainRetrofitService(BankService.class)
                .getPartnerBank(UserEntity.getToken());
    }
}
