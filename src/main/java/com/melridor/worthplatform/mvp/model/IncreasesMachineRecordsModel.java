/*
 * Submits a new record for a machine to the server and returns the response as an Observable;
 * apart from that, the class only holds the Gson and Application it was given and clears them when
 * destroyed.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.IncreasesMachineRecordsContract;
import com.melridor.worthplatform.mvp.model.api.service.Business;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 添加机具备案
 */
@ActivityScope
public class IncreasesMachineRecordsModel extends BaseModel implements IncreasesMachineRecordsContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public IncreasesMachineRecordsModel(IRepositoryManager repositoryManager, Gson gso, Application application) {
        super(repositoryManager);
        this.mGson = gso;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up before the two references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 添加机具备案
     */
    @Override
    public Observable<BaseJson> getAddMachineRecord(String machineId, String recordName, String recordType
            , String recordNum) {
        // The four strings are forwarded unchanged in the same order and no user token is
        // attached; none of them is checked here.
        return mRepositoryManager.obtainRetrofitService(Business.class)
                .getAddMachineRecord(machineId, recordName, recordType, recordNum);
    }
}
