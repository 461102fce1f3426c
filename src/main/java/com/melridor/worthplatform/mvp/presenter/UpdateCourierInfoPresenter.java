/*
 * Supports the screen that records shipping for an invoice. getExpressList loads the courier
 * companies to choose from, and getInvoiceAssistant submits the invoice id, the chosen express id
 * and the tracking number. Both calls go out on io and come back on the main thread. Each either
 * updates the view on success or shows the server's rtnInfo text, and transport errors go to
 * mErrorHandler. Neither call shows a loading indicator.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.UpdateCourierInfoContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ExpressInfoBean;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 更新快递信息 Presenter: 选快递公司, 提交快递单号
 */
@ActivityScope
public class UpdateCourierInfoPresenter extends BasePresenter<UpdateCourierInfoContract.Model, UpdateCourierInfoContract.View> {
    /**
     * Injected through the constructor and set to null in onDestroy, so they must not be used once
     * the screen is destroyed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public UpdateCourierInfoPresenter(UpdateCourierInfoContract.Model model, UpdateCourierInfoContract.View rootView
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
     * 快递公司列表
     */
    public void getExpressList() {
        // The list can be requested again at any time; each success replaces what the view was
        // given through setExpressList.
        mModel.getExpressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // The untyped data is turned back into JSON and parsed with a
                            // TypeToken, which keeps the ExpressInfoBean element type that generic
                            // erasure would otherwise lose.
                            List<ExpressInfoBean> list = JsonUtils.jsonToList(JsonUtils.objectToJson(baseJson.getData()), new TypeToken<List<ExpressInfoBean>>() {
                            });
                            mRootView.setExpressList(list);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 提交快递信息
     */
    public void getInvoiceAssistant(String invoiceId, String expressId, String expressNumber) {
        // All three values are strings passed to the model's getExpressInfo as given; success
        // carries no data, and setExpressInfo only signals that the submission was accepted.
        mModel.getExpressInfo(invoiceId, expressId, expressNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            mRootView.setExpressInfo();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
