/*
 * Loads bill records and the list of bill record types for the bill view. Both methods show a
 * loading indicator, run the Model request on the io scheduler, observe on the main thread, and
 * hide the indicator on either a response or an error, with errors also passed to the injected
 * RxErrorHandler. Successful responses are parsed into typed lists with
 * JsonUtils.getListFromBaseJson, and unsuccessful ones show the server's return text.
 * getInvoiceRecord also hands null to the view on any failure, so the view must accept a null bill
 * list.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MyBillContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.BillsLogType;
import com.melridor.worthplatform.mvp.model.entity.MyBills;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MyBillPresenter extends BasePresenter<MyBillContract.Model, MyBillContract.View> {
    /**
     * Passed to both subscribers; nulled in onDestroy together with the other injected references.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyBillPresenter(MyBillContract.Model model, MyBillContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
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
     * 获取账单列表
     */
    public void getInvoiceRecord(String page, String logType, String tradeType) {
        // Page, log type and trade type are passed through as strings unchanged. Loading is hidden
        // when a response arrives or when the request fails.
        mRootView.showLoading();
        mModel.getMyBills(page, logType, tradeType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        // Here the error handler runs first, then the indicator is hidden and the
                        // list is cleared with null, so a failed request reaches the view the same
                        // way as an unsuccessful response.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.setMyBills(null);
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // getListFromBaseJson can throw JSONException; in that case the
                                // trace is printed and setMyBills is not called, so the view keeps
                                // its previous list with the indicator already hidden.
                                List<MyBills> myBillsList = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MyBills>>() {
                                });

                                mRootView.setMyBills(myBillsList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed call shows the server's return text, and the view gets
                            // null instead of a list.
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.setMyBills(null);
                        }
                    }
                });
    }


    /**
     * 获取账单记录类型
     */
    public void getBillsLogType() {
        // mRootView is used here without a null check, so this must be called while the view is
        // attached.
        mRootView.showLoading();
        mModel.getBillsLogType()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    // Unlike the bill fetch, a failure here pushes nothing to the view; only the
                    // indicator is hidden.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // Same parsing path as the bill list, yielding BillsLogType
                                // entries; a JSONException is printed and the view is not updated.
                                List<BillsLogType> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<BillsLogType>>() {
                                });
                                mRootView.setBillsLogType(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


}
