/*
 * Activity-scoped model that queries MerchantsEnterService for WeChat authorization data: a list
 * filtered by merchant, partner, type, status and page, and a single entry looked up by merchant
 * and QR code id. Both calls return the raw ResponseBody, so callers must parse it themselves; the
 * Gson held here is not used for this. Gson and Application come in through the constructor and
 * are released in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.WecharAccessContract;
import com.melridor.worthplatform.mvp.model.api.service.MerchantsEnterService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

@ActivityScope
public class WecharAccessModel extends BaseModel implements WecharAccessContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WecharAccessModel(IRepositoryManager repositoryManager , Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the two references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseBody> getWechatAuthList(String merchantNo,String partnerNo,String type,String status,String page) {
        // Appending "" turns a null merchantNo or partnerNo into the text "null" and leaves other
        // strings unchanged. type, status and page are passed as they are, so a null in those
        // stays null. No token is sent.
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getWechatAuthList(merchantNo+"",partnerNo+"",type,status,page);
    }

    @Override
    public Observable<ResponseBody> getWechatAuthInfo(String merchantNo,String qrCodeId) {
        // merchantNo gets the same +"" treatment, while qrCodeId is passed through untouched.
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getWechatAuthInfo(merchantNo+"",qrCodeId);
    }
}
