/*
 * Activity-scoped model behind the Mine contract that issues four account-related requests and
 * returns each as an Observable of BaseJson. Three of them call PartnerService with the token read
 * from UserEntity.getToken() at the moment of the call, so the next request picks up a changed
 * token. The fourth calls CommonService with a fixed string and no token. Gson and Application are
 * held only until onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MineContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MineModel extends BaseModel implements MineContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public MineModel(IRepositoryManager repositoryManager, Gson gson,
                     Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The token is read on every call rather than stored when the model is built, so a token
     * changed elsewhere is used by the next request.
     */
    @Override
    public Observable<BaseJson> getPartnerInfo() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getPartnerInfo(UserEntity.getToken());
    }

    /**
     * Only request in this model that sends no user token; the literal "getCusServiceTel" is
     * passed as its single argument.
     */
    @Override
    public Observable<BaseJson> getCusServiceTel() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getCusServiceTel("getCusServiceTel");
    }

    /**
     * Same pattern as getPartnerInfo: the current token is the only argument, and the Observable
     * is returned unsubscribed.
     */
    @Override
    public Observable<BaseJson> getPartnerCAStatus() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getPartnerCAStatus(UserEntity.getToken());
    }

    /**
     * Uses the current token as well; a missing token is passed on as whatever getToken returns.
     */
    @Override
    public Observable<BaseJson> getCertificationFlag() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .getCertificationFlag(UserEntity.getToken());
    }
}
