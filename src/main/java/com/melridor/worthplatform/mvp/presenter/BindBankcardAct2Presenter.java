/*
 * Second step of binding a bank card. bindcBankcard sends the card details through the model,
 * shows a loading state while the request runs, and reports the outcome to the view. The request
 * runs on an io thread, and every view call happens on the main thread after a null check on the
 * view. Helpers arrive through the constructor and are cleared in onDestroy.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.BindBankcardAct2Contract;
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
 * 绑定银行卡第二步: 提交卡号、预留手机号 (信用卡另有 cvn2 和有效期)
 */
@ActivityScope
public class BindBankcardAct2Presenter extends BasePresenter<BindBankcardAct2Contract.Model, BindBankcardAct2Contract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BindBankcardAct2Presenter(BindBankcardAct2Contract.Model model, BindBankcardAct2Contract.View rootView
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
     * 绑定银行卡
     */
    public void bindcBankcard(String cardNo, String mobile, String cvn2, String expired) {
        // The presenter passes cvn2 and expired to the model as given and does no checking of them
        // here.
        mModel.bindBankcard(cardNo, mobile, cvn2, expired)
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
                        // The server message is shown only on failure. bindResult is called in
                        // both cases with the success flag, so the view decides what happens next.
                        if (!baseJson.isSuccess()) {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                        mRootView.bindResult(baseJson.isSuccess());
                    }
                });
    }
}
