/*
 * Offers three network calls for an invoice assistant screen. Each gets its Retrofit service from
 * the repository manager and returns an Observable of BaseJson. Two go to the Invoice service with
 * the stored user token, and one asks CommonService for the customer service telephone number.
 * Gson and Application come in through the constructor and are released in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.InvoiceAssistantContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.Invoice;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InvoiceAssistantModel extends BaseModel implements InvoiceAssistantContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InvoiceAssistantModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> getInvoiceAssistant() {
        return mRepositoryManager.obtainRetrofitService(Invoice.class).invoiceAssistant(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getApplyInvoice() {
        // This calls preApplyInvoice, not the applyInvoice endpoint used by InvoiceConfirmModel,
        // and the token is its only argument.
        return mRepositoryManager.obtainRetrofitService(Invoice.class).preApplyInvoice(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getCusServiceTel() {
        // This is the only call in this class that sends no token; the fixed string is its sole
        // argument.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCusServiceTel("getCusServiceTel");
    }
}
