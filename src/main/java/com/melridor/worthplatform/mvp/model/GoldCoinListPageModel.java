/*
 * Requests one page of the signed-in user's coin records, optionally limited to one coin type, and
 * returns the server response as an Observable. The repository manager from the constructor
 * supplies the Retrofit service; Gson and Application are only kept until onDestroy sets them to
 * null.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.GoldCoinListPageContract;
import com.melridor.worthplatform.mvp.model.api.service.GoldService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoldCoinListPageModel extends BaseModel implements GoldCoinListPageContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public GoldCoinListPageModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * coinType is unboxed for the comparison, so a null value throws NullPointerException before
     * any request is built; every value other than -1, including 0, is sent as the type filter,
     * while curPage and pageSize are forwarded unchecked.
     */
    @Override
    public Observable<BaseJson> getCoinList(Integer coinType, int curPage, int pageSize) {
        // -1 means no type filter
        if (coinType == -1) {
            // Passing null in the type slot is what sends an unfiltered request; the token, page
            // and size are sent the same way in both branches.
            return mRepositoryManager.obtainRetrofitService(GoldService.class).getGoldList(UserEntity.getToken(), null, curPage, pageSize);
        } else {
            return mRepositoryManager.obtainRetrofitService(GoldService.class).getGoldList(UserEntity.getToken(), coinType, curPage, pageSize);
        }
    }
}
