/*
 * Loads the purchase-order list for the view, filtered by an order number and a date range.
 * getOrderList() normalizes the order number and calls the model on the io scheduler. The outcome
 * is delivered on the main thread, and a successful reply reaches the view as a parsed list of
 * ActivitysPurchaseOrderListBean. The injected helpers are held from construction until
 * onDestroy() clears them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderListContact;
import com.melridor.worthplatform.mvp.model.entity.ActivitysPurchaseOrderListBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 采购单列表
 *
 */

public class ActivitysPurchaseOrderListPresenter extends BasePresenter<ActivitysPurchaseOrderListContact.Model, ActivitysPurchaseOrderListContact.View> {
    /**
     * The subscriber built in getOrderList() takes mErrorHandler, so it must be non-null when a
     * request starts. onDestroy() sets all four helpers to null.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ActivitysPurchaseOrderListPresenter(ActivitysPurchaseOrderListContact.Model model, ActivitysPurchaseOrderListContact.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * startime and enddate pass to the model unchanged; only the order number is altered. This
     * method shows no loading state, unlike the detail presenter's order request.
     */
    public void getOrderList(String orderNo, String startime, String enddate) {


        // Both null and the empty string become null, so the model never receives an empty order
        // number. For example, "" is sent as null, while "A1" is sent as is.
        if( TextUtils.isEmpty(orderNo)){
            orderNo=null;
        }

        mModel.getOrderlinelist(orderNo, startime, enddate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // On failure the view receives null, which it must treat as having no
                        // data; a detached view is skipped.
                        super.onError(t);
                        if (mRootView == null)
                            return;
                        mRootView.updataUi(null);

                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;


                        // On success, the "list" entry of the reply is read as a list of
                        // ActivitysPurchaseOrderListBean and handed to updataUi(). An unsuccessful
                        // reply causes no view call at all and shows no message.
                        if (baseJson.isSuccess()) {

                            try {
                                mRootView.updataUi(
                                        BeanResolveUtil.getListDataFromBaseJson(baseJson, "list", new TypeToken<List<ActivitysPurchaseOrderListBean>>() {
                                        }));
                            } catch (JSONException e) {
                                // A JSONException is only printed, so the view gets no update for
                                // that reply.
                                e.printStackTrace();
                            }

                        }

                    }
                });
    }


    /**
     * The base cleanup runs before the helpers are dropped. A later getOrderList() call would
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
