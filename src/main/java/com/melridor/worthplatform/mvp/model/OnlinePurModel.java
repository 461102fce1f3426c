/*
 * Fetches one paged list from the Activitys service. The model is built with the repository
 * manager, Gson and Application, and it keeps the latter two only until onDestroy. Its single
 * request method returns the service's Observable without subscribing to it.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OnlinePurContract;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OnlinePurModel extends BaseModel implements OnlinePurContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OnlinePurModel(IRepositoryManager repository, Gson gson, Application application) {
        super(repository);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getOnlinepurePurList(String pageSize, String page, String pageNo) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class).
                getOnlinepurePurList("getOnlinepurePurList", pageSize, page, pageNo);

    }

}
