/*
 * Supplies a community list screen with four requests: menu entries by menuField, a paged and
 * ordered community list, a click record for a model id, and a configuration value. Unlike its
 * neighbours, it receives Gson and Application through its constructor, so its fields are private
 * and set before any method runs. onDestroy clears them. Each method returns the service
 * Observable unchanged.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PartnerVoiceContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.Community;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PartnerVoiceModel extends BaseModel implements PartnerVoiceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PartnerVoiceModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<BaseJson> getMenuModel(String menuField) {
        return mRepositoryManager.obtainRetrofitService(Community.class).getMenuModel(menuField);
    }

    @Override
    public Observable<BaseJson> getSysCnf(int code) {
        // Converts the code the same way as the other getSysCnf callers: 3 is sent as "3", after
        // the fixed "getSysCnf" argument.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getSysCnf("getSysCnf", "" + code);
    }

    @Override
    public Observable<BaseJson> getCommunityModel(String menuField, String pageNo, String pageSize, String orderField, String param) {
        return mRepositoryManager.obtainRetrofitService(Community.class)
                .getCommunityModel(menuField, pageNo, pageSize, orderField, param);
    }

    @Override
    public Observable<BaseJson> saveClick(String modelId) {
        return mRepositoryManager.obtainRetrofitService(Community.class)
                .saveClick(modelId);
    }
}
