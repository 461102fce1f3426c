/*
 * Holds the injected error handler, application, image loader and app manager for an
 * activity-scoped screen and releases them when that screen is destroyed; it starts no requests
 * itself.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OrganizationMachinePurchaseOrderListPresenter extends BasePresenter<OrganizationMachinePurchaseOrderListContract.Model, OrganizationMachinePurchaseOrderListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationMachinePurchaseOrderListPresenter(OrganizationMachinePurchaseOrderListContract.Model model, OrganizationMachinePurchaseOrderListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps the model and view as mModel and mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the references are cleared, so the parent's cleanup still
        // happens even though this class only drops its own fields.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
