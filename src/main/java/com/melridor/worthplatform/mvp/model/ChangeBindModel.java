/*
 * Forwards change-bind actions to the backend. Unbind applications, change-bind initialisation and
 * machine swaps go through MachineService, while partner service info comes from PartnerService.
 * Every method obtains the needed Retrofit service from the repository manager, puts the user
 * token first and returns the resulting Observable without subscribing to it or transforming it.
 * Gson and Application are kept only until onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ChangeBindContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeBindModel extends BaseModel implements ChangeBindContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangeBindModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> unBindApply(int taskId, String reason) {
        // reason is forwarded unchanged, and this method does no presence or length check on it.
        return mRepositoryManager.obtainRetrofitService(MachineService.class).applayUnbind(UserEntity.getToken(), taskId, reason);
    }

    @Override
    public Observable<BaseJson> initChangeBind(int bindButt) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class).changeBindInit(UserEntity.getToken(), bindButt);
    }

    @Override
    public Observable<BaseJson> changeMachine(String machineNo, String newMachineNo) {
        // Argument order matters: machineNo precedes newMachineNo in the service call, just as in
        // this method's signature.
        return mRepositoryManager.obtainRetrofitService(MachineService.class).changeOrderPachangeCreate(UserEntity.getToken(), machineNo, newMachineNo);
    }

    @Override
    public Observable<BaseJson> getPartnerService() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPartnerService(UserEntity.getToken());
    }
}
