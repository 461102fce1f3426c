/*
 * Fetches one page of machine-change orders from MachineService.changeOrderInsChanges. The
 * overload depends on whether partnerId is the -1 sentinel, and the current UserEntity token
 * always goes first. The injected Gson and Application are held until onDestroy sets them to null.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeOrderListContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationMachineChangeOrderListModel extends BaseModel implements
    OrganizationMachineChangeOrderListContract.Model {

  private Gson mGson;
  private Application mApplication;

  @Inject
  public OrganizationMachineChangeOrderListModel(
      IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    super(repositoryManager);
    this.mGson = gson;
    this.mApplication = application;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseJson> getOrganizationChangeMachineOrderList(int changeType, int partnerId,
      int pageNum, int pageSize) {
    // -1 means no partner filter; e.g. changeType 2, partnerId -1, pageNum 3, pageSize 15 sends
    // token, 2, 3, 15.
    if (partnerId == -1) {
      return mRepositoryManager.obtainRetrofitService(MachineService.class)
          .changeOrderInsChanges(UserEntity.getToken(), changeType, pageNum, pageSize);
    } else {
      // Any other partnerId goes between changeType and the paging values; e.g. partnerId 4 sends
      // token, 2, 4, 3, 15.
      return mRepositoryManager.obtainRetrofitService(MachineService.class)
          .changeOrderInsChanges(UserEntity.getToken(), changeType, partnerId, pageNum, pageSize);
    }
  }
}
