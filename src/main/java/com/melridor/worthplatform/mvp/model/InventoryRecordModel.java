/*
 * Supplies the data for an inventory record screen by turning one paged, filtered query into a
 * call on the Activitys Retrofit service, with the stored user token added. Dagger builds it with
 * a repository manager, Gson and Application, and onDestroy drops the last two when the activity
 * scope ends.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.InventoryRecordContact;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InventoryRecordModel extends BaseModel implements InventoryRecordContact.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public InventoryRecordModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; then both fields are nulled, so the model keeps no
        // reference to them after destruction.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getInitPosCountRecode(String pageNum, String pageSize, String inActiveTime, String activeTime, String merCode) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getInitPosCountRecode("initposcountrecode", UserEntity.getToken(), pageNum,pageSize,inActiveTime, activeTime, merCode);
    }
}
