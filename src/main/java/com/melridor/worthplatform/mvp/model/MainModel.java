/*
 * Supplies the main screen's remote calls. Each method fetches a Retrofit service interface from
 * the repository manager held by BaseModel and returns that service's Observable unchanged, so
 * subscription and threading are left to the caller. Several calls fill in fixed arguments
 * themselves, and the invoice call reads the session token from UserEntity at call time. The Gson
 * and Application passed to the constructor are kept in fields and released in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MainContract;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.Invoice;
import com.melridor.worthplatform.mvp.model.api.service.LoginService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model{

    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        // Runs the base class cleanup first, then drops the Gson and Application references so the
        // destroyed model no longer holds them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> checkVersion() {
        // Sends the installed app's version code, read through AppUtils and turned into a string,
        // together with the fixed second argument "1".
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .validateAppVersion(String.valueOf(AppUtils.getAppVersionCode()),"1");
    }

    @Override
    public Observable<BaseJson> getValidateEdition(String versionCode, int versionStatus) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .validateEdition(versionCode, versionStatus);
    }

    @Override
    public Observable<BaseJson> getADSDKConfig() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getADSDKConfig("getADSDKConfig");
    }


    @Override
    public Observable<BaseJson> getSysCnf() {
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .getSysCnf("getSysCnf","12");
    }

    @Override
    public Observable<BaseJson> getInvoiceAssistant() {
        // The token is read from UserEntity on every call rather than stored, so the request
        // carries whatever value it holds at that moment.
        return mRepositoryManager.obtainRetrofitService(Invoice.class)
                .invoiceAssistant(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> loginInfo(String loginName, String loginPwd, String smsCode, String imei, String systemType, String version, String devDesc) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class)
                .loginInfo(loginName,loginPwd,smsCode,imei,systemType,version,devDesc);
    }

}
