/*
 * Activity-scoped model for the MerchInfoSupplementPageWaitDo contract that turns list queries
 * into network calls. Both request methods get the MerchantsEnterService Retrofit interface from
 * the repository manager and return its Observable unchanged. Subscription, threading and parsing
 * of the BaseJson reply are left to the caller. The injected Gson and Application are kept only
 * until onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementPageWaitDoContract;
import com.melridor.worthplatform.mvp.model.api.service.MerchantsEnterService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 商户信息补充页面
 */
@ActivityScope
public class MerchInfoSupplementPageWaitDoModel extends BaseModel implements MerchInfoSupplementPageWaitDoContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public MerchInfoSupplementPageWaitDoModel(IRepositoryManager repositoryManager, Gson gson,
                                              Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Turns each int argument into a decimal string and reorders them for the service as page,
     * page size, a fixed "0", status, then key. For example status 2, page 1, size 10 and key
     * "abc" become ("1", "10", "0", "2", "abc").
     */
    @Override
    public Observable<BaseJson> getAuditeResultList(int merchantsStatus,int currentPage,int pageSize,String key) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getAuditeResultList(""+currentPage,""+pageSize,"0",""+merchantsStatus,key);
    }

    /**
     * Unlike the audit list, this call passes page number and page size on as ints, and the
     * keyword unchanged.
     */
    @Override
    public Observable<BaseJson> getMerInfo(int pageNum,int pageSize,String keyWord) {
        return mRepositoryManager.obtainRetrofitService(MerchantsEnterService.class)
                .getMerInfo(pageNum,pageSize,keyWord);
    }
}
