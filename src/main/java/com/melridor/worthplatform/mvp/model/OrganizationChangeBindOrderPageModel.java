/*
 * Builds paginated requests for change-bind order lists and unbind lists by picking a
 * MachineService call from the arguments. Each request carries the token read from UserEntity at
 * the moment the method runs, not when the model was built. getOrganizationChangeBindList chooses
 * one of four endpoint overloads from flag and from whether ins_id is the -1 sentinel.
 * getUnbindList forwards its filters straight through. Each result is an Observable of BaseJson
 * that the caller subscribes to; the injected Gson and Application are held until onDestroy clears
 * them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderPageContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationChangeBindOrderPageModel extends BaseModel implements
    OrganizationChangeBindOrderPageContract.Model {

  /**
   * Injected through the constructor and set to null in onDestroy, like mApplication below.
   */
  private Gson mGson;
  private Application mApplication;

  @Inject
  public OrganizationChangeBindOrderPageModel(IRepositoryManager repositoryManager, Gson gson,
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
  public Observable<BaseJson> getOrganizationChangeBindList(int flag, int ins_id, int pageNumber,
      int pageSize) {
    // flag selects the endpoint family: 1 uses getOrganizationChangeBindList and 2 uses
    // getChangeBindListByPartner.
    switch (flag) {
      case 1:
        // -1 means no ins_id filter, so the overload without the id is called; e.g. flag 1, ins_id
        // -1, pageNumber 2, pageSize 10 sends only token, 2 and 10.
        if (ins_id == -1) {
          return mRepositoryManager.obtainRetrofitService(MachineService.class)
              .getOrganizationChangeBindList(UserEntity.getToken(), pageNumber, pageSize);
        } else {
          // Any other ins_id is sent between the token and the paging values; e.g. ins_id 5 sends
          // token, 5, 2, 10.
          return mRepositoryManager.obtainRetrofitService(MachineService.class)
              .getOrganizationChangeBindList(UserEntity.getToken(), ins_id, pageNumber, pageSize);
        }
      case 2:
        if (ins_id == -1) {
          return mRepositoryManager.obtainRetrofitService(MachineService.class)
              .getChangeBindListByPartner(UserEntity.getToken(), pageNumber, pageSize);
        } else {
          return mRepositoryManager.obtainRetrofitService(MachineService.class)
              .getChangeBindListByPartner(UserEntity.getToken(), ins_id, pageNumber, pageSize);
        }
      // Any flag other than 1 or 2 returns null instead of an Observable, so the caller gets no
      // request to subscribe to.
      default:
        return null;
    }
  }

  @Override
  public Observable<BaseJson> getUnbindList(Integer deviceType, Integer changeType, int pageNumber,
      int pageSize) {
    // The Integer filters are passed as given, so a null deviceType or changeType reaches the
    // service call unchanged.
    return mRepositoryManager.obtainRetrofitService(MachineService.class)
        .getUnbindList(UserEntity.getToken(), deviceType, changeType, pageNumber, pageSize);
  }


}
