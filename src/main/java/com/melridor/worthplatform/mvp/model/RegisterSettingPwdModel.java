/*
 * Submits the final registration step. It unpacks referral key, mobile, captcha and both password
 * entries from a RegisterInfoParams and hashes the two passwords. It then sends everything through
 * LoginService, obtained from the repository manager. No user token is attached, and Gson and
 * Application are only held until onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.app.utils.PasswordUtils;
import com.melridor.worthplatform.mvp.contract.RegisterSettingPwdContract;
import com.melridor.worthplatform.mvp.model.api.service.LoginService;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;
import com.melridor.worthplatform.mvp.model.entity.RegisterResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RegisterSettingPwdModel extends BaseModel implements RegisterSettingPwdContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public RegisterSettingPwdModel(IRepositoryManager repositoryManager,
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

    
    /**
     * registerInfoParams must be non-null because its getters run immediately. Both password
     * fields go through PasswordUtils.MD5 separately before the request, so the plain text is
     * never handed to LoginService. The five values are passed by position as referKey, mobile,
     * captcha, password, rePassword.
     */
    @Override
    public Observable<RegisterResult> getRegisterResult(RegisterInfoParams registerInfoParams) {
        String referKey = registerInfoParams.getReferKey();
        String mobile = registerInfoParams.getMobile();
        String phoneCaptcha = registerInfoParams.getCaptcha();

        String password = registerInfoParams.getPassword();
        String rePassword = registerInfoParams.getRepassword();

        password = PasswordUtils.MD5(password);
        rePassword = PasswordUtils.MD5(rePassword);

        return mRepositoryManager.obtainRetrofitService(LoginService.class).getRegisterResult(referKey, mobile, phoneCaptcha, password, rePassword);
    }

}
