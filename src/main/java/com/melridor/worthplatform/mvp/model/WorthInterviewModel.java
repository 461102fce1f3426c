/*
 * Community data source for the interview section: menu entries, a paged list of community items
 * and click recording. Each method passes straight through to the Community Retrofit service
 * obtained from the repository manager. Unlike the wallet and points models, none of these calls
 * carries a user token.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.WorthInterviewContract;
import com.melridor.worthplatform.mvp.model.api.service.Community;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 社区-访谈: 与合伙人之声使用相同的社区接口
 */
@ActivityScope
public class WorthInterviewModel extends BaseModel implements WorthInterviewContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WorthInterviewModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Sets the injected Gson and Application to null after the base class cleanup. The request
        // methods never use them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getMenuModel(String type) {
        return mRepositoryManager.obtainRetrofitService(Community.class).getMenuModel(type);
    }

    @Override
    public Observable<BaseJson> getCommunityModel(String pageNumber, String pageSize, String code, String userId, String keyword) {
        // All paging and filter values are strings and are passed on unparsed, so pageNumber "1"
        // and pageSize "10" reach the service exactly as given.
        return mRepositoryManager.obtainRetrofitService(Community.class)
                .getCommunityModel(pageNumber, pageSize, code, userId, keyword);
    }

    @Override
    public Observable<BaseJson> saveClick(String id) {
        return mRepositoryManager.obtainRetrofitService(Community.class).saveClick(id);
    }
}
