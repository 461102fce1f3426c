/*
 * Fetches the result of a quick-payment submit by order number through the Activitys Retrofit
 * interface, and reads system config through CommonService. All dependencies come through the
 * constructor, which stores Gson and Application in private fields. onDestroy() clears those
 * fields after the base cleanup, and neither request reads them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.StageSupportResultContract;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StageSupportResultModel extends BaseModel implements StageSupportResultContract.Model {

    private Gson mGson;
    private Application mApplication;
    @Inject
    public StageSupportResultModel(IRepositoryManager repositoryManager,Gson mGson, Application mApplication) {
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
    public Observable<BaseJson> getOnlinepureQPSubmitRs(String orderNo) {
        // The method-name string goes first, ahead of the order number, the same layout the other
        // Activitys calls in these models use.
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getOnlinepureQPSubmitRs("getOnlinepureQPSubmitRs",orderNo);
    }

    @Override
    public Observable<BaseJson> getSysCnf() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSysCnf("getSysCnf","17");

    }
}
