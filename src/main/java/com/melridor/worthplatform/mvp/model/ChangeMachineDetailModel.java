/*
 * Routes machine-change detail requests to MachineService. Confirming receipt and refusing each
 * choose between a changeOrderPaChange endpoint and a changeOrderInchange endpoint, using one
 * shared rule on originType and bindType. The two detail reads are separate methods chosen by the
 * caller. Every call fetches the service from the repository manager, attaches the user token and
 * returns the raw Observable, and nothing is cached between calls.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ChangeMachineDetailContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeMachineDetailModel extends BaseModel implements ChangeMachineDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangeMachineDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> getChangeMachineDetail(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class).changeOrderPachangeDetail(UserEntity.getToken(), orderNo);
    }

    @Override
    public Observable<BaseJson> confirmNewMachineReceive(int originType, int bindType, String orderNo) {
        // Either condition alone selects the PaChange endpoint. For example, originType 2 with
        // bindType 0 goes there, and so does originType 1 with bindType 1, while originType 1 with
        // bindType 0 falls through to the Inchange endpoint.
        if (originType == 2 || bindType == 1) {
            return mRepositoryManager.obtainRetrofitService(MachineService.class).changeOrderPaChangeRecNew(UserEntity.getToken(), orderNo);
        }
        return mRepositoryManager.obtainRetrofitService(MachineService.class).changeOrderInchangeRecNew(UserEntity.getToken(), orderNo);
    }

    @Override
    public Observable<BaseJson> getOrganizationMachineDetail(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class).changeOrderInchangeDetail(UserEntity.getToken(), orderNo);
    }

    @Override
    public Observable<BaseJson> refuseMachine(int originType, int bindType, String orderNo) {
        // This uses the same rule as confirmNewMachineReceive with the operands swapped, so both
        // actions for one order reach the same endpoint family. A change to one condition must be
        // mirrored in the other.
        if (bindType == 1 || originType == 2) {
            return mRepositoryManager.obtainRetrofitService(MachineService.class).changeOrderPaChangeRefuse(UserEntity.getToken(), orderNo);
        }
        return mRepositoryManager.obtainRetrofitService(MachineService.class).changeOrderInchangeRefuse(UserEntity.getToken(), orderNo);
    }
}
