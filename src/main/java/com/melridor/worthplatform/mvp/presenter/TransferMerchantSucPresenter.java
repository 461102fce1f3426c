/*
 * Presenter for the merchant-transfer result screen; it makes no requests and only holds the
 * model, the view and the constructor-injected collaborators until onDestroy releases them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.TransferMerchantSucContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 转移商户结果
 */
@ActivityScope
public class TransferMerchantSucPresenter extends BasePresenter<TransferMerchantSucContract.Model, TransferMerchantSucContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TransferMerchantSucPresenter(TransferMerchantSucContract.Model model, TransferMerchantSucContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first, then the local references are nulled; the presenter is
        // not meant to be used afterwards.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
