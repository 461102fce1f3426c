/*
 * Submits a payment password setup for a mobile number and handles the result on the main thread.
 * setPayPwd shows loading, then sends the mobile, new password, code and repeated password through
 * the model on the IO scheduler. Loading is hidden once a response or an error arrives. On success
 * it closes ForgetPwdSetPhoneActivity through the app manager and then closes this screen;
 * otherwise the server's message is shown. onDestroy releases the injected framework objects after
 * the base class cleanup.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.SetPayPwdContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.ui.activity.ForgetPwdSetPhoneActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SetPayPwdPresenter extends BasePresenter<SetPayPwdContract.Model, SetPayPwdContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SetPayPwdPresenter(SetPayPwdContract.Model model, SetPayPwdContract.View rootView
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

    /**
     * The four strings reach the model unchanged and in this order. This method does not check
     * whether the two passwords match or whether any value is empty.
     */
    public void setPayPwd(String mobile, String payPwd, String code, String reenterPwd) {
        // Loading is shown before the request and hidden in onNext, or in onError on a network
        // error.
        mRootView.showLoading();
        mModel.setPayPwd(mobile, payPwd, code, reenterPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        // Loading is hidden before the result is examined, so it disappears on
                        // both a successful and a rejected result.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // ForgetPwdSetPhoneActivity is finished before this screen, so both
                            // leave the activity stack on success.
                            mAppManager.killActivity(ForgetPwdSetPhoneActivity.class);
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The super call lets RxErrorHandler process the error first. The null
                        // check skips hiding the loader when the view is already gone.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }


}
