/*
 * Backs the personal info screen with three PartnerService calls: changeIcon, getPartnerCAStatus
 * and getCertificationFlag. Each call is authenticated by the token from UserEntity. Dependencies
 * arrive through the constructor, and Gson and Application are kept in private fields and cleared
 * in onDestroy. The repository manager from BaseModel resolves the Retrofit service anew on each
 * call.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PersonalInfoContract;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonalInfoModel extends BaseModel implements PersonalInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
    public Observable<BaseJson> changePersonIcon(String icon) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).changeIcon(UserEntity.getToken(), icon);
    }

    @Override
    public Observable<BaseJson> getPartnerCAStatus() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPartnerCAStatus(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getCertificationFlag() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getCertificationFlag(UserEntity.getToken());
    }
}
