/*
 * Model for the certification type screen that reads one system configuration entry from the
 * server, chosen by an integer key. The repository manager, Gson and Application all arrive
 * through the constructor, and onDestroy clears the last two.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.CertificationTypeContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CertificationTypeModel extends BaseModel implements CertificationTypeContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public CertificationTypeModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
        super(iRepositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseJson> getSysCnf(int key) {
        // Concatenation turns the key into its decimal string, so 7 becomes "7" and -1 becomes
        // "-1"; no range check is made.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSysCnf("getSysCnf", "" + key);
    }
}
