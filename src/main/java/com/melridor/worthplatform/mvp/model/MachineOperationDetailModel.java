/*
 * Handles the detail view of a machine order. It fetches one machine's details or a paged machine
 * list for an order, and sends refuse, confirm or cancel actions for a batch. Each method takes a
 * MachineService from the inherited repository manager and passes UserEntity.getToken(), read at
 * call time, as the first argument. Results come back as unprocessed Observables, and onDestroy
 * only releases the Gson and Application references after the base teardown.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MachineOperationDetailContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MachineOperationDetailModel extends BaseModel implements MachineOperationDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MachineOperationDetailModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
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
    public Observable<BaseJson> getMachineDetail(String machineId) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class)
                .getMachineDetail(UserEntity.getToken(),machineId);
    }

    @Override
    public Observable<BaseJson> getMachineList(String orderId, int pageNum, int pageSize, int status) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class)
                .getOrderMachineList(UserEntity.getToken(), orderId,pageNum,pageSize,status);
    }

    @Override
    public Observable<BaseJson> refuseMachine(String batchSn) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class)
                .changeOrderGiveRefuse(UserEntity.getToken(),batchSn);
    }

    @Override
    public Observable<BaseJson> confirmMachine(String batchSn) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class)
                .changeOrderGiveReceive(UserEntity.getToken(),batchSn);
    }

    @Override
    public Observable<BaseJson> cancelMachine(String batchSn) {
        // Unlike the two methods above it, cancel goes to cancelDeliver rather than a
        // changeOrderGive method. Picking the wrong one of these three sends a different action
        // for the same batch.
        return mRepositoryManager.obtainRetrofitService(MachineService.class)
                .cancelDeliver(UserEntity.getToken(),batchSn);
    }
}
