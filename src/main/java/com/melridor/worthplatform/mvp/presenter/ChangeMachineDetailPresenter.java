/*
 * Loads and acts on the detail of a machine-swap order. getChangeMachineDetail picks between an
 * organization detail request and a regular one based on identity and orderType, and sends the
 * parsed bean to the matching view method. confirmReceive and refuse post an action for the same
 * order and, on success, call getChangeMachineDetail again with the same three arguments so the
 * view shows the updated state. callPhone dials after a permission check, and every request
 * returns early when the view has been detached.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.ChangeMachineDetailContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ChangeMachineDetailBean;
import com.melridor.worthplatform.mvp.model.entity.OrganizationChangeMachineDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChangeMachineDetailPresenter extends BasePresenter<ChangeMachineDetailContract.Model, ChangeMachineDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Holds the orderType from the most recent getChangeMachineDetail call.
     */
    private int orderType;

    @Inject
    public ChangeMachineDetailPresenter(ChangeMachineDetailContract.Model model, ChangeMachineDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Server failures show rtnInfo in both branches, and transport errors go to mErrorHandler.
     */
    public void getChangeMachineDetail(int orderType, int identity, String machineOrderId) {
        this.orderType = orderType;
        // The organization request is used only when identity is not 1 and orderType is not 2. For
        // example, identity 2 with orderType 1 takes this branch, while identity 1, or any
        // identity with orderType 2, takes the regular request.
        if (identity != 1 && orderType != 2) {
            mModel.getOrganizationMachineDetail(machineOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson result) {
                            // Like the other branch, this one checks for a detached view before
                            // calling it.
                            if (mRootView == null) return;
                            if (result.isSuccess()) {
                                // Converts the untyped data to JSON and back into an
                                // OrganizationChangeMachineDetailBean.
                                OrganizationChangeMachineDetailBean organizationChangeMachineDetailBean = JsonUtils.jsonToBean(JsonUtils.objectToJson(result.getData()), OrganizationChangeMachineDetailBean.class);
                                mRootView.showOrganizationChangeMachineDetai(organizationChangeMachineDetailBean);
                            } else {
                                mRootView.showMessage(result.getRtnInfo());
                            }

                        }
                    });
        } else {
            mModel.getChangeMachineDetail(machineOrderId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                        @Override
                        public void onNext(BaseJson result) {
                            if (mRootView == null) return;
                            if (result.isSuccess()) {
                                // Same JSON round trip, parsed into a ChangeMachineDetailBean for
                                // the regular detail view.
                                ChangeMachineDetailBean machineDetailBean = JsonUtils.jsonToBean(JsonUtils.objectToJson(result.getData()), ChangeMachineDetailBean.class);
                                mRootView.setChangeDetailData(machineDetailBean);
                            } else {
                                mRootView.showMessage(result.getRtnInfo());
                            }
                        }
                    });
        }

    }

    /**
     * Confirms receipt of the new machine. On success it reloads the detail with the same
     * arguments, which also repeats the branch choice in getChangeMachineDetail.
     */
    public void confirmReceive(int orderType, int identity, String machineOrderId) {
        mModel.confirmNewMachineReceive(orderType, identity, machineOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (mRootView == null) return;
                        if (result.isSuccess()) {
                            getChangeMachineDetail(orderType, identity, machineOrderId);
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Refuses the machine. The flow mirrors confirmReceive: a reload of the detail on success, and
     * the server message on failure.
     */
    public void refuse(int orderType, int identity, String machineOrderId) {
        mModel.refuseMachine(orderType, identity, machineOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (mRootView == null) return;
                        if (result.isSuccess()) {
                            getChangeMachineDetail(orderType, identity, machineOrderId);
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Same permission-then-dial flow as the other screens. It reads mRootView without a null
     * check, so the view must still be attached when this is called.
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

}
