/*
 * Injection-built presenter for the merchant/partner data screen that issues no requests itself;
 * it only keeps the framework helpers for its lifetime and drops them in onDestroy.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.DataInfoContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 商户/伙伴数据 (日/月数据由两个 DataInfoPageFragment 取)
 */
@ActivityScope
public class DataInfoPresenter extends BasePresenter<DataInfoContract.Model, DataInfoContract.View> {
    /**
     * All four helpers come from the injected constructor, and none of them is read anywhere in
     * this class.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DataInfoPresenter(DataInfoContract.Model model, DataInfoContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the helper references are cleared so the Application
        // and managers are not held after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
