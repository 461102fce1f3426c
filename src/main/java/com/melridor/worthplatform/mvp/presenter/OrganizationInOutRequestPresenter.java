/*
 * Backs the machine transfer request screen. BasePresenter holds the contract's model and view,
 * and this class adds four injected helpers. It defines no request methods, so its only behaviour
 * is construction and cleanup.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.OrganizationInOutRequestContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 申请调动机具
 */
@ActivityScope
public class OrganizationInOutRequestPresenter
        extends BasePresenter<OrganizationInOutRequestContract.Model, OrganizationInOutRequestContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationInOutRequestPresenter(OrganizationInOutRequestContract.Model model, OrganizationInOutRequestContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the helper references are dropped, so the presenter does
        // not keep the Application or AppManager alive after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
