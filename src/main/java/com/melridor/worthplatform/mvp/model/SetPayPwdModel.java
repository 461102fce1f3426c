/*
 * Asks the server to set the payment password through the PartnerService Retrofit interface, which
 * it gets from the repository manager. setPayPwd() attaches the current user token and MD5 hashes
 * of both passwords, so the plain passwords never reach the service call. onDestroy() drops the
 * stored Gson and Application after the base cleanup.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.app.utils.PasswordUtils;
import com.melridor.worthplatform.mvp.contract.SetPayPwdContract;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description //设置支付密码
 **/
@ActivityScope
public class SetPayPwdModel extends BaseModel implements SetPayPwdContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SetPayPwdModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 设置支付密码
     *
     * @param oldPwd
     * @param newPwd
     * @param smsCode
     * @param smsId
     * @return
     */
    @Override
    public Observable<BaseJson> setPayPwd(String oldPwd, String newPwd, String smsCode, String smsId) {
        // The token is read each time this method runs, so a login change before the call shows up
        // in the request. The SMS code and its id pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .setPayPwd(UserEntity.getToken(), PasswordUtils.MD5(oldPwd), PasswordUtils.MD5(newPwd), smsCode,smsId);
    }
}
