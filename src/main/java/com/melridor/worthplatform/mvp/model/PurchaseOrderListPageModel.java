/*
 * Loads one page of purchase orders through OrderService, obtained from the repository manager and
 * called with the token UserEntity holds at call time. Gson and Application are kept only until
 * onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderListPageContract;
import com.melridor.worthplatform.mvp.model.api.service.OrderService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PurchaseOrderListPageModel extends BaseModel implements PurchaseOrderListPageContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public PurchaseOrderListPageModel(IRepositoryManager repositoryManager,
                                      Gson gson,
                                      Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The conditional yields an Integer, so -1 becomes null instead of an int. Any other status,
     * and page and pageSize, pass through as given: for example (3, 1, 20) requests status 3, page
     * 1, twenty per page.
     */
    @Override
    public Observable<BaseJson> getPurchaseOrderList(int status, int page, int pageSize) {
        // status -1 means no status filter
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getPurchaseOrderList(UserEntity.getToken(), status==-1?null:status, page,pageSize);
    }
}
