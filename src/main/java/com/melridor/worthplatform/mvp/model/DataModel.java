/*
 * Model behind DataContract that returns two Observable<BaseJson> requests. getyjDetail goes
 * through the App Retrofit service with a fixed string argument. getInvoiceAssistant goes through
 * the Invoice service with the current user token. Gson and Application arrive through the
 * constructor rather than by field injection, so the factory needs no separate injector. onDestroy
 * drops both references.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.DataContract;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.api.service.Invoice;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DataModel extends BaseModel implements DataContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DataModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson> getyjDetail() {
        // Unlike getInvoiceAssistant, this call sends no user token, only the literal string
        // shown.
        return mRepositoryManager.obtainRetrofitService(App.class).getyjDetail("getyjDetail");
    }

    @Override
    public Observable<BaseJson> getInvoiceAssistant() {
        return mRepositoryManager.obtainRetrofitService(Invoice.class).invoiceAssistant(UserEntity.getToken());
    }
}
