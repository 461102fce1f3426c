/*
 * Holds the change-bind order list model's lifecycle, with no data methods of its own. The
 * constructor passes the repository manager to BaseModel and keeps Gson and Application. onDestroy
 * runs the base cleanup before nulling those two references, so the model no longer holds them
 * once it is destroyed.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderListContract;

import javax.inject.Inject;

@ActivityScope
public class OrganizationChangeBindOrderListModel extends BaseModel implements OrganizationChangeBindOrderListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OrganizationChangeBindOrderListModel(IRepositoryManager repository, Gson gson, Application application) {
        super(repository);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


}
