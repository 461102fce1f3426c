/*
 * Asks for camera access for the scan screen and turns the outcome into a view action.
 * requestPermission hands PermissionUtil a callback along with the view's RxPermissions instance
 * and the error handler. If access is granted, QR scanning starts. A plain refusal closes the
 * screen through killMyself. A refusal marked never-ask-again only shows a message telling the
 * user to enable the camera permission in settings.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.melridor.worthplatform.mvp.contract.MachineScanCodeContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MachineScanCodePresenter extends BasePresenter<MachineScanCodeContract.Model, MachineScanCodeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MachineScanCodePresenter(MachineScanCodeContract.Model model, MachineScanCodeContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Reads mRootView.getRxPermission() at call time, so it must run while the view is attached.
     * The callbacks use mRootView as it stands when the permission result arrives.
     */
    public void requestPermission(){
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.startQrCode();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.killMyself();
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请到设置中开启相机权限");
            }
        }, mRootView.getRxPermission(), mErrorHandler);

    }




}
