/*
 * Model for the apply-equipment page with no remote calls of its own. It receives the repository
 * manager through its constructor, and Gson and Application are written into its package-visible
 * fields afterwards. onDestroy nulls those fields after the base cleanup.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.ApplyEquipmentPageContract;

import javax.inject.Inject;

@ActivityScope
public class ApplyEquipmentPageModel extends BaseModel implements ApplyEquipmentPageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ApplyEquipmentPageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
