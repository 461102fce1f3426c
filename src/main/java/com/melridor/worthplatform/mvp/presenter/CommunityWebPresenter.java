/*
 * Holds the injected model, view, error handler, application, image loader and app manager for the
 * community web contract and sends no requests of its own. onDestroy runs the base cleanup and
 * then drops the four extra references.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.CommunityWebContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class CommunityWebPresenter extends BasePresenter<CommunityWebContract.Model, CommunityWebContract.View> {
    /**
     * Kept only for the presenter's lifetime; nothing here reads them before onDestroy sets them
     * to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommunityWebPresenter(CommunityWebContract.Model model, CommunityWebContract.View rootView,
                                 RxErrorHandler handler, Application application,
                                 ImageLoader imageLoader, AppManager appManager) {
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
}
