/*
 * Presenter for the equipment-claim screen. It makes no requests and holds its model, view and
 * four field-injected helpers until onDestroy releases them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.ApplyEquipmentContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 申领设备: 页面不请求数据
 */
@ActivityScope
public class ApplyEquipmentPresenter extends BasePresenter<ApplyEquipmentContract.Model, ApplyEquipmentContract.View> {
    /**
     * The injector fills these fields after the constructor returns, so they are still null inside
     * the constructor.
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
    public ApplyEquipmentPresenter(ApplyEquipmentContract.Model model, ApplyEquipmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are set to null only after super.onDestroy has finished the base class's own
        // teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
