/*
 * Sends a batch of machine numbers to the model for assignment to a partner and reacts to the
 * outcome. The request runs on the io scheduler and returns to the main thread. On success it
 * opens the machine operation result route with the returned id, broadcasts a list refresh and
 * closes this screen; a failure shows the server's message. The loading state spans the whole
 * request and is cleared on both success and error.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.NumberUtils;
import com.melridor.worthplatform.mvp.contract.DeliverMachineContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 下发机具给伙伴, 成功后打开结果页并刷新机具列表
 */
@ActivityScope
public class DeliverMachinePresenter extends BasePresenter<DeliverMachineContract.Model, DeliverMachineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DeliverMachinePresenter(DeliverMachineContract.Model model, DeliverMachineContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * @param sns         机具编号, 逗号分隔
     * @param partnerId   接收的伙伴
     * @param machineType 机具类型
     */
    public void deliverMachines(String sns, int partnerId, String machineType) {
        // Loading starts before subscribing, and onNext and onError both end it.
        mRootView.showLoading();
        mModel.deliverMachine(sns, partnerId, machineType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (result.isSuccess()) {
                            Bundle bundle = new Bundle();
                            // The response data is turned into text by NumberUtils.idText and sent
                            // to the result route under machine_order_id_key, together with
                            // operation type 1.
                            bundle.putString("machine_order_id_key", NumberUtils.idText(result.getData()));
                            bundle.putInt("machine_operation_type", 1);
                            ARouter.getInstance().build("/activity/machine_operation").with(bundle).navigation();
                            // Subscribers registered on the update_machine_list tag receive the
                            // integer 1 through the default EventBus.
                            EventBus.getDefault().post(1, "update_machine_list");//刷新机具列表
                            // The screen is finished only on success and only after the route and
                            // the event have been issued, so a failed delivery leaves this screen
                            // open.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The RxErrorHandler reports the error before loading is hidden; the view
                        // may already be gone, hence the check.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
