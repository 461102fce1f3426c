/*
 * Fetches product information for a purchase screen by forwarding a batch id to ProductService
 * through the inherited repository manager. The returned Observable is passed on untouched, and
 * onDestroy drops the Gson and Application references after the base teardown.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MachinePurchaseContract;
import com.melridor.worthplatform.mvp.model.api.service.ProductService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MachinePurchaseModel extends BaseModel implements MachinePurchaseContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MachinePurchaseModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getProductInfo(Integer batchId) {
        return mRepositoryManager.obtainRetrofitService(ProductService.class).getGoldProducts(batchId);
    }
}
