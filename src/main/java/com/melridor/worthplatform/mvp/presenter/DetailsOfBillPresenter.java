/*
 * Fetches the withdrawal detail behind a bill entry and hands it to the view. The model request
 * runs on the io scheduler and is observed on the main thread. Stream errors go to the injected
 * RxErrorHandler through ErrorHandleSubscriber, and no loading state is shown.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.DetailsOfBillContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.DrawCashInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 账单明细 Presenter: 提现类账单需要再查提现详情
 */
@ActivityScope
public class DetailsOfBillPresenter extends BasePresenter<DetailsOfBillContract.Model, DetailsOfBillContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DetailsOfBillPresenter(DetailsOfBillContract.Model model, DetailsOfBillContract.View rootView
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
     * 提现详情
     */
    public void getDrawCashInfo(int drawCashId) {
        // drawCashId goes to the model unchanged; this method does no checking of it.
        mModel.getDrawCashInfo(drawCashId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response that arrives after the presenter is destroyed finds mRootView
                        // cleared and is discarded.
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // The untyped data is serialised back to JSON text and parsed into
                            // DrawCashInfoBean; this round trip turns the generic payload into the
                            // typed bean before it reaches the view.
                            DrawCashInfoBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), DrawCashInfoBean.class);
                            mRootView.showDrawCashInfo(bean);
                        } else {
                            // A failed response shows the server's rtnInfo instead of calling
                            // showDrawCashInfo.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
