/*
 * Loads one invoice record's details for the details screen. getApplyInvoice shows the loading
 * indicator and requests the record through the model's getInvoiceInfo on the io scheduler. On the
 * main thread it either passes an InvoiceInfoBean to the view or, when isSuccess() is false, shows
 * the server's rtnInfo message. Transport errors are passed to the injected RxErrorHandler, and
 * onDestroy releases the injected references.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.InvoiceDetailsContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.InvoiceInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InvoiceDetailsPresenter extends BasePresenter<InvoiceDetailsContract.Model, InvoiceDetailsContract.View> {
    /**
     * Read only when building the request's ErrorHandleSubscriber; the other three injected fields
     * are not read in this class.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InvoiceDetailsPresenter(InvoiceDetailsContract.Model model, InvoiceDetailsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then nulls the injected references so they are not held after
     * the screen ends.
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
     * 发票记录详情
     */
    public void getApplyInvoice(String InvoiceIDs) {
        // The loading indicator is hidden in onNext, or in onError before the error handler
        // takes over when the request fails.
        mRootView.showLoading();
        // The argument is passed to the model unchanged, so its format is whatever getInvoiceInfo
        // expects.
        mModel.getInvoiceInfo(InvoiceIDs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson jsonObject) {
                        // If the view is already gone, the reply is discarded without touching the
                        // view.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (jsonObject.isSuccess()) {
                            // The untyped data payload is serialized back to JSON and parsed again
                            // as InvoiceInfoBean.
                            InvoiceInfoBean invoiceInfo = JsonUtils.jsonToBean(JsonUtils.objectToJson(jsonObject.getData()), InvoiceInfoBean.class);
                            mRootView.setInvoiceInfo(invoiceInfo);
                        } else {
                            mRootView.showMessage(jsonObject.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) mRootView.hideLoading();
                        super.onError(t);
                    }
                });
    }
}
