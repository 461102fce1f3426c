/*
 * Fetches gold coin figures through the gold service: getAvailableGold and getAllGold each send
 * only the current token and return the service's Observable. Gson and Application are
 * field-injected after construction and cleared in onDestroy, and neither method uses them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyGoldCoinContract;
import com.melridor.worthplatform.mvp.model.api.service.GoldService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyGoldCoinModel extends BaseModel implements MyGoldCoinContract.Model {
    /**
     * Package-private so the injector can assign it directly; it stays null until injection runs.
     */
    @Inject Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MyGoldCoinModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getAvailableGold() {
        // The token is read from UserEntity each time this method runs.
        return mRepositoryManager.obtainRetrofitService(GoldService.class).getAvailableGold(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getAllGold() {
        // This is a separate request from getAvailableGold, and nothing here combines the two
        // results.
        return mRepositoryManager.obtainRetrofitService(GoldService.class).getAllGold(UserEntity.getToken());
    }
}
