/*
 * Data layer for setting a new password: updatePwd takes the mobile number, captcha and both
 * password entries from a RegisterInfoParams and sends them to the partner service. Each password
 * entry is passed through PasswordUtils.MD5 first.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.app.utils.PasswordUtils;
import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPwdContract;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdSetPwdModel extends BaseModel implements ForgetPwdSetPwdContract.Model{
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ForgetPwdSetPwdModel(IRepositoryManager repositoryManager, Gson gson,Application application) {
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
    public Observable<BaseJson> updatePwd(RegisterInfoParams registerInfoParams) {
        // The two password entries are hashed separately, and they are not compared here. The
        // service is obtained before the arguments are evaluated, so a null registerInfoParams
        // throws a NullPointerException only after that, and no Observable is returned.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).
                updatePwd(registerInfoParams.getMobile(),
                        registerInfoParams.getCaptcha(),
                        PasswordUtils.MD5(registerInfoParams.getPassword()),
                        PasswordUtils.MD5(registerInfoParams.getRepassword()));
    }
}
