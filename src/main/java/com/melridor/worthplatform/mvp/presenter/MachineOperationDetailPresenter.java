/*
 * Backs a detail view for a batchNo. It loads a ChangeOrderDetailBean, lets the user dial a phone
 * number after a permission check, and sends refuse, confirm and cancel requests for one sn.
 * Requests run on the IO scheduler and report through ErrorHandleSubscriber with the shared
 * RxErrorHandler. A successful refuse, confirm or cancel calls getMachineDetail again, and that
 * request passes its result to the view through setData. A failure shows rtnInfo. None of the
 * methods here show a loading indicator.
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
import com.melridor.worthplatform.mvp.contract.MachineOperationDetailContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ChangeOrderDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MachineOperationDetailPresenter extends BasePresenter<MachineOperationDetailContract.Model, MachineOperationDetailContract.View> {

    /**
     * Shared by every subscriber and by the permission request in callPhone; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MachineOperationDetailPresenter(MachineOperationDetailContract.Model model, MachineOperationDetailContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Sets the view's data on success and shows rtnInfo otherwise; a response that arrives after
     * the view is gone is ignored.
     */
    public void getMachineDetail(String batchNo){
        mModel.getMachineDetail(batchNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView){
                            return;
                        }
                        boolean success = baseJson.isSuccess();
                        if (success){
                            // The generic data object is serialised back to JSON and then read as
                            // ChangeOrderDetailBean, a round trip that gives a typed bean from
                            // whatever object getData returns.
                            String bodyJson = JsonUtils.objectToJson(baseJson.getData());
                            ChangeOrderDetailBean bean = JsonUtils.jsonToBean(bodyJson, ChangeOrderDetailBean.class);
                            mRootView.setData(bean);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Requests the phone permission through the view's RxPermissions instance and dials the number
     * only after the permission is granted; mRootView must be attached when this is called,
     * because it is used without a null check.
     */
    public void callPhone(String mobile){
        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PhoneUtils.dial(mobile);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain refusal and a refusal marked never-ask-again get different fixed
                // messages; the second points the user to the system settings.
                mRootView.showMessage("您拒绝了该权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("需要到设置里面打开电话相关权限");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    public void getMachineList(String batchNo, int opUserId, int status, int page){
        mModel.getMachineList(batchNo, opUserId, status, page)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                    }
                });
    }

    /**
     * On success this calls getMachineDetail with the same sn string, whose result reaches the
     * view through setData; on failure only rtnInfo is shown.
     */
    public void refuseMachine(String sn){
        mModel.refuseMachine(sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView){
                            return;
                        }
                        if (baseJson.isSuccess()){
                            getMachineDetail(sn);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Same pattern as refuseMachine: on success, getMachineDetail is called again with this sn;
     * otherwise the server's message is shown.
     */
    public void confirmMachine(String sn){
        mModel.confirmMachine(sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView){
                            return;
                        }
                        if (baseJson.isSuccess()){
                            getMachineDetail(sn);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Calls the model's cancelMachine and then follows the same pattern: getMachineDetail on
     * success, rtnInfo on failure.
     */
    public void cancelDeliver(String sn){
        mModel.cancelMachine(sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView){
                            return;
                        }
                        if (baseJson.isSuccess()){
                            getMachineDetail(sn);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

}
