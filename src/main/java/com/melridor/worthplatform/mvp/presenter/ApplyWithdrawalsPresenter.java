/*
 * Fetches the wallet account details and the bank details shown on the withdrawal screen. Each
 * public method subscribes to one model call on an io thread and handles the BaseJson on the main
 * thread. On success it converts the data into a bean for the view; otherwise it shows the
 * server's message text. Neither request shows a loading indicator or overrides onError, so
 * failures go only through the RxErrorHandler. The two requests are independent and may be called
 * in any order.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.ApplyWithdrawalsContract;
import com.melridor.worthplatform.mvp.model.entity.AccountInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class ApplyWithdrawalsPresenter extends BasePresenter<ApplyWithdrawalsContract.Model, ApplyWithdrawalsContract.View> {

    /**
     * Injected through the constructor and cleared in onDestroy; mErrorHandler is read each time a
     * request subscribes.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public ApplyWithdrawalsPresenter(ApplyWithdrawalsContract.Model model, ApplyWithdrawalsContract.View rootView, RxErrorHandler mErrorHandler,
                                     Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing happens after super.onDestroy; a request started after this point would get a
        // null error handler.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取账户信息
    public void getAccountInfo() {
        // Uses the model's getWalletInfo call; the result is delivered to showAccountInfo, not to
        // a wallet-specific view method.
        mModel.getWalletInfo().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {

                        // With no view attached, the answer is dropped without showing anything.
                        if (mRootView == null) return;

                        if (baseJson.isSuccess()) {
                            // result starts as null so that a parse failure and a missing object
                            // end in the same branch below.
                            AccountInfoBean result = null;
                            try {
                                result = BeanResolveUtil.getObjectFromBaseJson(baseJson,AccountInfoBean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Reached both when BeanResolveUtil returns null and when it throws
                            // JSONException; in either case the view gets a fixed failure message
                            // instead of account data.
                            if (result == null) {
                                mRootView.showMessage("账户信息获取失败");
                            } else {
                                mRootView.showAccountInfo(result);
                            }

                        } else {
                            // On a non-success answer, the server's getRtnInfo text is shown as it
                            // is.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }
                });
    }

    //获取银行信息
    public void getBankinfo() {
        // The bank request has no loading indicator and no custom error handling; transport errors
        // reach only the RxErrorHandler.
        mModel.getBankMessage().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {

                        if (mRootView == null) return;

                        if (baseJson.isSuccess()) {
                            // getData() is first turned back into JSON text with objectToJson and
                            // then read as a BankInfoBean, so the bean's fields come from the keys
                            // of the data payload.
                            BankInfoBean result = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), BankInfoBean.class);
                            mRootView.showBankMessage(result);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

}
