/*
 * Runs the ID card stage of real-name verification: looking up card information, checking a card
 * number against a real name and reading one system configuration entry. Each method fetches its
 * Retrofit service from the repository manager and hands back the Observable, and none of them
 * sends the user token.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.IdentifyIdCardContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description: 实名认证（身份证信息识别）
 */
@ActivityScope
public class IdentifyIdCardModel extends BaseModel implements IdentifyIdCardContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public IdentifyIdCardModel(IRepositoryManager repositoryManager, Gson gso, Application application) {
        super(repositoryManager);
        this.mGson = gso;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> idCardInfo(String idcard, String itemId) {
        // Both strings are forwarded unchanged and in the same order; no validation happens here.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).idCardInfo(idcard,itemId);
    }

    @Override
    public Observable<BaseJson> idCardIdentify(String idcard, String realName) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).idCardIdentify(idcard,realName);
    }


    @Override
    public Observable<BaseJson> getSysCnf() {
        // The same two fixed arguments are used by IdentifyBankModel.getSysCnf, so both
        // verification screens request the same configuration.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getSysCnf("getSysCnf","7");
    }
}
