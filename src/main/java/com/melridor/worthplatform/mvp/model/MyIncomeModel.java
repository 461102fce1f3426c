/*
 * Requests the current user's income list from the partner service, passing only the token
 * UserEntity holds when the call is made. Unlike the field-injected models, this one takes Gson
 * and Application through its constructor, so both are set from construction. onDestroy clears
 * them, and getMyIncomeList never reads them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyIncomeContract;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyIncomeModel extends BaseModel implements MyIncomeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MyIncomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * 我的权益
     */
    @Override
    public Observable<BaseJson> getMyIncomeList() {
        // The Observable is returned unsubscribed, so the request runs only when a caller
        // subscribes.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).myIncomeList(UserEntity.getToken());
    }

}
