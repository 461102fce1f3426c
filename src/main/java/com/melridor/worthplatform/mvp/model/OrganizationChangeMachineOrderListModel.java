/*
 * Model for OrganizationChangeMachineOrderListContract that only keeps the injected repository
 * manager, Gson and Application, declares no request methods of its own and drops the Gson and
 * Application references in onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeMachineOrderListContract;

import javax.inject.Inject;

@ActivityScope
public class OrganizationChangeMachineOrderListModel extends BaseModel implements OrganizationChangeMachineOrderListContract.Model {
  private Gson mGson;
  private Application mApplication;

  @Inject
  public OrganizationChangeMachineOrderListModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    super(repositoryManager);
    this.mGson = gson;
    this.mApplication = application;
  }

  /**
   * super.onDestroy runs first; then both fields are nulled so this model no longer holds the
   * Application after it is destroyed.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
