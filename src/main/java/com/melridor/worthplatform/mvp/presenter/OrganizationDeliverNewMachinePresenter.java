/*
 * Submits delivery and machine-swap requests for organization orders and loads the courier list.
 * Each request goes through the model on the IO scheduler, with its result handled on the main
 * thread. The four submit methods share one success path: post the constant 1 on the default
 * simple EventBus under a tag, close this view, then close OrganizationNewMachineListActivity
 * through AppManager. An unsuccessful response shows the server's rtnInfo instead. Stream errors
 * fall to ErrorHandleSubscriber with the injected RxErrorHandler.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.PhoneUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.OrganizationDeliverNewMachineContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ExpressInfoBean;
import com.melridor.worthplatform.mvp.ui.activity.OrganizationNewMachineListActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

@ActivityScope
public class OrganizationDeliverNewMachinePresenter extends BasePresenter<OrganizationDeliverNewMachineContract.Model, OrganizationDeliverNewMachineContract.View> {
  private RxErrorHandler mErrorHandler;
  private Application mApplication;
  private ImageLoader mImageLoader;
  private AppManager mAppManager;

  @Inject
  public OrganizationDeliverNewMachinePresenter(OrganizationDeliverNewMachineContract.Model model,
      OrganizationDeliverNewMachineContract.View rootView, RxErrorHandler handler,
      Application application, ImageLoader imageLoader, AppManager appManager) {
    super(model, rootView);
    this.mErrorHandler = handler;
    this.mApplication = application;
    this.mImageLoader = imageLoader;
    this.mAppManager = appManager;
  }

  /**
   * The references are cleared only after the base teardown has run.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  /**
   * 普通机具采购发货
   */
  public void deliverPurchaseMachine(String orderNo, int expressId, String expressNo, String expressCompany, String remark) {
    // The express id, number, company, remark and order number are passed through unchanged; this
    // presenter validates none of them.
    mModel.deliverPurchaseMachine(orderNo, expressId, expressNo, expressCompany, remark)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
          @Override
          public void onNext(BaseJson baseJson) {
            if (mRootView == null) {
              return;
            }
            if (baseJson.isSuccess()) {
              // Only the tag distinguishes this event, since the posted value is the constant 1.
              // It is posted before either screen is closed.
              EventBus.getDefault().post(1, "update_purchase_order_detail");
              mRootView.killMyself();
              // The new-machine list activity is also closed through AppManager, so success
              // removes it along with this view.
              mAppManager.killActivity(OrganizationNewMachineListActivity.class);
            } else {
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }
        });
  }

  /**
   * 非组织机构发起的坏机换新机
   */
  public void nonOrganizationBadMachineChange(String badMachineSn, String newMachineSn) {
    // This uses the model's non-organization swap call. Otherwise it matches changeBadMachine,
    // including the shared update_change_machine_detail tag.
    mModel.nonOrganizationBadChangeMachine(badMachineSn, newMachineSn).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
          @Override
          public void onNext(BaseJson baseJson) {
            if (mRootView == null) {
              return;
            }
            if (baseJson.isSuccess()) {
              EventBus.getDefault().post(1, "update_change_machine_detail");
              mRootView.killMyself();
              mAppManager.killActivity(OrganizationNewMachineListActivity.class);
            } else {
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }
        });
  }

  /**
   * 组织机构发起的坏机换新机
   */
  public void changeBadMachine(String badMachineSn, String newMachineSn) {
    mModel.deliverBadChangeMachine(badMachineSn, newMachineSn).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
          @Override
          public void onNext(BaseJson baseJson) {
            if (mRootView == null) {
              return;
            }
            if (baseJson.isSuccess()) {
              EventBus.getDefault().post(1, "update_change_machine_detail");
              mRootView.killMyself();
              mAppManager.killActivity(OrganizationNewMachineListActivity.class);
            } else {
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }
        });
  }

  /**
   * 解绑机具替换新机发货
   */
  public void changeBindMachine(int unbindTaskId, int purchaseMachineId) {
    // Unlike the two swap methods, this one sends the unbind task id and purchase machine id
    // rather than serial numbers, and success posts the update_change_bind_detail tag.
    mModel.changeBindNewMachine(unbindTaskId, purchaseMachineId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
          @Override
          public void onNext(BaseJson baseJson) {
            if (mRootView == null) {
              return;
            }
            if (baseJson.isSuccess()) {
              EventBus.getDefault().post(1, "update_change_bind_detail");
              mRootView.killMyself();
              mAppManager.killActivity(OrganizationNewMachineListActivity.class);
            } else {
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }
        });
  }

  /**
   * getListFromBaseJson parses the response data into ExpressInfoBean objects, using the TypeToken
   * to keep the element type.
   */
  public void getExpressList() {
    mModel.getExpressList().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
          @Override
          public void onNext(BaseJson baseJson) {
            if (mRootView == null) {
              return;
            }
            if (baseJson.isSuccess()) {
              try {
                List<ExpressInfoBean> infoBeanList = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<ExpressInfoBean>>() {
                });
                mRootView.setExpressList(infoBeanList);
              } catch (JSONException e) {
                e.printStackTrace();
              }
            } else {
              mRootView.showMessage(baseJson.getRtnInfo());
            }
          }
        });
  }

  /**
   * PermissionUtil requests the phone permission through the view's RxPermissions, and errors in
   * that request go to mErrorHandler.
   */
  public void callPhone(String phoneNumber) {
    PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
      @Override
      public void onRequestPermissionSuccess() {
        // This runs only after the permission is granted, and the number is passed to
        // PhoneUtils.dial as given.
        PhoneUtils.dial(phoneNumber);
      }

      @Override
      public void onRequestPermissionFailure(List<String> permissions) {
        // On a plain denial, the view tells the user that the permission was refused.
        mRootView.showMessage("您拒绝了该权限");
      }

      @Override
      public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        // When the permission is denied with never-ask-again, only system settings can grant it,
        // so the message directs the user there.
        mRootView.showMessage("需要到设置里面打开电话相关权限");
      }
    }, mRootView.getRxPermissions(), mErrorHandler);
  }
}
