/*
 * Loads pages of the change-order list for the cumulative-income presenter from MachineService.
 * Requests send the current user token with the paging and type arguments. Gson and Application
 * are injected into fields after construction and cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.CumulativeIncomeContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CumulativeIncomeModel extends BaseModel implements CumulativeIncomeContract.Model {
    /**
     * Set by field injection after the constructor, so this field and mApplication are null inside
     * the constructor and whenever the instance was built without injection.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CumulativeIncomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getOrderList(int pageNum, int pageSize, int typeId) {
        // The three integers are forwarded after the token in the same order as declared. For
        // example, page 1 with 10 per page and type 2 goes out as the token, then 1, 10, 2, and no
        // range check is done here.
        return mRepositoryManager.obtainRetrofitService(MachineService.class)
                .getChangeOrderList(UserEntity.getToken(), pageNum, pageSize, typeId);
    }
}
