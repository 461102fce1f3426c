/*
 * Submits the new login password for both the forgotten-password flow and the logged-in change
 * flow. The request runs on the io scheduler and returns to the main thread. After a success the
 * phone-verification activity is closed; when a token is present, the session is torn down and the
 * user is sent to login before this screen finishes.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPwdContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.ui.activity.ForgetPwdSetPhoneActivity;
import com.melridor.worthplatform.mvp.ui.activity.LoginActivity;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

/**
 * 设置新的登录密码 (忘记密码 / 修改登录密码)
 */
@ActivityScope
public class ForgetPwdSetPwdPresenter extends BasePresenter<ForgetPwdSetPwdContract.Model, ForgetPwdSetPwdContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ForgetPwdSetPwdPresenter(ForgetPwdSetPwdContract.Model model, ForgetPwdSetPwdContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * params is passed to the model unchanged, and loading is ended in both onNext and onError.
     */
    public void updatePwd(RegisterInfoParams params) {
        mRootView.showLoading();
        mModel.updatePwd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // The server message is shown before the success check, so it appears for
                        // both outcomes.
                        mRootView.showMessage(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            // Closes the earlier phone-verification step so that going back does
                            // not return to it.
                            mAppManager.killActivity(ForgetPwdSetPhoneActivity.class);
                            //登录状态下修改了密码, 原登录失效, 需重新登录
                            if (!TextUtils.isEmpty(UserEntity.getToken())) {
                                // Closes the open activities, passing LoginActivity and
                                // MainActivity as the classes to keep.
                                mAppManager.killAll(LoginActivity.class, MainActivity.class);
                                // The check above tests for an empty token, so after this line
                                // later calls in this process treat the user as logged out.
                                UserEntity.setToken("");
                                // Subscribers tagged update_mine_ui receive false, the same signal
                                // HomePresenter sends after logout.
                                EventBus.getDefault().post(false, "update_mine_ui");
                                ARouter.getInstance().build("/activity/login").navigation();
                            }
                            // Runs on every success, whether or not the session was reset.
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            // The view may already be gone when the error arrives, hence the check
                            // before hiding loading.
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
