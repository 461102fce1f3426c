/*
 * Fetches the details of one coin record for the signed-in user through a Retrofit service and
 * returns the response as an Observable. The repository manager given to the constructor supplies
 * the service, while the Gson and Application references are only kept until onDestroy clears
 * them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.GoldCoinDetailContract;
import com.melridor.worthplatform.mvp.model.api.service.GoldService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 文创币明细详情
 */
@ActivityScope
public class GoldCoinDetailModel extends BaseModel implements GoldCoinDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GoldCoinDetailModel(IRepositoryManager repositoryManager, Gson gso, Application application) {
        super(repositoryManager);
        this.mGson = gso;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up first, then both references are dropped so the model no
        // longer holds the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getDetail(int goldCoinId) {
        // The token is read when getDetail runs, not when the Observable is subscribed; no request
        // is sent until a subscriber arrives.
        return mRepositoryManager.obtainRetrofitService(GoldService.class)
                .getGoldDetail(UserEntity.getToken(), goldCoinId);
    }
}
