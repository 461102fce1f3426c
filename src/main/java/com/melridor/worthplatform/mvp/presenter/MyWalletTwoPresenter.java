/*
 * Presenter for a second wallet screen. Each public method asks the model for one BaseJson
 * response, runs the request on the io scheduler, handles the result on the Android main thread,
 * and passes either the parsed data or the server's `rtnInfo` to the view. Every callback first
 * returns early if `mRootView` is null, so a response that arrives with no view attached is
 * dropped. Errors in the stream go to `ErrorHandleSubscriber` with the injected `mErrorHandler`.
 * Only the tax and account-status calls show and hide the loading indicator around the request.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MyWalletTwoContract;
import com.melridor.worthplatform.mvp.model.entity.AccountInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.TaxAmt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MyWalletTwoPresenter extends BasePresenter<MyWalletTwoContract.Model, MyWalletTwoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Passes model and view to BasePresenter, which exposes them as `mModel` and `mRootView` to
     * the methods below.
     */
    @Inject
    public MyWalletTwoPresenter(MyWalletTwoContract.Model model, MyWalletTwoContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoaderAndImageLoader, AppManager appManagerAndAppManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoaderAndImageLoader;
        this.mAppManager = appManagerAndAppManager;
    }

    /**
     * Nulls the injected references after the base teardown. A request method called after this
     * builds its subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Shows no loading indicator. On success the data is parsed into AccountInfoBean. If parsing
     * throws JSONException, the trace is printed and the bean stays null, so the user sees the
     * fixed failure text instead of a crash. On failure the server's `rtnInfo` is shown.
     */
    public void getAccountInfo() {

        mModel.getAccountInfoNew()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The response comes back asynchronously, so the view may already be gone
                        // by the time `onNext` runs on the main thread.
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            AccountInfoBean accountInfoBean = null;
                            try {
                                accountInfoBean = BeanResolveUtil.getObjectFromBaseJson(baseJson, AccountInfoBean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (accountInfoBean == null) {
                                mRootView.showMessage("账户信息获取失败");
                            } else {
                                mRootView.showAccountInfo(accountInfoBean);
                            }

                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });


    }

    /**
     * Passes `amount` unchanged to the model. The view's loading indicator covers the whole
     * request: it is shown when the chain is subscribed and hidden on either completion or error.
     */
    public void getTaxAmt(double amount) {
        mModel.getTaxAmt(amount)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doOnSubscribe(new Consumer<Disposable>() { //提前让progressBar显示
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doOnTerminate(new Action() {//doOnTerminate在事件流中断（执行onError、onComplete之前）执行
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                }) //在主线程中执行
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // `getData` returns an untyped object, so it is serialized back to
                            // JSON and parsed as TaxAmt instead of being cast.
                            String string = JsonUtils.objectToJson(baseJson.getData());
                            TaxAmt taxAmt = JsonUtils.jsonToBean(string, TaxAmt.class);
                            mRootView.setTaxAmt(taxAmt);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Sends the pin to the model. Success calls `setAccountStatus` with no data. Failure puts the
     * server's `rtnInfo` in a dialog rather than in `showMessage` as the other methods do.
     */
    public void getAccountStatus(String pin) {
        mModel.getAccountStatus(pin)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doOnSubscribe(new Consumer<Disposable>() { //提前让progressBar显示
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doOnTerminate(new Action() {//doOnTerminate在事件流中断（执行onError、onComplete之前）执行
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                }) //在主线程中执行
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            mRootView.setAccountStatus();
                        } else {
                            mRootView.showDialog(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Reads the `tel` value from the response data. On success the view gets `true` and the
     * number. On failure it gets `false` and a fixed failure text. If reading `tel` throws
     * JSONException, only the trace is printed and the view is not updated at all.
     */
    public void getCusServiceTel() {
        mModel.getCusServiceTel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {

                        if (mRootView == null)
                            return;

                        if (baseJson.isSuccess()) {
                            try {
                                StringBuffer content = new StringBuffer(BeanResolveUtil.getVauleFromBaseJson(baseJson, "tel"));
                                mRootView.setCusServiceTel(true, content.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.setCusServiceTel(false, "获取失败");
                        }
                    }
                });
    }


}
