/*
 * Transfers a merchant to the chosen partner and reports the outcome to the view.
 * getInitChangePartner passes businessId and partnerId to the model and shows loading while the
 * request is in flight. On success it calls changeSuc; otherwise it shows the server's rtnInfo
 * text. The collaborators arrive through the constructor and are dropped in onDestroy.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.TransferMerchantContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 转移商户: 把商户转给选中的伙伴
 */
@ActivityScope
public class TransferMerchantPresenter extends BasePresenter<TransferMerchantContract.Model, TransferMerchantContract.View> {
    /**
     * Supplied by Dagger through the constructor and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public TransferMerchantPresenter(TransferMerchantContract.Model model, TransferMerchantContract.View rootView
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
     * 转移商户; 成功后进入结果页
     */
    public void getInitChangePartner(int businessId, int partnerId) {
        // Stream errors go to mErrorHandler; a BaseJson that reports failure is handled in onNext
        // instead.
        mModel.getChangePartnerInfo(businessId, partnerId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            // An exception thrown by changeSuc is caught and only printed, so it
                            // does not reach the subscriber's error handling.
                            try {
                                mRootView.changeSuc();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }
}
