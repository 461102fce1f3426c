/*
 * Fetches one page of orders for the organization machine purchase order screens through
 * OrderService, attaching the stored user token to every request. The Retrofit service is obtained
 * from the repository manager held by BaseModel on each call. Gson and Application come in through
 * the constructor and are released in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderPageContract;
import com.melridor.worthplatform.mvp.model.api.service.OrderService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationMachinePurchaseOrderPageModel extends BaseModel implements OrganizationMachinePurchaseOrderPageContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrganizationMachinePurchaseOrderPageModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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

    @Override
    public Observable<BaseJson> getOrderList(int orderType, int listStatus, int page, int pageSize) {
        // An orderType of 1 selects the purchase request order list; any other value reaches the
        // else branch and loads the purchase order list.
        if (orderType==1) {
            // A listStatus of -1 is passed on as null instead of a number. For example, listStatus
            // 2 sends 2, while -1 sends null; page and pageSize go through unchanged.
            return mRepositoryManager.obtainRetrofitService(OrderService.class).getPurchaseRequestOrderList(UserEntity.getToken(),
                     listStatus==-1 ? null:listStatus, page, pageSize);
        }if (orderType==1) {
            return mRepositoryManager.obtainRetrofitService(OrderService.class).getPurchaseOrderList(UserEntity.getToken(),
                    listStatus==-1 ? null:listStatus, page, pageSize);
        }else  {
            return mRepositoryManager.obtainRetrofitService(OrderService.class).getPurchaseOrderList(UserEntity.getToken(),
                    listStatus==-1 ? null:listStatus, page, pageSize);
        }
    }
}
