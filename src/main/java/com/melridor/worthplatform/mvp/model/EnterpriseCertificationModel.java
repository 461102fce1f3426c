/*
 * Data layer for enterprise certification: each method gets a Retrofit service from the repository
 * manager and returns that service's Observable unchanged. It covers bank lookups, saving and
 * loading the partner certification record, and a system configuration query. Nothing here
 * subscribes, so no request is sent until the caller subscribes, and errors reach the caller as
 * they are.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.EnterpriseCertificationContract;
import com.melridor.worthplatform.mvp.model.api.service.Bank;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EnterpriseCertificationModel extends BaseModel implements EnterpriseCertificationContract.Model{
    /**
     * Set by the constructor and cleared in onDestroy; none of the request methods read either
     * field.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public EnterpriseCertificationModel(IRepositoryManager repositoryManager, Gson gson,Application application) {
        super(repositoryManager);
        this.mGson=gson;
        this.mApplication=application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getBankName(String bankName) {
        return mRepositoryManager.obtainRetrofitService(Bank.class).getBankName(bankName);
    }

    @Override
    public Observable<BaseJson> getBankBranch(String keyword, String bankCode, String cityCode) {
        return mRepositoryManager.obtainRetrofitService(Bank.class).getBankBranch(keyword,bankCode,cityCode);
    }

    @Override
    public Observable<BaseJson> savePartnerCA(String businessLicense, String legalRepName, String companyAddress, String contAddr, String bankTyp, String attBank, String bankName, String payAcct, String repIdcFrnt, String repIdcBack) {
        // The ten values are passed through by position and no token is added, unlike
        // getPartnerCA. Swapping two String arguments here would still compile but would silently
        // exchange their values.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).savePartnerCA(businessLicense,legalRepName,companyAddress,contAddr,bankTyp,attBank,bankName,payAcct,repIdcFrnt,repIdcBack);
    }

    @Override
    public Observable<BaseJson> getPartnerCA() {
        // The token is read from UserEntity each time this is called, not when the model is built,
        // so a token that changes after injection is still used.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getPartnerCA(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getBankListNew() {
        // A fixed empty string is passed as the only argument, so callers cannot supply a filter.
        return mRepositoryManager.obtainRetrofitService(Bank.class).getBankListNew("");
    }

    @Override
    public Observable<BaseJson> getSysCnf(int filterType) {
        // The first argument is fixed, and the int is turned into a String by concatenation, so a
        // filterType of 2 is sent as "2".
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSysCnf("getSysCnf",filterType+"");
    }


}
