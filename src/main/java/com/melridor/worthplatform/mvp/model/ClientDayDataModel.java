/*
 * Activity-scoped model that asks the App Retrofit service for a paged per-day list and keeps
 * injected Gson and Application references until it is destroyed.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ClientDayDataContract;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClientDayDataModel extends BaseModel implements ClientDayDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientDayDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both fields are cleared after the base cleanup, so any use of mGson or mApplication
        // after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The token from UserEntity.getToken() is read on every call and sent first; page and pageSize
     * go to getgryjday unchanged, with no range check here.
     */
    @Override
    public Observable<BaseJson> getPartnerEveryDayDataList(int page, int pageSize) {
        //拿到retrofit对象并创建http请求的servi接口,调用网络请求
        return mRepositoryManager.obtainRetrofitService(App.class).getgryjday(UserEntity.getToken(),page,pageSize);
    }
}
