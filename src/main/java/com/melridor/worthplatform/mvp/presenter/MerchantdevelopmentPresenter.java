/*
 * Presenter for the merchant-development screen. It holds the MVP model/view pair plus the
 * injected error handler, application, image loader and app manager, and releases them when the
 * view is destroyed. It sends no requests of its own.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.MerchantdevelopmentContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 商户拓展
 */
@ActivityScope
public class MerchantdevelopmentPresenter extends BasePresenter<MerchantdevelopmentContract.Model, MerchantdevelopmentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MerchantdevelopmentPresenter(MerchantdevelopmentContract.Model model, MerchantdevelopmentContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class tears down first, then the four helpers are cleared. After this, every
        // injected helper is null and nothing should call into this presenter again.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
