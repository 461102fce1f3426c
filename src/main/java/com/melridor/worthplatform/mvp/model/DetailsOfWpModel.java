/*
 * Requests WP income for a date. getWPIncome sends the current user token and the date string to
 * WalletService and returns the Observable<BaseJson>. Gson and Application are passed into the
 * constructor and set to null in onDestroy, so the model holds no references to them after that.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.DetailsOfWpContract;
import com.melridor.worthplatform.mvp.model.api.service.WalletService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class DetailsOfWpModel extends BaseModel implements DetailsOfWpContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public DetailsOfWpModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<BaseJson> getWPIncome(String date) {
        // The token is read from UserEntity each time this method runs, so a token changed there
        // is picked up by the next request.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getWPIncome(UserEntity.getToken(), date);
    }

}
