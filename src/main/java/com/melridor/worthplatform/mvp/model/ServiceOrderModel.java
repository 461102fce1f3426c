/*
 * Fetches the service sheet through the App service and a page of work orders through
 * MerchantsEnterService, both obtained from the repository manager. Each Observable of BaseJson is
 * returned unchanged, and neither request passes a user token.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ServiceOrderContract;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.api.service.MerchantsEnterService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ServiceOrderModel extends BaseModel implements ServiceOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceOrderModel(IRepositoryManager repositoryManager,
                                            Gson gson,
                                            Application application) {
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
    public Observable<BaseJson> getServiceSheet() {
        return mRepositoryManager.obtainRetrofitService(App.class)
                .getServiceSheet("Android");
    }

    /**
     * Both numbers are turned into strings by concatenation: status 2 and page 1 become "2" and
     * "1". A null Integer becomes the text "null" rather than throwing.
     */
    @Override
    public Observable<BaseJson> getWorkOrder(Integer status, Integer page) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getWorkOrder(""+status, ""+page);
    }
}
