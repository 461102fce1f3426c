/*
 * Data layer for sending feedback: saveSuggest attaches the current user token and passes the
 * three fields to the partner service. It returns the service's Observable for the caller to
 * subscribe to.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.FeedBackContract;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    /**
     * Unlike the models that take these through their constructor, these two fields are set by
     * field injection after construction, so they are still null inside the constructor.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> saveSuggest(String description, String contactInfo, String categoryId) {
        // The token is read from UserEntity on every call; the three text values are forwarded
        // unchecked.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .saveSuggest(UserEntity.getToken(),description,contactInfo,categoryId);
    }
}
