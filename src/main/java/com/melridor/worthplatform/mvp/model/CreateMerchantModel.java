/*
 * Wraps the merchant-creation requests of MerchantsEnterService: fetching a captcha, checking a
 * contact phone, sending an SMS code and validating it. Every call passes the fixed string
 * "business" where the service takes one, except the phone check, and none of these requests sends
 * the user token. Gson and Application arrive through field injection after the constructor has
 * run, and onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.CreateMerchantContract;
import com.melridor.worthplatform.mvp.model.api.service.MerchantsEnterService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * description: 创建商户
 */
@ActivityScope
public class CreateMerchantModel extends BaseModel implements CreateMerchantContract.Model {
    /**
     * Field injection happens after the constructor returns, so this field and mApplication are
     * still null while the constructor runs. An instance built with new directly leaves them null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CreateMerchantModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getImageRandom() {
        // The "business" literal here is the same value passed to getSendCaptchaSms and
        // getValidateCaptcha below, so the three captcha requests all use one value.
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class).getCaptcha("business");
    }

    @Override
    public Observable<BaseJson> getCheckLinkPhone(String phone) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class).getCheckLinkPhone(phone);
    }

    @Override
    public Observable<BaseJson> getSmsVerificationCode(String linkPhone, String verificationCode, String key) {
        // The phone number comes first, then the fixed "business" value, then the code the user
        // entered and the key, in exactly the order the service method declares them.
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class).getSendCaptchaSms(linkPhone,
                "business",
                verificationCode,
                key);
    }

    @Override
    public Observable<BaseJson> getCommitSmsCode(String linkPhone, String verificationCode) {
        // Unlike the SMS request above, no key is sent here: only the phone number, the "business"
        // value and the entered code.
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class).getValidateCaptcha(linkPhone, "business", verificationCode);
    }

}
