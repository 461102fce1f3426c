/*
 * Activity-scoped model with no data methods of its own. It holds the base repository manager plus
 * a Gson and an Application that are injected into fields.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.TransferMerchantSucContract;

import javax.inject.Inject;

@ActivityScope
public class TransferMerchantSucModel extends BaseModel implements TransferMerchantSucContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TransferMerchantSucModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references after the base cleanup, so neither object outlives the
        // activity through this model.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
