/*
 * Requests draw-cash info for a given type. getDrawCashInfo sends the current user token and the
 * type to the WalletService Retrofit interface and returns the resulting Observable<BaseJson>.
 * Gson and Application are filled by field injection after construction and cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.DetailsOfBillContract;
import com.melridor.worthplatform.mvp.model.api.service.WalletService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DetailsOfBillModel extends BaseModel implements DetailsOfBillContract.Model {

    /**
     * The field has no modifier, so DetailsOfBillModel_MembersInjector can write it from the same
     * package. It is null before injection and again after onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DetailsOfBillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getDrawCashInfo(int type) {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getDrawCashInfo(UserEntity.getToken(),type);
    }
}
