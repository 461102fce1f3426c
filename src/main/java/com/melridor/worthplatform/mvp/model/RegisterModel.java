/*
 * Sends the registration requests: asking for a phone captcha, validating mobile, captcha and
 * referrer, and fetching the agreement edition. Unlike the order requests, none of these calls
 * passes a user token. Each method obtains its service from the repository manager and returns the
 * Observable unchanged, adding no threading or error handling, so both belong to the caller.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.RegisterContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.LoginService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoValidateResult;
import com.melridor.worthplatform.mvp.model.entity.RegisterSendCaptchaResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager,
                         Gson gson,
                         Application application) {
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
    public Observable<RegisterSendCaptchaResult> getRegisterCaptchaResult(String mobile) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getRegisterPhoneCode(mobile);
    }

    /**
     * Arguments are forwarded by position as mobile, phoneCaptcha, referrer, so their order must
     * match the LoginService method's parameters.
     */
    @Override
    public Observable<RegisterInfoValidateResult> getRegisterInfoValidateResult(String mobile, String phoneCaptcha, String referrer) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).getRegisterValidateResult(mobile,phoneCaptcha,referrer);
    }

    /**
     * Uses CommonService rather than LoginService and always sends the fixed action name as the
     * single argument.
     */
    @Override
    public Observable<BaseJson> getAgreementEdition() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAgreementEdition("getAgreementEdition");
    }
}
