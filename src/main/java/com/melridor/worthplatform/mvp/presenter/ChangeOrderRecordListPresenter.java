/*
 * Holds a model and view through BasePresenter and keeps four framework objects passed to its
 * constructor. It starts no requests itself, and onDestroy releases the references.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.ChangeOrderRecordListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ChangeOrderRecordListPresenter extends BasePresenter<ChangeOrderRecordListContract.Model, ChangeOrderRecordListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Dagger calls this constructor with all six values, so the fields are filled before the
     * presenter is handed out.
     */
    @Inject
    public ChangeOrderRecordListPresenter(ChangeOrderRecordListContract.Model model, ChangeOrderRecordListContract.View rootView,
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
        // The base class cleans up first. Nulling the fields afterwards lets the Application,
        // AppManager, ImageLoader and error handler be released even if the presenter object stays
        // referenced.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
