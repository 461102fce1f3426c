/*
 * Model that requests a paged list of purchase order lines through the Activitys service method
 * getOrderlinelist. The request carries the fixed action name "orderlineinfo", the token from
 * UserEntity.getToken(), and the page number, page size and status strings exactly as given. Gson
 * and Application are kept from construction until onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderListContact;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActivitysPurchaseOrderListModel extends BaseModel implements ActivitysPurchaseOrderListContact.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActivitysPurchaseOrderListModel(IRepositoryManager repositoryManager, Gson gson,
                                           Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first; the Gson and Application references are then dropped, so
        // both fields stay null for the rest of the model's life.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseJson> getOrderlinelist(String pageNum, String pageSize,String status) {
        // The token is read at the moment of the call, and the paging arguments pass through
        // unchecked, so the caller supplies them already as strings.
        return mRepositoryManager.obtainRetrofitService(Activitys.class).getOrderlinelist("orderlineinfo", UserEntity.getToken(),pageNum,pageSize,status);
    }
}
