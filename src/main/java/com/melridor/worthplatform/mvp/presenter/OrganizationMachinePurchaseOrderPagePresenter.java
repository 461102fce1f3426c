/*
 * Fetches one page of purchase orders, filtered by role and order state, and shows the result on
 * the view. getOrderList runs the model call on the IO scheduler and delivers the reply on the
 * main thread. A successful reply has its data turned back into JSON, and the value under its list
 * key is parsed into PurchaseOrderListBean objects. An unsuccessful reply shows its rtnInfo text.
 * On a request error the shared handler reports the throwable, and the view is then given a null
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
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderPageContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class OrganizationMachinePurchaseOrderPagePresenter extends BasePresenter<OrganizationMachinePurchaseOrderPageContract.Model, OrganizationMachinePurchaseOrderPageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationMachinePurchaseOrderPagePresenter(OrganizationMachinePurchaseOrderPageContract.Model model, OrganizationMachinePurchaseOrderPageContract.View rootView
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
     * 获取采购订单列表
     * @param page 页码
     * @param pageSize 数量
     * @param role 角色
     * @param orderState 订单状态
     */
    public void getOrderList(int page, int pageSize, int role, int orderState) {
        // All four arguments go to the model unchanged; subscribeOn keeps the request off the main
        // thread and observeOn brings callbacks back to it for the view.
        mModel.getOrderList(page, pageSize, role, orderState)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The screen may be gone before the reply arrives; returning here avoids
                        // calling a detached view.
                        if (mRootView == null) return ;
                        // isSuccess picks the path: only a successful reply reaches the parser,
                        // and any other reply shows its rtnInfo instead.
                        if (baseJson.isSuccess()) {
                            // The data object is serialised to a JSON string first because
                            // getValueFromJson takes text; the value under list is then turned
                            // back into a string for jsonToList.
                            String jsonData = JsonUtils.objectToJson(baseJson.getData());
                            try {
                                // A JSONException from either step is caught and only logged, so
                                // showOrderList is skipped and the view keeps what it had.
                                List<PurchaseOrderListBean> list = JsonUtils.jsonToList(JsonUtils.getValueFromJson(jsonData, "list").toString(), new TypeToken<List<PurchaseOrderListBean>>(){});
                                mRootView.showOrderList(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The throwable goes to the RxErrorHandler first; after that the view, if
                        // still attached, receives null instead of a list and must accept it.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.showOrderList(null);
                        }
                    }
                });
    }
}
