/*
 * Presenter for the guide screen, which only shows images. It sends no requests and holds its
 * model, view and four field-injected helpers until onDestroy.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.BootPageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 引导页: 页面只展示图片, 没有数据请求
 */
@ActivityScope
public class BootPagePresenter extends BasePresenter<BootPageContract.Model, BootPageContract.View> {
    /**
     * The injector fills these fields after construction, so they cannot be used inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BootPagePresenter(BootPageContract.Model model, BootPageContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are cleared after the base teardown, so no reference to them remains in the
        // destroyed presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
