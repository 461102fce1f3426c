/*
 * Presenter for the withdrawal-result screen. It holds the injected model, view and helpers for
 * the activity's lifetime and has no methods beyond teardown.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.PresentResultContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 提现结果页 Presenter: 该页不发请求
 */
@ActivityScope
public class PresentResultPresenter extends BasePresenter<PresentResultContract.Model, PresentResultContract.View> {
    /**
     * Stored but never read in this class; onDestroy clears them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PresentResultPresenter(PresentResultContract.Model model, PresentResultContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown runs first, then the four references are nulled so the presenter no longer
     * holds the Application or the helpers.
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
