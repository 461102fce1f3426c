/*
 * Loads what the withdrawal screen needs and starts a withdrawal: the settlement bank card, the
 * withdrawable balance, and the withdrawal request that sends a verification code. Each method
 * subscribes on io and observes on the main thread. On a successful BaseJson the view gets a
 * parsed result; otherwise it gets the server's rtnInfo message. The three calls share no state
 * and can be made in any order. Only applyDrawcash shows a loading indicator.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.WithdrawalsContract;
import com.melridor.worthplatform.mvp.model.entity.ApplyDrawcashBean;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 提现 Presenter
 */
@ActivityScope
public class WithdrawalsPresenter extends BasePresenter<WithdrawalsContract.Model, WithdrawalsContract.View> {
    /**
     * Constructor-injected by Dagger and cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WithdrawalsPresenter(WithdrawalsContract.Model model, WithdrawalsContract.View rootView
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
     * 结算银行卡
     */
    public void getBankMessage() {
        // A silent load: no loading indicator is shown, and the view is only touched once the
        // reply arrives.
        mModel.getBankMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // The untyped data object is converted back to JSON and read as a
                            // single BankInfoBean.
                            BankInfoBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), BankInfoBean.class);
                            mRootView.showBankMessage(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 可提现余额
     */
    public void getMyBalance() {
        mModel.getMyBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // The balance entry is pulled from the response as a string and parsed
                            // to a float, so "125.50" reaches showBalance as 125.5f; a
                            // JSONException from the lookup is printed and showBalance is not
                            // called.
                            try {
                                mRootView.showBalance(Float.parseFloat(BeanResolveUtil.getVauleFromBaseJson(baseJson, "balance")));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 申请提现 (发送验证码)
     */
    public void applyDrawcash(double money) {
        // The amount goes to the model as a double. The later subscribeOn(mainThread) makes this
        // doOnSubscribe, and so showLoading, run on the main thread, while the first
        // subscribeOn(io) still places the request on io.
        mModel.applyDrawcash(money)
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
                            // The same ApplyDrawcashBean type that
                            // PresentVerificationPresenter.applyDrawcash parses when a code is
                            // resent is built here from the response data.
                            ApplyDrawcashBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), ApplyDrawcashBean.class);
                            mRootView.showApplyDrawcashBean(bean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
