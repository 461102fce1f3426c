/*
 * Requests one page of the bad-machine list from MachineService.badMachineList, filtered by member
 * name, member phone and machine id, using the current UserEntity token. The injected Gson and
 * Application are held only until onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineNoActiveContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationMachineNoActiveModel extends BaseModel implements
    OrganizationMachineNoActiveContract.Model {

  private Gson mGson;
  private Application mApplication;

  @Inject
  public OrganizationMachineNoActiveModel(IRepositoryManager repositoryManager, Gson gson,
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
   * The service takes pageSize last, after the three filters, so the order sent is token,
   * pageNumber, memberName, memberPhone, machineId, pageSize; the String filters are passed
   * unchanged, null included.
   */
  @Override
  public Observable<BaseJson> getMachineList(int pageNumber, int pageSize, String memberName,
      String memberPhone, String machineId) {
    return mRepositoryManager.obtainRetrofitService(MachineService.class)
        .badMachineList(UserEntity.getToken(), pageNumber, memberName, memberPhone, machineId,
            pageSize);
  }
}
