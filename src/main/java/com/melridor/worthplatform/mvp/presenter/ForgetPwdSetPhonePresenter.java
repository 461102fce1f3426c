/*
 * Sends and checks SMS codes for the forgotten-password flow and for logged-in actions. Every
 * request goes through showResult, which subscribes on the io scheduler, observes on the main
 * thread, and then either navigates to a route or shows the server's message. The two validation
 * methods show loading first; the send methods do not.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPhoneContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 验证手机号: 忘记密码 (未登录), 以及登录后修改登录密码、设置支付密码、换绑手机号
 */
@ActivityScope
public class ForgetPwdSetPhonePresenter extends BasePresenter<ForgetPwdSetPhoneContract.Model, ForgetPwdSetPhoneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ForgetPwdSetPhonePresenter(ForgetPwdSetPhoneContract.Model model, ForgetPwdSetPhoneContract.View rootView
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

    //忘记密码: 给手机号发验证码
    public void sendCode(String phone) {
        // A null path means only the message is shown, whatever the outcome.
        showResult(mModel.sendPhoneCode(phone), null);
    }

    //登录用户: 给当前用户的手机发验证码, type 为验证码用途
    public void sendCodeForLoginUser(String type) {
        showResult(mModel.senPhoneCodeForLoginUser(type), null);
    }

    //忘记密码: 校验手机号和验证码, 通过后去设置新密码
    public void validate(String phone, String code) {
        // On success the view opens the new-password route; on failure the rtnInfo message is
        // shown.
        mRootView.showLoading();
        showResult(mModel.validatePhone(phone, code), "/activity/forget_pwd_set_pwd");
    }

    //登录用户: 校验验证码 (设置支付密码和更换手机号时还有身份证后六位), 通过后按用途跳转
    public void validatePhoneForLoginUser(String type, String code, String idCardSuffix) {
        // The route depends on the code's purpose. For example, type paypassword leads to
        // set_pay_pwd, changeMobile leads to change_mobile_done, and any other value leads to
        // forget_pwd_set_pwd.
        String path;
        // Comparing against the literal first keeps a null type from throwing; a null type falls
        // into the last branch.
        if ("paypassword".equals(type)) {
            path = "/activity/set_pay_pwd";
        } else if ("changeMobile".equals(type)) {
            path = "/activity/change_mobile_done";
        } else {
            path = "/activity/forget_pwd_set_pwd";
        }
        mRootView.showLoading();
        showResult(mModel.validatePhoneForLoginUser(type, code, idCardSuffix), path);
    }

    /**
     * path 为空时只提示结果; 否则成功后跳转到 path, 失败时提示原因
     */
    private void showResult(Observable<BaseJson> observable, String path) {
        // hideLoading runs on every response and error, including for the send methods that never
        // showed loading.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // Navigation happens only when the request succeeds and a path is given.
                        // For example, a successful sendCode (path null) shows rtnInfo, while a
                        // successful validate opens the route without a message.
                        if (baseJson.isSuccess() && path != null) {
                            mRootView.startActivity(path);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error is reported through RxErrorHandler before loading is cleared.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
