/*
 * Activity-scoped model behind withdrawal confirmation. It reads the partner's bank details from
 * BankService, asks WalletService for the tax on an amount and submits the withdrawal, and fetches
 * the customer service number from CommonService. Every call except getCusServiceTel reads
 * UserEntity.getToken() at call time. Gson and Application come in through the constructor and are
 * cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.WithdrawalConfirmContract;
import com.melridor.worthplatform.mvp.model.api.service.BankService;
import com.melridor.worthplatform.mvp.model.api.service.CommonService;
import com.melridor.worthplatform.mvp.model.api.service.WalletService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WithdrawalConfirmModel extends BaseModel implements WithdrawalConfirmContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public WithdrawalConfirmModel(IRepositoryManager repositoryManager ,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the local references are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getBankMessage() {
        // Only the token is sent, and the partner's bank is chosen on the server side from that
        // token.
        return mRepositoryManager.obtainRetrofitService(BankService.class).getPartnerBank(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> applyDrawcash(String payPasd, double amt) {
        // The argument order changes here: the method takes payPasd then amt, but the service
        // receives token, amt, payPasd. Both signatures must be kept in step. For example,
        // applyDrawcash("pw", 50.0) sends (token, 50.0, "pw").
        return mRepositoryManager.obtainRetrofitService(WalletService.class).applyDrawcash(UserEntity.getToken(),amt,payPasd);
    }

    @Override
    public Observable<BaseJson> getTaxAmt(double amt) {
        // amt is passed as a double with no rounding; 100.25 is sent as 100.25. The fixed string
        // "getTaxAmt" comes before the token.
        return mRepositoryManager.obtainRetrofitService(WalletService.class).getTaxAmt("getTaxAmt",UserEntity.getToken(),amt);
    }

    @Override
    public Observable<BaseJson> getCusServiceTel() {
        // Sends only the fixed string "getCusServiceTel", with no token, so it does not depend on
        // the user's login state.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getCusServiceTel("getCusServiceTel");
    }
}
