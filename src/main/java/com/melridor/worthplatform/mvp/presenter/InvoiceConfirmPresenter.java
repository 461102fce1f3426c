/*
 * Drives the invoice confirmation screen. getApplyInvoice loads the data to confirm and hands it
 * to the view. getInvoiceCommit submits the amount and, on success, opens the
 * "/activity/invoice_results" route through ARouter and closes this screen. Both calls show the
 * loading indicator, run the model's request on the io scheduler, deliver the reply on the Android
 * main thread, and pass transport errors to the injected RxErrorHandler through
 * ErrorHandleSubscriber. A reply whose isSuccess() is false is not treated as an error; its
 * rtnInfo text is shown instead. onDestroy nulls the error handler, so a request started after it
 * would build its subscriber with a null handler.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.InvoiceConfirmContract;
import com.melridor.worthplatform.mvp.model.entity.ApplyInvoice;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.InvoiceCommit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InvoiceConfirmPresenter extends BasePresenter<InvoiceConfirmContract.Model, InvoiceConfirmContract.View> {
    /**
     * Read only when building each request's ErrorHandleSubscriber; the other three injected
     * fields are held but never read in this class.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InvoiceConfirmPresenter(InvoiceConfirmContract.Model model, InvoiceConfirmContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base presenter's teardown first, then drops the four injected references.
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
     * 申请开票数据
     */
    public void getApplyInvoice(String InvoiceIDs) {
        // The loading indicator is hidden in onNext on success and in onError on a network error.
        mRootView.showLoading();
        mModel.getApplyInvoice(InvoiceIDs)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The view may already be gone when the error arrives, so it is checked
                        // before the loading indicator is hidden.
                        if (mRootView != null) mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseJson jsonObject) {
                        // A reply that arrives after the view is gone is dropped without any
                        // further handling.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (jsonObject.isSuccess()){
                            // getData() is untyped, so the payload is written back to JSON and
                            // parsed again as ApplyInvoice.
                            ApplyInvoice applyInvoice = JsonUtils.jsonToBean(JsonUtils.objectToJson(jsonObject.getData()),ApplyInvoice.class);
                            mRootView.setApplyInvoice(applyInvoice);
                        }else {
                            mRootView.showMessage(jsonObject.getRtnInfo());
                        }
                    }
                });
    }
    /**
     * 申请开票提交
     * @param InvoiceAmt 提交金额
     */
    public void getInvoiceCommit(String InvoiceAmt,String Amt) {
        mRootView.showLoading();
        // Only InvoiceAmt is sent to the server. Amt is captured by the subscriber and is used
        // only as the amount passed on to the results screen, so it must be effectively final.
        mModel.getInvoiceCommit(InvoiceAmt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) mRootView.hideLoading();
                    }

                    @Override
                    public void onNext(BaseJson jsonObject) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (jsonObject.isSuccess()){
                            InvoiceCommit invoiceCommit = JsonUtils.jsonToBean(JsonUtils.objectToJson(jsonObject.getData()),InvoiceCommit.class);
                            Bundle bundle = new Bundle();
                            // The results screen receives the paper flag, the invoice id converted
                            // to a string, and Amt under these three keys, so the keys must match
                            // what that screen reads.
                            bundle.putInt("activitys_invoice_results",invoiceCommit.getPaperFlag());
                            bundle.putString("INVOICEID", invoiceCommit.getInvoiceId()+"");
                            bundle.putString("INVOICEAMT",Amt);
                            ARouter.getInstance().build("/activity/invoice_results").with(bundle).navigation();
                            // The view is asked to close only after the results route has been
                            // requested, and only on success. On an unsuccessful reply the user
                            // stays on this screen and sees the message.
                            mRootView.killMyself();
                        }else {
                            mRootView.showMessage(jsonObject.getRtnInfo());
                        }
                    }
                });
    }

}
