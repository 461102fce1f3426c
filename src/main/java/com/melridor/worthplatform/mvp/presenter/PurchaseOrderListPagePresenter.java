/*
 * Fetches one page of purchase orders filtered by status and passes the parsed list to the View.
 * The request runs on the IO scheduler and delivers on the main thread. On success the data object
 * is turned back into JSON, its list field is parsed into PurchaseOrderListBean items and given to
 * showOrderList, while a failed response shows rtnInfo instead. A stream error is handled by the
 * RxErrorHandler first and then reported as showOrderList(null), so the View must accept null as a
 * sign that loading ended without data. onDestroy clears the injected services after the base
 * onDestroy.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderListPageContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 订货订单列表页面
 */
@ActivityScope
public class PurchaseOrderListPagePresenter
        extends BasePresenter<PurchaseOrderListPageContract.Model, PurchaseOrderListPageContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PurchaseOrderListPagePresenter(PurchaseOrderListPageContract.Model model, PurchaseOrderListPageContract.View rootView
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
     * 订单列表
     *
     * @param type     订单状态
     * @param pageNum  页数
     * @param pageSize 页面大小
     */
    public void getOrderList(int type, int pageNum, int pageSize) {
        // type, pageNum and pageSize go to the Model unchanged, so the page numbering and the
        // meaning of each status value are whatever the Model and server define.
        mModel.getPurchaseOrderList(type, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            //访问成功
                            String data = JsonUtils.objectToJson(baseJson.getData());
                            try {
                                // Only the list field of the page object is read, and any other
                                // fields in data are ignored. A JSONException from reading or
                                // parsing is caught below.
                                String jsonList = JsonUtils.getValueFromJson(data, "list").toString();
                                List<PurchaseOrderListBean> purchaseOrderListBeans = JsonUtils.jsonToList(jsonList, new TypeToken<List<PurchaseOrderListBean>>() {
                                });

                                mRootView.showOrderList(purchaseOrderListBeans);
                            } catch (JSONException e) {
                                // A parse failure is only printed. showOrderList is not called,
                                // whereas the network-error path below calls it with null.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler runs first, so the error still reaches the
                        // RxErrorHandler before the View is notified.
                        super.onError(t);
                        if (mRootView != null) {
                            // Passing null rather than an empty list lets the View tell a failed
                            // load apart from an empty page.
                            mRootView.showOrderList(null);
                        }
                    }
                });
    }
}
