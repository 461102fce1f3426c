/*
 * Presenter that saves a new or edited delivery address through the model and handles the result.
 * Both save paths show a loading indicator, run the request on the io scheduler and share
 * SaveSubscriber. SaveSubscriber hides the indicator on a response or an error and closes the
 * screen only when the server reports success.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.AddAddressContract;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 新增 / 修改收货地址: 保存成功后关闭界面 (地址列表在 onResume 中重新加载), 失败时提示服务端信息
 */
@ActivityScope
public class AddAddressPresenter extends BasePresenter<AddAddressContract.Model, AddAddressContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddAddressPresenter(AddAddressContract.Model model, AddAddressContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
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
     * 新增地址
     */
    public void saveAddress(String receiveName, String mobile, int provinceId, int cityId, int countyId,
                            String fullAddr, String detailAddr, int bDefault) {
        // Shown before subscribing; only SaveSubscriber hides it, in both onNext and onError.
        mRootView.showLoading();
        mModel.saveAddress(receiveName, mobile, provinceId, cityId, countyId, fullAddr, detailAddr, bDefault)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveSubscriber(mErrorHandler));
    }

    /**
     * 修改地址
     */
    public void updateAddress(AddressInfoBean addressInfoBean) {
        mRootView.showLoading();
        // The whole bean goes to the model, unlike saveAddress, which passes each field
        // separately.
        mModel.updateAddress(addressInfoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveSubscriber(mErrorHandler));
    }

    /**
     * 新增和修改共用的结果处理
     */
    private class SaveSubscriber extends ErrorHandleSubscriber<BaseJson> {

        /**
         * The handler receives any stream error through super.onError.
         */
        SaveSubscriber(RxErrorHandler handler) {
            super(handler);
        }

        @Override
        public void onNext(BaseJson baseJson) {
            // When the view is gone there is nothing to hide or show, so the response is dropped.
            if (mRootView == null) {
                return;
            }
            mRootView.hideLoading();
            // Shown for both outcomes, so a success still gives feedback before the screen closes.
            mRootView.showMessage(baseJson.getRtnInfo());
            if (baseJson.isSuccess()) {
                // On failure the screen stays open so the user can correct the input and retry.
                mRootView.killMyself();
            }
        }

        @Override
        public void onError(Throwable t) {
            // super passes the error to RxErrorHandler; without the hideLoading below, the loading
            // indicator would stay up.
            super.onError(t);
            if (mRootView != null) {
                mRootView.hideLoading();
            }
        }
    }
}
