/*
 * Fetches client and merchant details. Three methods call the statistic service and attach the
 * current token from UserEntity, while getMyBusinessDetailById calls the Business service with
 * only the id. Gson and Application are field-injected after construction instead of being passed
 * to the constructor, and onDestroy nulls them. No method here reads them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyClientDetailContract;
import com.melridor.worthplatform.mvp.model.api.service.Business;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyClientDetailModel extends BaseModel implements MyClientDetailContract.Model {
    /**
     * Package-private so the injector in the same package can assign it directly; it stays null
     * until injection runs after the constructor.
     */
    @Inject Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyClientDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getClientDetailTransaction(int businessId, int partnerId) {
        // The token is read each time the method runs, not cached, so each request carries
        // whatever token UserEntity holds at that moment.
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getClientDetailTransaction(UserEntity.getToken(), businessId, partnerId);
    }

    @Override
    public Observable<BaseJson> getBusinessDetail(int id) {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getBusinessInfo(UserEntity.getToken(), id);
    }

    @Override
    public Observable<BaseJson> getInitChangePartner(int businessId) {
        return mRepositoryManager.obtainRetrofitService(StatisticService.class).getInitChangePartner(UserEntity.getToken(), businessId);
    }

    /**
     * 根据id获取我的商户详情
     */
    @Override
    public Observable<BaseJson> getMyBusinessDetailById(int id) {
        // Unlike the other three methods, no token argument is passed; only the id goes to the
        // Business service.
        return mRepositoryManager.obtainRetrofitService(Business.class).getMyBusinessDetailById(id);
    }
}
