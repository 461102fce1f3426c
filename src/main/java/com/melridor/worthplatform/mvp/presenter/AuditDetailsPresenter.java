/*
 * Holds the model, view and four injected helpers for the audit-details screen but starts no
 * requests of its own. Its only behaviour beyond construction is releasing the helpers in
 * onDestroy, after the base presenter's teardown.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.AuditDetailsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AuditDetailsPresenter extends BasePresenter<AuditDetailsContract.Model, AuditDetailsContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public AuditDetailsPresenter(AuditDetailsContract.Model model, AuditDetailsContract.View rootView, RxErrorHandler mErrorHandler,
                                 Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * The base teardown runs first, then the four helper references are dropped; the presenter
     * should not be used after this.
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
