/*
 * Activity-scoped model for the merchant development screen. Its single request fetches product
 * types from the App Retrofit service. Gson and Application are set by field injection after the
 * constructor, which takes the repository manager, has run.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MerchantdevelopmentContract;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MerchantdevelopmentModel extends BaseModel implements MerchantdevelopmentContract.Model {

  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public MerchantdevelopmentModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  /**
   * Calls the base cleanup and then nulls the injected fields, so they cannot be relied on after
   * destruction.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  /**
   * Sends an empty string as the only argument and returns the service Observable without
   * subscribing; the caller chooses threads and handles the BaseJson reply.
   */
  @Override
  public Observable<BaseJson> getProductType() {
    return mRepositoryManager.obtainRetrofitService(App.class).getProductType("");
  }
}
