/*
 * Checks camera permission before QR scanning and tells the scan view what to do next. The view
 * starts scanning when permission is already held or newly granted, and closes itself when the
 * request is refused. When the user has refused for good, it shows a hint instead. The presenter
 * keeps the injected error handler, application, image loader and app manager. onDestroy drops
 * them after the base class cleanup, so requestPermission relies on being called while those
 * references and mRootView are still set.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.Manifest;
import android.app.Application;

import com.blankj.utilcode.util.PermissionUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.melridor.worthplatform.mvp.contract.ScanContract;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ScanPresenter extends BasePresenter<ScanContract.Model, ScanContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ScanPresenter(ScanContract.Model model, ScanContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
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


    //请求摄像头权限
    public void requestPermission() {
        // The utility's own granted check runs first, so the request and its callbacks are skipped
        // entirely when the camera is already allowed.
        boolean cameraGranted = PermissionUtils.isGranted(Manifest.permission.CAMERA);
        if (!cameraGranted) {
            // The request goes through the view's RxPermissions object and reports stream errors
            // to mErrorHandler. Whichever callback below fires decides what the view does.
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
                    // A permanent refusal leaves the screen open and does not start scanning. It
                    // only shows a message asking the user to enable the camera permission in
                    // settings.
                    mRootView.showMessage("请到设置中开启相机权限");
                }
            }, mRootView.getRxPermission(), mErrorHandler);
        } else {
            mRootView.startQrCode();
        }
    }

}
