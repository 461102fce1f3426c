/*
 * Model behind the bank-card screen that asks the server about a card number. Gson and Application
 * come in as constructor parameters and are also @Inject fields, so Dagger writes them a second
 * time after construction; onDestroy clears both.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.BindBankcardContact;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BindBankcardModel extends BaseModel implements BindBankcardContact.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindBankcardModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }


    @Override
    public Observable<BaseJson> checkCardtype(String bankCardNo) {

        // The token is read from UserEntity at call time, and the card number is forwarded exactly
        // as given, with no check here for null or empty input.
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getCheckCardtype("checkcardtype", UserEntity.getToken(),bankCardNo);
    }
}
