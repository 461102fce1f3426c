/*
 * Serves the login screen by turning LoginContract.Model calls into LoginService and CommonService
 * requests, using the repository manager inherited from BaseModel. Each method returns the
 * service's Observable untouched, so scheduling, error handling and subscribing are left to the
 * caller. The injected Gson and Application are held only until onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.app.utils.PasswordUtils;
import com.melridor.worthplatform.mvp.contract.LoginContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.LoginService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.LoginResult;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = context;
    }

    @Override
    public void onDestroy() {
        // Runs the base class teardown first, then drops both references, so the model holds
        // neither the Gson nor the Application afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<LoginResult> login(String username, String password) {
        // The password goes through PasswordUtils.MD5 before being sent, so getLoginResult
        // receives the transformed value. The token method below passes its password exactly as
        // given, so the two calls differ in what reaches the service.
        String final_password = PasswordUtils.MD5(password);
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .getLoginResult(username, final_password);
    }

    @Override
    public Observable<LoginResult> token(String username, String password) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .token(username, password);
    }

    @Override
    public Observable<BaseJson> getAgreementEdition() {
        // The fixed literal "getAgreementEdition" is the only argument. The call carries no user
        // token, so it does not depend on anyone being logged in.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getAgreementEdition("getAgreementEdition");
    }
}
