/*
 * Lists invoice records page by page through the Invoice service's invoiceRecord call, passing the
 * page number, the page size and a params string. Gson and Application arrive through the
 * constructor and are nulled in onDestroy after the base cleanup.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.InvoiceRecordsContract;
import com.melridor.worthplatform.mvp.model.api.service.Invoice;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InvoiceRecordsModel extends BaseModel implements InvoiceRecordsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InvoiceRecordsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> getInvoiceRecord(String pageNum, String pageSize, String params) {
        // The page values are strings and are forwarded without range or format checks. Unlike the
        // inventory query, no token is attached here.
        return mRepositoryManager.obtainRetrofitService(Invoice.class).invoiceRecord(pageNum, pageSize, params);
    }
}
