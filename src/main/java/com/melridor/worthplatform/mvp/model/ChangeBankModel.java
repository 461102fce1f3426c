/*
 * Model for changing the bound bank card. It exposes five server calls as Observables: a bank-name
 * lookup, a code request, the change itself, a fixed system configuration entry and a card number
 * check. Each call fetches its Retrofit service from the repository manager at call time, and the
 * calls that act for the user attach the token from UserEntity. onDestroy clears Gson and
 * Application.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ChangeBankContract;
import com.melridor.worthplatform.mvp.model.api.service.BankService;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangeBankModel extends BaseModel implements ChangeBankContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChangeBankModel(IRepositoryManager iRepositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> getBankList(String bankName) {
        // Only bankName comes from the caller; the other two arguments are fixed.
        return mRepositoryManager.obtainRetrofitService(BankService.class).getBankList(bankName,"","");
    }

    @Override
    public Observable<BaseJson> sendCaptcha(String phoneNumber) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).sendCaptcha(UserEntity.getToken(),"changeBankCard");
    }

    @Override
    public Observable<BaseJson> changeBank(String newCardNo, String newBankName, int cardType, String code) {
        // After the token, the new card number, bank name, card type and code are forwarded in
        // that order; none of them is checked here, so empty values reach the server as they are.
        return mRepositoryManager.obtainRetrofitService(BankService.class).changeBank(UserEntity.getToken(),newCardNo,newBankName,cardType,code);
    }

    @Override
    public Observable<BaseJson> getSysCnf() {
        // The key is fixed at "7", which matches the request that
        // CertificationTypeModel.getSysCnf(7) sends.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSysCnf("getSysCnf","7");
    }

    @Override
    public Observable<BaseJson> verifyBankCard(String newCardNo){
        // Sends only the card number, without the user token that the other bank-card calls here
        // attach.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).verifyBankCard(newCardNo);
    }

}
