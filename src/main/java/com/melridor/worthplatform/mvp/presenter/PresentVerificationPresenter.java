/*
 * Drives the withdrawal verification-code screen: applyDrawcash asks the model for a fresh code
 * for an amount, and handleDrawcash submits the code to finish the withdrawal. Both run the
 * request on the io scheduler and handle the BaseJson on the main thread. A successful or failed
 * reply is reported to mRootView, while errors in the stream itself go to mErrorHandler through
 * ErrorHandleSubscriber. Every callback checks mRootView for null because the view can be detached
 * before a response arrives.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.PresentVerificationContract;
import com.melridor.worthplatform.mvp.model.entity.ApplyDrawcashBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 提现验证码 Presenter: 重新获取验证码 (再次申请提现) 和用验证码完成提现
 */
@ActivityScope
public class PresentVerificationPresenter extends BasePresenter<PresentVerificationContract.Model, PresentVerificationContract.View> {
    /** 服务端: 今日提现次数已用完 */
    private static final int CODE_DRAWS_USED_UP = 3;

    /**
     * These four fields are filled by Dagger field injection after construction, so they are
     * package-visible rather than private; onDestroy sets them back to null.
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
    public PresentVerificationPresenter(PresentVerificationContract.Model model, PresentVerificationContract.View rootView) {
        super(model, rootView);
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
     * 重新获取验证码
     */
    public void applyDrawcash(double amount) {
        // No loading indicator is shown for a resend; only handleDrawcash shows one.
        mModel.applyDrawcash(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // getData() is an untyped object, so it is written back to JSON and
                            // parsed again into ApplyDrawcashBean before the view gets it.
                            ApplyDrawcashBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), ApplyDrawcashBean.class);
                            mRootView.showApplyDrawcashBean(bean);
                        } else {
                            // A failed resend whose code equals CODE_DRAWS_USED_UP (3) also calls
                            // setPageStop before the message is shown; any other failure code only
                            // shows the server's rtnInfo text.
                            if (baseJson.getCode() == CODE_DRAWS_USED_UP) {
                                mRootView.setPageStop();
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 完成提现
     */
    public void handleDrawcash(String code, String sn, int drawCashId, int smsSeq) {
        // code, sn, drawCashId and smsSeq go to the model unchanged; success carries no payload
        // and only tells the view to move on through startActivity.
        mModel.handleDrawcash(code, sn, drawCashId, smsSeq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            mRootView.startActivity();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
