/*
 * Drives the purchase-order detail screen by sending three model requests and feeding the results
 * back to the view. Each request subscribes on the io scheduler and delivers on the Android main
 * thread through an ErrorHandleSubscriber built from the injected RxErrorHandler. Every callback
 * does nothing when mRootView is null. getOrderinfo() loads the order into the view,
 * confirmReceipt() reports the receipt outcome, and getOrdersonLineps() turns the order's device
 * records into a list of serial strings. onDestroy() drops the four injected helpers after the
 * base cleanup.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderInfoContact;
import com.melridor.worthplatform.mvp.model.entity.ActivitysPurchaseOrderInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PosSnBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 采购单详情
 *
 */

public class ActivitysPurchaseOrderInfoPresenter extends BasePresenter<ActivitysPurchaseOrderInfoContact.Model, ActivitysPurchaseOrderInfoContact.View> {
    /**
     * Every subscriber in this class is built from mErrorHandler, so it must be set when a request
     * starts. All four helpers come from the constructor and are set to null in onDestroy().
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ActivitysPurchaseOrderInfoPresenter(ActivitysPurchaseOrderInfoContact.Model model, ActivitysPurchaseOrderInfoContact.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }




    /**
     * Shows the loading state before subscribing, so mRootView must be attached when this is
     * called. onNext or onError hides the loading state again. A successful reply is parsed into
     * one ActivitysPurchaseOrderInfoBean for updataUi(). An unsuccessful reply shows its rtnInfo
     * as a toast instead.
     */
    public void getOrderinfo(String orderNo) {
        mRootView.showLoading();
        mModel.getOrderlineinfo(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error first; a detached view is skipped.
                        super.onError(t);
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();

                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;

                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {

                            // If parsing throws JSONException, the trace is printed and updataUi()
                            // is skipped. The view keeps its previous content, with loading
                            // already hidden.
                            try {
                                mRootView.updataUi(
                                        BeanResolveUtil.getObjectFromBaseJson(baseJson, ActivitysPurchaseOrderInfoBean.class));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            TipUtils.showToast(baseJson.getRtnInfo());
                        }

                    }
                });
    }

    /**
     * onNext hides the loading state here, and onError does on a network error.
     */
    public void confirmReceipt(String orderNo) {
        mRootView.showLoading();
        mModel.confirmReceipt(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();

                        // The reply text is shown whether or not the call succeeded.
                        // confirmReceiptSucecess() follows only on success, so a refused
                        // confirmation leaves the view with just the message.
                        mRootView.showMessage(baseJson.getRtnInfo());

                        if (baseJson.isSuccess()) {
                            mRootView.confirmReceiptSucecess();

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Unlike the other two requests, this one shows no loading state. An unsuccessful reply is
     * dropped without any message, and a network failure reaches only the error handler.
     */
    public void getOrdersonLineps(String orderNo) {
        mModel.getOrdersonLinepos(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;

                        if (baseJson.isSuccess()) {
                            try {
                                // The parsed records are reduced to their sn values in the same
                                // order. For example, three records with serials A, B and C become
                                // the list [A, B, C]. An empty result still reaches
                                // updataPossnData() as an empty list.
                                List<PosSnBean> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<PosSnBean>>() {
                                });
                                if (list != null) {
                                    List<String> snlist = new ArrayList<>();
                                    for (PosSnBean temp : list) {
                                        snlist.add(temp.getSn());
                                    }

                                    mRootView.updataPossnData(snlist);
                                } else {
                                    // Only a null result, not an empty one, leads to this message.
                                    mRootView.showMessage("机具编号获取异常");
                                }
                            } catch (JSONException e) {
                                // A JSONException is only printed, so the view receives neither
                                // data nor a message for this reply.
                                e.printStackTrace();
                            }

                        }
                    }
                });
    }

    /**
     * Base cleanup runs before the helpers are dropped. A request started after this point would
     * build its subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
