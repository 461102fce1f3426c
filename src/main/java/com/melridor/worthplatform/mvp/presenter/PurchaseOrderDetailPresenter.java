/*
 * Drives an order detail screen: it fetches one order's detail, cancels the order or confirms its
 * receipt, and can dial a phone number after a permission request. Network calls run on the IO
 * scheduler, deliver on the main thread and report stream errors through the injected
 * RxErrorHandler, and a failed response shows its rtnInfo text on the View. The last requestType
 * passed to getOrderDetail is kept in a field, and cancelOrder and confirmReceive reuse it to
 * reload the detail after a success. getOrderDetail therefore needs to run first, or the reload
 * uses 0. onDestroy calls the base onDestroy and then clears the injected services.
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
import com.melridor.worthplatform.mvp.contract.PurchaseOrderDetailContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订货订单详情
 */
@ActivityScope
public class PurchaseOrderDetailPresenter
        extends BasePresenter<PurchaseOrderDetailContract.Model, PurchaseOrderDetailContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Holds the remembered request type, which is 0 until getOrderDetail sets it. The reloads in
     * cancelOrder and confirmReceive both read it.
     */
    private int requestType;

    @Inject
    public PurchaseOrderDetailPresenter(PurchaseOrderDetailContract.Model model, PurchaseOrderDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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

    /*
     * @Description       获取详情
     */
    public void getOrderDetail(int requestType, String purchaseSn) {
        // Stored before the request so that a later reload repeats the same type. For example,
        // getOrderDetail(2, sn) followed by cancelOrder(sn) reloads with type 2.
        this.requestType = requestType;
        mModel.getOrderDetail(requestType, purchaseSn).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // The untyped data object is serialised back to JSON and then parsed,
                            // which turns it into a typed PurchaseOrderDetailBean.
                            PurchaseOrderDetailBean detailBean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), PurchaseOrderDetailBean.class);
                            mRootView.setDetailData(detailBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /*
     * @Description       取消订单
     */
    public void cancelOrder(String purchaseSn) {
        mModel.cancelOrder(purchaseSn).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // On success the screen is refreshed by a new detail request rather than
                        // by editing the data already shown, so the View shows the server's
                        // updated order.
                        if (baseJson.isSuccess()) {
                            //取消成功，刷新数据
                            getOrderDetail(requestType, purchaseSn);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /*
     * @Description       确认收货
     */
    public void confirmReceive(String purchaseSn) {
        mModel.confirmOrder(purchaseSn).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // Follows the same refresh-after-success path as cancelOrder, using the
                        // stored requestType.
                        if (baseJson.isSuccess()) {
                            //确认收货成功，刷新数据
                            getOrderDetail(requestType, purchaseSn);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    //申请拨号权限后拨打电话
    public void callPhone(String mobile) {
        // Requests the call permission through the View's RxPermissions and passes the number to
        // PhoneUtils.dial only when it is granted. The two failure callbacks separate a plain
        // denial from one that can only be undone in system settings.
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
