/*
 * Activity-scoped model that turns two requests into Retrofit calls on CommonService, obtained
 * from the repository manager on each call: one for the agreement edition and one that validates a
 * version code with a type. Gson and Application are set by field injection after construction and
 * cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.AboutUsContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Takes only the repository manager, so mGson and mApplication stay null until field injection
     * runs.
     */
    @Inject
    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops injected references so a destroyed model holds no Application; neither request
        // method reads these fields.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getAgreementEdition() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getAgreementEdition("getAgreementEdition");
    }

    @Override
    public Observable<BaseJson> getValidateEdition(String versionCode, int type) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).validateEdition(versionCode, type);
    }
}
