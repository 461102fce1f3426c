/*
 * Model for the account cancellation screen: it receives the repository manager, Gson and
 * Application through its constructor and makes one Retrofit call, for the customer-service phone
 * number. Gson and Application are private fields that onDestroy sets to null.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.CancellationAccountContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CancellationAccountModel extends BaseModel implements CancellationAccountContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CancellationAccountModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson> getCusServiceTel() {
        // The request carries only this fixed string and no token, unlike the bank-card requests,
        // which also send UserEntity.getToken().
        String methodName = "getCusServiceTel";
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCusServiceTel(methodName);
    }
}
