/*
 * Wraps five order and machine service calls behind the deliver-new-machine contract. Each call
 * returns an Observable of BaseJson built from the current UserEntity token followed by the
 * caller's arguments. Purchase delivery and the express list go to OrderService, while the
 * bad-machine change deliveries and the change-bind go to MachineService. Apart from the
 * repository manager and the token lookup, the calls share no state and need no order between
 * them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.OrganizationDeliverNewMachineContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.api.service.OrderService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class OrganizationDeliverNewMachineModel extends BaseModel implements
    OrganizationDeliverNewMachineContract.Model {

  private Gson mGson;
  private Application mApplication;

  @Inject
  public OrganizationDeliverNewMachineModel(IRepositoryManager repositoryManager, Gson gson,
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
   * The values reach confirmDeliverOrder as token, orderId, expressId, expressNo, name, phone;
   * orderId, expressNo, name and phone are all Strings, so swapping any of them compiles but sends
   * values to the wrong fields.
   */
  @Override
  public Observable<BaseJson> deliverPurchaseMachine(String orderId, int expressId,
      String expressNo, String name, String phone) {
    return mRepositoryManager.obtainRetrofitService(OrderService.class)
        .confirmDeliverOrder(UserEntity.getToken(),orderId,expressId,expressNo,name,phone);
  }

  /**
   * Same argument shape as nonOrganizationBadChangeMachine, but it calls
   * changeOrderInchangeReceive, so the endpoint depends only on which of the two methods the
   * caller picks.
   */
  @Override
  public Observable<BaseJson> deliverBadChangeMachine(String id, String deviceCode) {
    return mRepositoryManager.obtainRetrofitService(MachineService.class)
        .changeOrderInchangeReceive(UserEntity.getToken(),id,deviceCode);
  }

    /**
     * Both ids are ints here, unlike the String ids taken by the other delivery methods.
     */
    @Override
    public Observable<BaseJson> changeBindNewMachine(int orderId, int machineid) {
      return mRepositoryManager.obtainRetrofitService(MachineService.class)
          .organizationChangeBindMachine(UserEntity.getToken(),orderId,machineid);
    }

  /**
   * No filter or paging is sent, only the token.
   */
  @Override
  public Observable<BaseJson> getExpressList() {
      return mRepositoryManager.obtainRetrofitService(OrderService.class)
          .getExpressList(UserEntity.getToken());
  }

  /**
   * The endpoint is changeOrderPaChangeReceive, with the token first and then orderId and
   * deviceCode.
   */
  @Override
  public Observable<BaseJson> nonOrganizationBadChangeMachine(String orderId, String deviceCode) {
    return mRepositoryManager.obtainRetrofitService(MachineService.class)
        .changeOrderPaChangeReceive(UserEntity.getToken(),orderId,deviceCode);
  }
}
