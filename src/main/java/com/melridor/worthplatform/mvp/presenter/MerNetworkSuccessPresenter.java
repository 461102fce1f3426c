/*
 * Presenter tied to MerNetworkSuccessContract's model and view through BasePresenter. It also
 * keeps four helpers: an RxErrorHandler, the Application, an ImageLoader and an AppManager. The
 * constructor stores all four, and the package-visible fields can also be set again by injection.
 * onDestroy drops the helper references once the presenter is torn down.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.MerNetworkSuccessContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MerNetworkSuccessPresenter extends BasePresenter<MerNetworkSuccessContract.Model, MerNetworkSuccessContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MerNetworkSuccessPresenter(MerNetworkSuccessContract.Model model, MerNetworkSuccessContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The model and view go to BasePresenter first; only the four helpers are kept in this
        // class's own fields.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first and the four fields are nulled after it. Any code that touches
        // them after onDestroy sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
