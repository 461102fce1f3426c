/*
 * Fetches pre-apply invoice data for the apply-invoice screen by calling preApplyInvoice on the
 * Invoice Retrofit service with the current user token. The Observable is returned as is. Gson and
 * Application arrive through the constructor and are cleared in onDestroy after the base cleanup.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ApplyInvoiceContract;
import com.melridor.worthplatform.mvp.model.api.service.Invoice;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ApplyInvoiceModel extends BaseModel implements ApplyInvoiceContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ApplyInvoiceModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getApplyInvoice() {
        // The token is read at call time, so a token that changed after construction is still
        // picked up.
        return mRepositoryManager.obtainRetrofitService(Invoice.class)
                .preApplyInvoice(UserEntity.getToken());

    }
}
