/*
 * Provides the partner team's monthly data request. The one fetch method obtains the App service
 * from the repository manager and returns its gethuobanyjmonth Observable, built from the current
 * UserEntity token and the caller's paging values. Gson and Application are field-injected and set
 * to null in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PartnerMonthDataContract;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PartnerMonthDataModel extends BaseModel implements PartnerMonthDataContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PartnerMonthDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getPartnerTeamEveryMonthDataList(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(App.class)
                .gethuobanyjmonth(UserEntity.getToken(), page, pageSize);
    }
}
