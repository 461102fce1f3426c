/*
 * Activity-scoped model for the merchant access list. Its constructor takes only the repository
 * manager, and Gson and Application arrive afterwards through field injection. It adds no request
 * methods.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MerchantAccessListContract;

import javax.inject.Inject;

@ActivityScope
public class MerchantAccessListModel extends BaseModel implements MerchantAccessListContract.Model {

  /**
   * Package-private and non-final so the members injector in this package can assign it. It is
   * null between construction and injection, and again after onDestroy.
   */
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public MerchantAccessListModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }
}
