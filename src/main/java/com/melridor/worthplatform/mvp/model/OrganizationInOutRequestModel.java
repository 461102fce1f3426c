/*
 * Model for OrganizationInOutRequestContract that stores the injected repository manager, Gson and
 * Application, declares no request methods and clears the Gson and Application references in
 * onDestroy.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationInOutRequestContract;

import javax.inject.Inject;

@ActivityScope
public class OrganizationInOutRequestModel extends BaseModel implements
    OrganizationInOutRequestContract.Model {

  private Gson mGson;
  private Application mApplication;

  @Inject
  public OrganizationInOutRequestModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    super(repositoryManager);
    this.mGson = gson;
    this.mApplication = application;
  }

  /**
   * The base class is torn down first; then the two fields are nulled so the Application is no
   * longer referenced from here.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
