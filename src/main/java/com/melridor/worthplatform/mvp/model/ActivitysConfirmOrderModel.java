/*
 * Maps order-confirmation steps onto Retrofit calls: a default-address lookup through
 * AddressService, and staging info, order commit, quick-pay card list, SMS and submit, plus a
 * second SMS/submit pair, through the Activitys service. Each method obtains the service from the
 * repository manager and returns the observable without subscribing, so nothing is sent until a
 * caller subscribes. Several calls read the user token from UserEntity themselves, while
 * getOnlineOrderCommit takes the token from its caller.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmOrderContact;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.api.service.AddressService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivitysConfirmOrderModel extends BaseModel implements ActivitysConfirmOrderContact.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dependencies arrive through the constructor and the fields are also marked for injection, so
     * either path leaves mGson and mApplication set.
     */
    @Inject
    public ActivitysConfirmOrderModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Clears injected references so a destroyed model keeps no Application; none of the
        // request methods read these fields.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getDefaultAddress() {
        // The only call that uses AddressService rather than Activitys; the token is read from
        // UserEntity at the moment of the call.
        return  mRepositoryManager.obtainRetrofitService(AddressService.class)
                .getAddressList(UserEntity.getToken(),true);
    }

    @Override
    public Observable<BaseJson> getProStages(String orderId) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class)
                .getProStages("onlinepure_commit",orderId);
    }

    @Override
    public Observable<BaseJson> getOnlineOrderCommit(String orderId, String addressId, String mCusCalcProductId, String customerTotPrice, String token, String accountName, String accountNo, String bankId) {
        // Forwards all eight arguments in order after the fixed first string; the caller supplies
        // the token here, unlike getQuickPaySubmit, which reads it from UserEntity.
        return mRepositoryManager.obtainRetrofitService(Activitys.class)
                .getOnlineOrderCommit("onlinepure_commit",orderId, addressId,
                        mCusCalcProductId, customerTotPrice, token, accountName, accountNo,
                        bankId);
    }

    @Override
    public Observable<BaseJson> getSwpaccidlist(String token, String idCard) {
        // Sends two tokens, UserEntity's stored one followed by the caller's token parameter, then
        // the id card value.
        return mRepositoryManager.obtainRetrofitService(Activitys.class)
                .getQuickPaySwaccidlist("quick_pay_sms",UserEntity.getToken(),token, idCard);
    }

    @Override
    public Observable<BaseJson> getQuickPaySms(String orderId, String prePayCardId, String cardNum, String phoneNum,
                                               String cvn2, String VaildDate, String idNum, String useName, String moneyNum) {
        // All nine values go out as strings in this fixed positional order, so swapping two caller
        // arguments silently changes the request.
        return mRepositoryManager.obtainRetrofitService(Activitys.class)
                .getQuickPaySms("quick_pay_submit",UserEntity.getToken(),orderId, prePayCardId, cardNum, phoneNum,
                        cvn2,VaildDate, idNum,useName,moneyNum);
    }

    @Override
    public Observable<BaseJson> getQuickPaySubmit( String orderId, String code) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class)
                .getQuickPaySubmit("quick_pay_submit",UserEntity.getToken(),orderId,  code);
    }

    @Override
    public Observable<BaseJson> getStageInfo(String orderId, String type) {
        // Passes orderId and type unchanged after the fixed first string, with no token.
        return mRepositoryManager.obtainRetrofitService(Activitys.class)
                .getStageInfo("onlinepure_getStageInfo",orderId, type);
    }

    @Override
    public Observable<BaseJson> getQPQuickPaySms(String orderId, String phoneNum, String accountName, String accountNo) {
        // This pair takes no token, unlike getQuickPaySms and getQuickPaySubmit, which insert
        // UserEntity's token.
        return mRepositoryManager.obtainRetrofitService(Activitys.class)
                .getOnlineQPSms("onlinepure_getStageInfo",orderId, phoneNum,  accountName,  accountNo);
    }

    @Override
    public Observable<BaseJson> getQPQuickPaySubmit(String orderId, String code) {
        // Sends only the order id and code after the fixed string; the two must match a prior
        // getQPQuickPaySms call made by the caller.
        return mRepositoryManager.obtainRetrofitService(Activitys.class)
                .getQPQuickPaySubmit("onlinepure_QPSubmit",orderId,  code);
    }
}
