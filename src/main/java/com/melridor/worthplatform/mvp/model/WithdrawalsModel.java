/*
 * Withdrawal data source that turns requests into Retrofit calls. Every method fetches its service
 * interface from the repository manager and signs the request with the current user token from
 * UserEntity. The Observables are returned unsubscribed, so no request is sent until the caller
 * subscribes.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.WithdrawalsContract;
import com.melridor.worthplatform.mvp.model.api.service.BankService;
import com.melridor.worthplatform.mvp.model.api.service.WalletService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 提现 Model: 可提现余额、结算银行卡和申请提现
 */
@ActivityScope
public class WithdrawalsModel extends BaseModel implements WithdrawalsContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WithdrawalsModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Drops the references to Gson and Application once the model is destroyed. None of the
        // request methods read them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 不分账户, 与验证码页的重新申请相同
     */
    @Override
    public Observable<BaseJson> applyDrawcash(double val) {
        // The amount goes to the service as the given double with no rounding here, so 100.5 is
        // sent as 100.5. The third argument is always null.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).applyDrawcash(UserEntity.getToken(), val, null);
    }

    @Override
    public Observable<BaseJson> getBankMessage() {
        return mRepositoryManager.obtainRetrofitService(BankService.class).getPartnerBank(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getMyBalance() {
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getMyBalance(UserEntity.getToken(), null);
    }
}
