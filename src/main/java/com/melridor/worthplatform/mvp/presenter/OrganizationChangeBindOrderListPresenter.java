/*
 * Presenter for an organisation change-bind order list screen that only keeps its injected model,
 * view, error handler, application, image loader and app manager. It has no request methods, and
 * onDestroy runs the base release before nulling the four references it stores.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OrganizationChangeBindOrderListPresenter extends BasePresenter<OrganizationChangeBindOrderListContract.Model, OrganizationChangeBindOrderListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationChangeBindOrderListPresenter(OrganizationChangeBindOrderListContract.Model model, OrganizationChangeBindOrderListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base cleanup runs first, then the injected references held here are cleared, so nothing in
     * this class uses them after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
