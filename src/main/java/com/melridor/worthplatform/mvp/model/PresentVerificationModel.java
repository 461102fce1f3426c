/*
 * Sends applyDrawcash and handleDrawcash requests to WalletService, each with the token from
 * UserEntity as the first argument. Gson and Application are field-injected after construction and
 * set to null in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PresentVerificationContract;
import com.melridor.worthplatform.mvp.model.api.service.WalletService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PresentVerificationModel extends BaseModel implements PresentVerificationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PresentVerificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> applyDrawcash(double amount) {
        // This model always passes null as the third argument, so callers cannot supply it. The
        // amount goes through as the given double with no rounding.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).applyDrawcash(UserEntity.getToken(),amount,null);
    }

    @Override
    public Observable<BaseJson> handleDrawcash(String id, String remark, int status, int updator) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).handleDrawcash(UserEntity.getToken(),id,remark,status,updator);
    }

}
