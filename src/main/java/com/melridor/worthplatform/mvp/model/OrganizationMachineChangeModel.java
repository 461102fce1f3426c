/*
 * Sends two requests for the machine-change contract: it creates a bad-machine change order
 * through MachineService and loads a list from PartnerService. Both add the current UserEntity
 * token as the first argument and return an Observable of BaseJson for the caller to subscribe to.
 * The injected Gson and Application are only kept until onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationMachineChangeModel extends BaseModel implements
    OrganizationMachineChangeContract.Model {

  private Gson mGson;
  private Application mApplication;

  @Inject
  public OrganizationMachineChangeModel(IRepositoryManager repositoryManager, Gson gson,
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

  /**
   * The method takes (partnerid, machineId), but changeOrderInchangeCreate receives token,
   * machineId, partnerid; the swap is deliberate in the call and must be kept when either
   * signature changes.
   */
  @Override
  public Observable<BaseJson> changeBadMachine(int partnerid, String machineId) {
    return mRepositoryManager.obtainRetrofitService(MachineService.class)
        .changeOrderInchangeCreate(UserEntity.getToken(), machineId, partnerid);

  }

  /**
   * Only the token is sent, with no paging or filter.
   */
  @Override
  public Observable<BaseJson> getIns() {
    return mRepositoryManager.obtainRetrofitService(PartnerService.class)
        .getPartnerService(UserEntity.getToken());
  }
}
