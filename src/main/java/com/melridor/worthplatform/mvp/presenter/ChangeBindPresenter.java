/*
 * Runs the network actions of the change-bind screen. initChangeBind loads the setup data for an
 * order type, and getPartnerService fetches a service contact's name and mobile. unBindApply and
 * changeMachine submit an unbind or a machine swap; on success they open the machine-operation
 * route with the returned order id, broadcast a machine-list refresh and close the screen.
 * callPhone dials a number once the phone permission is granted. Each request subscribes on the io
 * scheduler and delivers on the main thread, and each onNext returns early if the view has already
 * been detached.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.NumberUtils;
import com.melridor.worthplatform.mvp.contract.ChangeBindContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ChangeBindInitBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

@ActivityScope
public class ChangeBindPresenter extends BasePresenter<ChangeBindContract.Model, ChangeBindContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber and to PermissionUtil, so request and permission
     * errors go through one handler; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Constructor injection; ChangeBindPresenter_Factory.get supplies all six arguments in this
     * order.
     */
    @Inject
    public ChangeBindPresenter(ChangeBindContract.Model model, ChangeBindContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Calls super first, then drops the held references.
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
     * Loads setup data for the given orderType. Only a successful result reaches the view; an
     * unsuccessful one produces no message, and transport errors go to mErrorHandler.
     */
    public void initChangeBind(int orderType) {
        mModel.initChangeBind(orderType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The response can arrive after the screen has gone, so the view is
                        // checked before use.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // getData is an untyped object, so it is written back to JSON and
                            // parsed again to get a typed ChangeBindInitBean.
                            ChangeBindInitBean changeBindInitBean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()),ChangeBindInitBean.class);
                            mRootView.initChangeBindData(changeBindInitBean);
                        }

                    }
                });
    }

    /**
     * Requests the phone permission through the view's RxPermissions and dials only when it is
     * granted. A plain denial and a denial with "never ask again" produce different messages.
     * mRootView is read without a null check, so this must be called while the view is attached.
     */
    public void callPhone(String mobile) {
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {

            @Override
            public void onRequestPermissionSuccess() {
                PhoneUtils.dial(mobile);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("您拒绝了该权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("需要到设置里面打开电话相关权限");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);


    }

    /**
     * Unlike the other requests, this one shows a loading indicator. onNext and onError both hide
     * it, so the indicator clears whether the call succeeds or fails.
     */
    public void unBindApply(int orderType, String machineId) {
        if (mRootView == null) return;
        mRootView.showLoading();
        mModel.unBindApply(orderType, machineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        // Returns before hideLoading when the view is gone, because there is
                        // nothing left to update.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        // On success the machine-operation screen opens with operation type 2. The
                        // list refresh is posted under the "update_machine_list" tag, and then
                        // this screen closes.
                        if (result.isSuccess()) {
                            // A numeric id parsed into a generic object comes back as a double, so
                            // it is written out in plain digits without a fraction, e.g. "123".
                            String machineOrderId = NumberUtils.idText(result.getData());
                            Bundle bundle = new Bundle();
                            bundle.putString("machine_order_id_key", machineOrderId);
                            bundle.putInt("machine_operation_type", 2);
                            ARouter.getInstance().build("/activity/machine_operation").with(bundle).navigation();
                            // The refresh event carries the value 2 under the
                            // "update_machine_list" tag.
                            EventBus.getDefault().post(2, "update_machine_list");//刷新机具列表
                            mRootView.killMyself();
                        }
                        // Runs on success and failure alike. On success it runs after killMyself,
                        // so the server's message is shown as the screen closes.
                        mRootView.showMessage(result.getRtnInfo());
                    }

                    // super.onError goes first so the shared handler reports the error; only then
                    // is the loading indicator hidden, if the view still exists.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Submits a swap from oldMachineId to newMachineId. The flow matches unBindApply but has no
     * loading indicator, opens the operation screen with type 3, and shows rtnInfo only when the
     * call fails.
     */
    public void changeMachine(String oldMachineId, String newMachineId) {
        LogUtils.e(oldMachineId + "   =  " + newMachineId);
        mModel.changeMachine(oldMachineId, newMachineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (mRootView == null) return;
                        if (result.isSuccess()) {
                            // Calls toString on the data, so this line expects a non-null data
                            // payload on success.
                            com.jess.arms.utils.LogUtils.debugInfo("获取换机的订单号为：" + result.getData().toString());
                            Bundle bundle = new Bundle();
                            // String.valueOf gives "null" rather than throwing when the data is
                            // null; a numeric id such as 456.0 is written as "456".
                            bundle.putString("machine_order_id_key", NumberUtils.idText(result.getData()));
                            bundle.putInt("machine_operation_type", 3);
                            ARouter.getInstance().build("/activity/machine_operation").with(bundle).navigation();
                            EventBus.getDefault().post(2, "update_machine_list");//刷新机具列表
                            mRootView.killMyself();
                        } else {
                            // Only failures show the server message here; a success closes the
                            // screen without one.
                            mRootView.showMessage(result.getRtnInfo());
                        }

                    }
                });
    }

    /**
     * Fetches the service contact and passes its name and mobile to setServiceData. An
     * unsuccessful result is dropped silently, with no message.
     */
    public void getPartnerService() {
        mModel.getPartnerService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (mRootView == null || !result.isSuccess()) return;
                        try {
                            // Like the mobile field, a missing name becomes an empty string.
                            Object nameValue = JsonUtils.getValueFromData(JsonUtils.objectToJson(result.getData()), "name");
                            String name = nameValue != null ? nameValue.toString() : "";
                            // Serializes the data and looks up "mobile", repeating the lookup for
                            // the value. A missing field yields "", so setServiceData never
                            // receives null from this path.
                            String mobile = JsonUtils.getValueFromData(JsonUtils.objectToJson(result.getData()), "mobile") != null
                                    ? JsonUtils.getValueFromData(JsonUtils.objectToJson(result.getData()), "mobile").toString() : "";
                            mRootView.setServiceData(name, mobile);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
