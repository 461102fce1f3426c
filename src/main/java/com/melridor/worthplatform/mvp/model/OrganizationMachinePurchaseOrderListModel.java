/*
 * Model layer for the organization machine purchase order list contract. It hands the repository
 * manager to BaseModel, keeps Gson and Application references from the constructor, makes no
 * requests of its own, and drops both references when destroyed.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderListContract;

import javax.inject.Inject;

@ActivityScope
public class OrganizationMachinePurchaseOrderListModel extends BaseModel implements OrganizationMachinePurchaseOrderListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrganizationMachinePurchaseOrderListModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base cleanup runs first, and afterwards both fields are null, so any later use of
        // them on this instance fails.
        this.mGson = null;
        this.mApplication = null;
    }

}
