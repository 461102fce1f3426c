/*
 * Requests a page of machines from MachineService's badMachineList call for the organization
 * machine VerbBind contract. The request is filtered by machine number, agent name and agent
 * phone, and carries the user token read from UserEntity on each call. The service is looked up
 * through the repository manager held by BaseModel.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineVerbBindContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationMachineVerbBindModel extends BaseModel implements OrganizationMachineVerbBindContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrganizationMachineVerbBindModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<BaseJson> getMachineList(int page, int pageSize, String machineNo, String agentName, String agentPhone) {
        // The service takes pageSize last, after the three filter strings, so the argument order
        // here differs from this method's own parameter order.
        return mRepositoryManager.obtainRetrofitService(MachineService.class)
                .badMachineList(UserEntity.getToken(), page,machineNo,agentName,agentPhone,pageSize);
    }

}
