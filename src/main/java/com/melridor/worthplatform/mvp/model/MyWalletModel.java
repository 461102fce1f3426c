/*
 * Activity-scoped model for MyWalletContract with a single wallet info request. Unlike its
 * siblings, only the repository manager arrives through the constructor. Gson and Application are
 * field-injected afterwards, so both stay null between construction and injection.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyWalletContract;
import com.melridor.worthplatform.mvp.model.api.service.WalletService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyWalletModel extends BaseModel implements MyWalletContract.Model {
    /**
     * Package-private so the members injector in this package can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyWalletModel(IRepositoryManager repositoryManager) {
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
        // Token-only call through WalletService; the Observable is returned untouched.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getWalletInfo(UserEntity.getToken());
    }
}
