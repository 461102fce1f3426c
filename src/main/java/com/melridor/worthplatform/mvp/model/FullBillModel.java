/*
 * Data layer for the full bill list: getFullBillData passes the current token, the paging values
 * and a start time to the wallet service. It returns that service's Observable without
 * subscribing.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.FullBillContract;
import com.melridor.worthplatform.mvp.model.api.service.WalletService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FullBillModel extends BaseModel implements FullBillContract.Model {
    /**
     * Set by field injection after construction through FullBillModel_Factory; cleared in
     * onDestroy and never read by the request method.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FullBillModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getFullBillData(int page, int rows,String statTime) {
        // The token is read on every call, while page, rows and statTime are forwarded unchecked,
        // so any range or format rules are left to the caller.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getFullBillDate(UserEntity.getToken(),page,rows,statTime);
    }
}
