/*
 * Supplies the wallet screen's server calls. Each request method fetches a Retrofit service
 * interface from the repository manager and returns its Observable of BaseJson to the caller
 * without subscribing to it. Most calls attach the token that UserEntity holds at the moment the
 * method is called, so an Observable built earlier keeps the earlier token. Gson and Application
 * are filled in by field injection after the constructor returns, and onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyWalletTwoContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.WalletService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyWalletTwoModel extends BaseModel implements MyWalletTwoContract.Model {
    /**
     * Set by field injection after the constructor runs, so it is null inside the constructor and
     * again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyWalletTwoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getWalletInfo() {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getWalletInfo(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getAccountInfoNew() {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getAccountInfoNew(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getMyBalance(String recordType) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getMyBalance(UserEntity.getToken(),recordType);
    }

    @Override
    public Observable<BaseJson> applyDrawcash(String recordIds,double money) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).applyDrawcash(UserEntity.getToken(),money,recordIds);
    }

    @Override
    public Observable<BaseJson> getTaxAmt(double amount) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getTaxAmt("getTaxAmt",UserEntity.getToken(),amount);
    }

    @Override
    public Observable<BaseJson> getAccountStatus(String userId) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getAccountStatus(userId);
    }


    @Override
    public Observable<BaseJson> getCusServiceTel() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCusServiceTel("getCusServiceTel");
    }
}
