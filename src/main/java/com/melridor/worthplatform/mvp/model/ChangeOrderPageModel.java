/*
 * Loads one page of change orders from MachineService for the order-page screen. It passes the
 * user token with the caller's paging and status values and returns the service's Observable as
 * is. Gson and Application are held only until onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ChangeOrderPageContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeOrderPageModel extends BaseModel implements ChangeOrderPageContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangeOrderPageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> getOrderList(int page, int pageSize,int status) {
        // page, pageSize and status are forwarded unchanged, so the caller decides the starting
        // page number and the status filter. Nothing here clamps or checks them.
        return mRepositoryManager.obtainRetrofitService(MachineService.class).getChangeOrderList(UserEntity.getToken(), page,pageSize,status);
    }
}
