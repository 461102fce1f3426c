/*
 * Model for sending out machines. deliverMachine combines its three arguments with the current
 * user token into one MachineService request and returns it as an Observable<BaseJson>. Gson and
 * Application come in through the constructor and are set to null in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.DeliverMachineContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 发机处理类
 */
@ActivityScope
public class DeliverMachineModel extends BaseModel implements DeliverMachineContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DeliverMachineModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<BaseJson> deliverMachine(String dong, int count, String unit) {
        // The arguments go to the service as token, count, dong, unit, which is not this method's
        // parameter order. For example, deliverMachine("A", 2, "u") sends token, 2, "A", "u", so
        // reordering either signature must keep this mapping.
        return mRepositoryManager.obtainRetrofitService(MachineService.class).machineDeliver(UserEntity.getToken(), count, dong, unit);
    }

}
