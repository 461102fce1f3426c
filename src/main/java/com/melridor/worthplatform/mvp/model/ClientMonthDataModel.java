/*
 * Activity-scoped model that requests a paged per-month list from the App Retrofit service and
 * holds injected Gson and Application references until it is destroyed.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ClientMonthDataContract;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ClientMonthDataModel extends BaseModel implements ClientMonthDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ClientMonthDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both fields after the base cleanup means any use of mGson or mApplication once
        // onDestroy has run meets null.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The token from UserEntity.getToken() is fetched anew on each call and sent first; page and
     * pageSize reach getgryjmonth as given, with no check on their range.
     */
    @Override
    public Observable<BaseJson> getPartnerEveryMonthDataList(int page, int pageSize) {
        //拿到retrofit对象并创建http请求的servi接口,调用网络请求
        return mRepositoryManager.obtainRetrofitService(App.class).getgryjmonth(UserEntity.getToken(),page,pageSize);
    }
}
