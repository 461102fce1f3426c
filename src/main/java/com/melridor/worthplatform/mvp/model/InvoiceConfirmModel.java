/*
 * Sends invoice requests through the Invoice Retrofit service. One method sends an application and
 * the other a commit, and each passes the caller's JSON string straight through. Unlike the
 * assistant model, neither reads a token from UserEntity, so the string is the only argument the
 * service receives.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.InvoiceConfirmContract;
import com.melridor.worthplatform.mvp.model.api.service.Invoice;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InvoiceConfirmModel extends BaseModel implements InvoiceConfirmContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InvoiceConfirmModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> getApplyInvoice(String jsonObject) {
        // The string is neither parsed nor checked here, so its content is entirely the caller's
        // responsibility.
        return mRepositoryManager.obtainRetrofitService(Invoice.class).applyInvoice(jsonObject);
    }

    @Override
    public Observable<BaseJson> getInvoiceCommit(String jsonObject) {
        // This goes to the same service as the application call but to its commit endpoint, with
        // the same single-string form.
        return mRepositoryManager.obtainRetrofitService(Invoice.class).invoiceCommit(jsonObject);
    }
}
