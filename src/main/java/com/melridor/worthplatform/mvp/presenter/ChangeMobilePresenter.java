/*
 * Holds a model and view through BasePresenter and keeps four framework objects supplied through
 * the constructor, which onDestroy releases.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.ChangeMobileContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChangeMobilePresenter extends BasePresenter<ChangeMobileContract.Model, ChangeMobileContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * All six values arrive through the constructor, so the fields are set before any other method
     * can run. The matching factory supplies them in this order.
     */
    @Inject
    public ChangeMobilePresenter(ChangeMobileContract.Model model, ChangeMobileContract.View rootView,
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
        // The base cleanup runs first, then the four references are cleared so a destroyed
        // presenter no longer keeps the Application or the other objects reachable. Any later read
        // of these fields sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
