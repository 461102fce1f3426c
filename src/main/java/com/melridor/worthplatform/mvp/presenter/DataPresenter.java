/*
 * Loads the performance detail for the data page and checks the invoice assistant before opening
 * invoicing. Each request runs its model Observable on the io scheduler and delivers to the main
 * thread, where an ErrorHandleSubscriber passes stream errors to the injected RxErrorHandler.
 * Successful responses are parsed and forwarded to the view, while failed ones show the server's
 * rtnInfo text.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.DataContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PerformanceDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 数据页: 业绩详情和开票助手入口
 */
@ActivityScope
public class DataPresenter extends BasePresenter<DataContract.Model, DataContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DataPresenter(DataContract.Model model, DataContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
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
     * 获取业绩详情
     */
    public void getyjDetail() {
        // No loading state is shown for this request, so an error that reaches onError only gets
        // the RxErrorHandler's handling and leaves the screen as it was.
        mModel.getyjDetail().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The base presenter clears mRootView on destroy, so a response that
                        // arrives after the screen is gone is dropped here.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                // The data payload is mapped to PerformanceDetail; if parsing
                                // throws JSONException, the trace is printed and the view is left
                                // unchanged.
                                PerformanceDetail performanceDetail = BeanResolveUtil.getObjectFromBaseJson(baseJson, PerformanceDetail.class);
                                // A null result is ignored rather than passed to setyjDetail.
                                if (performanceDetail != null) {
                                    mRootView.setyjDetail(performanceDetail);
                                }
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
     * 获取发票助手, 成功后打开开票页面
     */
    public void getInvoiceAssistant() {
        // Loading is shown before subscribing and hidden on both the onNext and onError paths, so
        // every outcome ends it.
        mRootView.showLoading();
        mModel.getInvoiceAssistant().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // Only a successful check opens the invoice screen; otherwise the
                            // server message is shown instead.
                            mRootView.startInvoice();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to RxErrorHandler first; the null check
                        // then guards the view, as in onNext.
                        super.onError(t);
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                });
    }
}
