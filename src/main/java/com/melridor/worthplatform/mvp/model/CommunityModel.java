/*
 * Fetches the community menu for its presenter through the Community Retrofit service. It holds
 * Gson and Application from construction until onDestroy sets them to null. The single request
 * method returns the service's Observable without subscribing, so the caller decides when the
 * network call happens.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.CommunityContract;
import com.melridor.worthplatform.mvp.model.api.service.Community;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommunityModel extends BaseModel implements CommunityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommunityModel(IRepositoryManager repositoryManager,
                                  Gson gson,
                                  Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // After the superclass teardown, both fields are null, so the model must not be reused
        // once it is destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getCommunityMenu() {
        // The fixed string "getCommunityMenu" is the only argument sent. Unlike most models in
        // this package, no user token goes with this request.
        return mRepositoryManager.obtainRetrofitService(Community.class)
                .getCommunityMenu("getCommunityMenu");
    }
}
