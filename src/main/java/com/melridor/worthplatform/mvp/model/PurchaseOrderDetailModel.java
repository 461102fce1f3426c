/*
 * Fetches, cancels and confirms a single order over the network. Each request obtains OrderService
 * from the repository manager inherited from BaseModel. It passes the token UserEntity holds at
 * that moment together with the order number, and returns the call's Observable of BaseJson
 * unchanged. The Gson and Application fields are stored and cleared but never read by these
 * methods.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderDetailContract;
import com.melridor.worthplatform.mvp.model.api.service.OrderService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PurchaseOrderDetailModel extends BaseModel implements PurchaseOrderDetailContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public PurchaseOrderDetailModel(IRepositoryManager repositoryManager,
                                    Gson gson,
                                    Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    /**
     * Runs the base cleanup first, then drops this class's own references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Only a fundScenee of exactly 1 reaches the purchase request detail call. Any other value,
     * such as 0 or 2, gets the purchase order detail call.
     */
    @Override
    public Observable<BaseJson> getOrderDetail(int fundScenee,String orderNo) {
        if (fundScenee == 1)
            return mRepositoryManager.obtainRetrofitService(OrderService.class).getPurchaseRequestOrderDetail(UserEntity.getToken(), orderNo);
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getPurchaseOrderDetail(UserEntity.getToken(), orderNo);
    }

    @Override
    public Observable<BaseJson> cancelOrder(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).cancelOrder(UserEntity.getToken(), orderNo);
    }

    @Override
    public Observable<BaseJson> confirmOrder(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).confirmOrder(UserEntity.getToken(), orderNo);
    }
}
