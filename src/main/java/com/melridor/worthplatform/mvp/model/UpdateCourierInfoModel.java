/*
 * Activity-scoped model for editing courier information. getExpressList asks OrderService for the
 * express list and sends the user token. getExpressInfo sends an order number, a company and a
 * post number to Invoice.setExpressInfo. Gson and Application come in through the constructor
 * rather than by field injection, and onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.UpdateCourierInfoContract;
import com.melridor.worthplatform.mvp.model.api.service.Invoice;
import com.melridor.worthplatform.mvp.model.api.service.OrderService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UpdateCourierInfoModel extends BaseModel implements UpdateCourierInfoContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public UpdateCourierInfoModel(IRepositoryManager repositoryManager ,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the constructor-supplied references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getExpressList() {
        // The token is read at call time, so the request carries whichever token is current then.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getExpressList(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getExpressInfo(String orderNo, String company, String postNo) {
        // Calls setExpressInfo on Invoice and sends no token. orderNo, company and postNo are
        // passed exactly as given, with no check for null or empty values.
        return mRepositoryManager.obtainRetrofitService(Invoice.class).setExpressInfo(orderNo,company,postNo);
    }
}
