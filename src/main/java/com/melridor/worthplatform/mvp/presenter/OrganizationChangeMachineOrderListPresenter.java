/*
 * Holds the model and view for the organization change-machine order list through BasePresenter,
 * plus an error handler, Application, ImageLoader and AppManager, all received by injection. It
 * defines no request methods, and onDestroy releases the four extra references.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeMachineOrderListContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class OrganizationChangeMachineOrderListPresenter extends BasePresenter<OrganizationChangeMachineOrderListContract.Model, OrganizationChangeMachineOrderListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to BasePresenter, and the remaining four collaborators are kept in this
     * class's own fields.
     */
    @Inject
    public OrganizationChangeMachineOrderListPresenter(OrganizationChangeMachineOrderListContract.Model model, OrganizationChangeMachineOrderListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The superclass teardown runs before the four fields are set to null, so this presenter stops
     * referencing the Application and AppManager once destroyed.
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
