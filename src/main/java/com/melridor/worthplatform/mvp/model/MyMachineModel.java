/*
 * Activity-scoped model for MyMachineContract that turns presenter requests into Retrofit calls.
 * Each method obtains a service interface from the inherited repository manager. It returns that
 * service's Observable untouched, so subscribing, threading and reading the response are left to
 * the caller. The token is read from UserEntity on every call, not cached.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyMachineContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyMachineModel extends BaseModel implements MyMachineContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyMachineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Runs the base cleanup first, then clears the Gson and Application references so a destroyed
     * model no longer holds them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> unBind(int unBindReason) {
        // Sends the current token, the caller's reason code and a fixed text argument, in that
        // order.
        return mRepositoryManager.obtainRetrofitService(MachineService.class)
                .applayUnbind(UserEntity.getToken(), unBindReason, "其他");
    }

    @Override
    public Observable<BaseJson> getSysCnf(int msgId) {
        // Calls the shared CommonService with two fixed string arguments.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSysCnf("getSysCnf","3");
    }
}
