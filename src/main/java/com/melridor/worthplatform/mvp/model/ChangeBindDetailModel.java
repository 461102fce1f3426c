/*
 * Turns the change-bind detail screen's requests into MachineService calls. Each method fetches
 * the Retrofit service from the repository manager, puts the user token first and returns the
 * service's Observable untouched. Detail reads and the receive, audit and unbind actions all take
 * this one path, so no request state is kept between calls. The injected Gson and Application are
 * only stored, then released in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ChangeBindDetailContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeBindDetailModel extends BaseModel implements ChangeBindDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangeBindDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first. The injected references are then cleared so the model no
        // longer holds the Application once its activity scope ends.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getChangeBindResultDetail(int taskId) {
        // The token comes from UserEntity.getToken() on every call rather than being stored in the
        // model.
        return mRepositoryManager.obtainRetrofitService(MachineService.class).getBindInfo(UserEntity.getToken(), taskId);
    }

    @Override
    public Observable<BaseJson> confirmReceiveNewMachine(int taskId) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class).confirmReceiveNewMachine(UserEntity.getToken(), taskId);
    }

    @Override
    public Observable<BaseJson> handleBindAudit(int taskId, boolean result) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class).handleBindAudit(UserEntity.getToken(), taskId, result);
    }

    @Override
    public Observable<BaseJson> handleUnbind(int orderId, boolean passed) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class).handleUnbind(UserEntity.getToken(), orderId, passed);
    }

    @Override
    public Observable<BaseJson> getUnbindDetail(int orderId) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class).getUnbindInfo(UserEntity.getToken(), orderId);
    }
}
