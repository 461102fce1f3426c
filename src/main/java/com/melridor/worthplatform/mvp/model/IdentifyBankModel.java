/*
 * Handles the real-name verification requests that involve a bank card: the bank list, the full
 * identity submission, a system configuration read and a card number check. Each method looks up a
 * Retrofit service through the repository manager and returns its Observable without touching the
 * response. Only Identify attaches the user token; the other three calls send none.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.IdentifyBankContract;
import com.melridor.worthplatform.mvp.model.api.service.BankService;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.IdentifyParams;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description: 实名认证实现
 */
@ActivityScope
public class IdentifyBankModel extends BaseModel implements IdentifyBankContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public IdentifyBankModel(IRepositoryManager repositoryManager, Gson gso, Application application) {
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
    public Observable<BaseJson> getBankList(String request) {
        // Two empty strings fill the remaining parameters, so request is the only value that
        // changes between calls.
        return mRepositoryManager.obtainRetrofitService(BankService.class).getBankList(request,"","");
    }

    @Override
    public Observable<BaseJson> Identify(IdentifyParams params) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .identify(UserEntity.getToken(),
                        params.getIdCardNum(),
                        params.getName(),
                        params.getIdCardFrontPic(),
                        params.getIdCardBackPic(),
                        params.getBankPic(),
                        params.getBankNum(),
                        params.getBankId());
    }



    @Override
    public Observable<BaseJson> getSysCnf() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getSysCnf("getSysCnf","7");
    }

    @Override
    public Observable<BaseJson> verifyBankCard(String cardNum) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .verifyBankCard(cardNum);
    }
}
