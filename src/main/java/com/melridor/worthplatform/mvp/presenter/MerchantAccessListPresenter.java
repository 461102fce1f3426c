/*
 * Presenter tied to MerchantAccessListContract's model and view through BasePresenter. It holds an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The helpers arrive through
 * the @Inject constructor and are also marked for field injection. onDestroy releases them after
 * the base cleanup.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.MerchantAccessListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 类描述：商户进件列表列表
 */
@ActivityScope
public class MerchantAccessListPresenter extends BasePresenter<MerchantAccessListContract.Model, MerchantAccessListContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MerchantAccessListPresenter(MerchantAccessListContract.Model model, MerchantAccessListContract.View
            rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The model and view are handed to BasePresenter, while this class keeps only the four
        // helpers.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the four fields are cleared. After onDestroy, any code reading
        // them gets null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
