/*
 * Data layer for phone verification in the password-change flow, in two forms. sendPhoneCode and
 * validatePhone use the common service with a fixed first argument and no token. The ForLoginUser
 * methods use the partner service and attach the current token. Each method returns the service's
 * Observable untouched.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPhoneContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdSetPhoneModel extends BaseModel implements ForgetPwdSetPhoneContract.Model{
    /**
     * Stored by the constructor and cleared in onDestroy; no request method reads them.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ForgetPwdSetPhoneModel(IRepositoryManager repositoryManager, Gson gson,Application application) {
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
    public Observable<BaseJson> sendPhoneCode(String phone) {
        // validatePhone passes the same fixed first argument, so the code request and its captcha
        // check line up on that value.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getPhoneCode("updatepassword",phone);
    }

    @Override
    public Observable<BaseJson> validatePhone(String sessId, String sig) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCaptchaValidateResult("updatepassword",sessId,sig);
    }

    @Override
    public Observable<BaseJson> senPhoneCodeForLoginUser(String phone) {
        // The token is read from UserEntity on every call, and the phone is passed as given, with
        // no format check here.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).sendCaptcha(UserEntity.getToken(),phone);
    }

    @Override
    public Observable<BaseJson> validatePhoneForLoginUser(String phone, String sessId, String sig) {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).validatePartnerCaptcha(UserEntity.getToken(),phone,sessId,sig);
    }
}
