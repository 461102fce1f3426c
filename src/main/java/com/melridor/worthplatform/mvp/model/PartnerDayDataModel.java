/*
 * Requests a page of the partner team's per-day data through the App service's gethuobanyjday
 * call, passing the current user token, page and pageSize in that order. Only the repository
 * manager is injected through the constructor. Gson and Application are field-injected afterwards
 * and set to null in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PartnerDayDataContract;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PartnerDayDataModel extends BaseModel implements PartnerDayDataContract.Model {
    /**
     * Package-private so PartnerDayDataModel_MembersInjector can assign it after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PartnerDayDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getPartnerTeamEveryDayDataList(int page,int pageSize) {
        return mRepositoryManager.obtainRetrofitService(App.class)
                .gethuobanyjday(UserEntity.getToken(),page,pageSize);
    }
}
