/*
 * Fetches publicity menus and community items and records clicks. Each method obtains the
 * Community Retrofit service from the repository manager and forwards its arguments unchanged.
 * None of these calls attach the UserEntity token; getCommunityModel instead takes an apptoken
 * from the caller. Gson and Application come through the constructor and are cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PublicityMaterialContract;
import com.melridor.worthplatform.mvp.model.api.service.Community;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PublicityMaterialModel extends BaseModel implements PublicityMaterialContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PublicityMaterialModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<BaseJson> getMenuModel(String publicityresource) {
        return mRepositoryManager.obtainRetrofitService(Community.class).getMenuModel(publicityresource);
    }

    @Override
    public Observable<BaseJson> getCommunityModel(String apptoken, String picclassifyid, String orderby, String pagesize, String pagenumber) {
        return mRepositoryManager.obtainRetrofitService(Community.class).getCommunityModel(apptoken, picclassifyid, orderby, pagesize, pagenumber);
    }

    @Override
    public Observable<BaseJson> saveClick(String picid) {
        return mRepositoryManager.obtainRetrofitService(Community.class).saveClick(picid);
    }
}
