/*
 * Model for one purchase order that exposes three Retrofit calls, each keyed by a single id: order
 * line info, receipt confirmation and order position. Each method obtains the Activitys service
 * from the repository manager and puts a fixed action name and the token from
 * UserEntity.getToken() ahead of the id. It returns the Observable<BaseJson> without transforming
 * it. Gson and Application are kept from construction until onDestroy nulls them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderInfoContact;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivitysPurchaseOrderInfoModel extends BaseModel implements ActivitysPurchaseOrderInfoContact.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActivitysPurchaseOrderInfoModel(IRepositoryManager repositoryManager, Gson gson,
                                           Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Both fields are null from here on, so later calls must not depend on them.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getOrderlineinfo(String id) {
        // The token is fetched on every call rather than cached, so each request uses whichever
        // token is current at that moment.
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getOrderlineinfo("orderlineinfo", UserEntity.getToken(),id);
    }

    @Override
    public Observable<BaseJson> confirmReceipt(String id) {
        // The id string is forwarded as given, with no check for null or empty, under the action
        // name "confirmationreceipt".
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getConfirmationreceipt("confirmationreceipt", UserEntity.getToken(),id);
    }

    @Override
    public Observable<BaseJson> getOrdersonLinepos(String id) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getOrdersonLinepos("ordersonlinepos", UserEntity.getToken(),id);
    }
}
