/*
 * Wraps five server requests for its contract: an info lookup by id, a list query for a merchant,
 * a quick-payment SMS request, a submit, and a config read. Each method gets the Activitys or
 * CommonService Retrofit interface and puts a fixed string ahead of its arguments. Only the
 * repository manager comes through the constructor. mGson and mApplication are non-private fields
 * written by field injection afterward, so they are null during construction and again after
 * onDestroy().
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.StageSupportGiftDetailContract;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StageSupportGiftDetailModel extends BaseModel implements StageSupportGiftDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StageSupportGiftDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getOnlinepurePurInfo(String id) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getOnlinepurePurInfo("getOnlinepurePurInfo",id);
    }

    @Override
    public Observable<BaseJson> getSwpaccidlist(String merchantId, String txndir) {
        // Of the five requests, only this one sends UserEntity's token; the others pass no user
        // token.
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getQuickPaySwaccidlist("quick_pay_sms", UserEntity.getToken(), merchantId,txndir);
    }

    //获取快捷支付验证码
    @Override
    public Observable<BaseJson> getQPQuickPaySms(String cardIndex, String channel, String orderNo, String amt) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getOnlineQPSms("onlinepure_getStageInfo",cardIndex,channel,orderNo,amt);
    }

    //提交快捷支付订单
    @Override
    public Observable<BaseJson> getQPQuickPaySubmit(String orderNo, String smsCode) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getQPQuickPaySubmit("onlinepure_QPSubmit",orderNo,smsCode);
    }

    @Override
    public Observable<BaseJson> getSysCnf() {
        // The fixed "17" goes with every call, and StageSupportResultModel sends the same pair, so
        // a change here may need a matching change there.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getSysCnf("getSysCnf","17");
    }
}
