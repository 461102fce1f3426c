/*
 * Presenter tied to MerchInfoSupplementContract's model and view through BasePresenter. It keeps
 * four helpers passed to its @Inject constructor. Its helper fields are private, so the
 * constructor is the only place they are set. onDestroy clears them after the base cleanup.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MerchInfoSupplementPresenter extends BasePresenter<MerchInfoSupplementContract.Model,MerchInfoSupplementContract.View>{

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MerchInfoSupplementPresenter(MerchInfoSupplementContract.Model model, MerchInfoSupplementContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and the helper references are released after it.
        // Later use of these fields returns null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
