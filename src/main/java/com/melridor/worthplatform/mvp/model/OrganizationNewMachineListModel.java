/*
 * Loads a page of machines from MachineService.machineList for the organization new machine list
 * contract. Each request carries the user token, the page values, three text filters and a status.
 * Gson and Application are injected through the constructor and set to null in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationNewMachineListContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationNewMachineListModel extends BaseModel implements OrganizationNewMachineListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrganizationNewMachineListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<BaseJson>  getMachineList(int page, int pageSize, String machineNo, String agentName, String agentPhone, int status) {
        // The status integer is sent as its decimal string, so status 0 becomes "0" and -1 becomes
        // "-1". Every other argument keeps this method's own order, with page and pageSize right
        // after the token.
        return mRepositoryManager.obtainRetrofitService(MachineService.class)
                .machineList(UserEntity.getToken(), page, pageSize,
                        machineNo,agentName,agentPhone,status+"");
    }
}
