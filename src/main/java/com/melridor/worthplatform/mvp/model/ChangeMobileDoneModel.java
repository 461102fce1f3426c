/*
 * Backs the mobile-number change step with two requests: the change itself through PartnerService,
 * and a verification code through CommonService. Both fetch the Retrofit service from the
 * repository manager on each call and return its Observable unchanged. Gson and Application are
 * held only until onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ChangeMobileDoneContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeMobileDoneModel extends BaseModel implements ChangeMobileDoneContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangeMobileDoneModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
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
    public Observable<BaseJson> changeMobile(String oldMobile, String oldCode, String newMobile, String newCode, String pwd) {
        // All five strings are forwarded in signature order after the user token: the old mobile
        // and code first, then the new ones, then the password.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).changeMobile(UserEntity.getToken(), oldMobile, oldCode, newMobile, newCode, pwd);
    }

    @Override
    public Observable<BaseJson> sendCaptcha(String phoneNum) {
        // Unlike the change request, no token is sent here. The fixed first argument
        // "changeMobile" is passed alongside the number.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPhoneCode("changeMobile", phoneNum);
    }
}
