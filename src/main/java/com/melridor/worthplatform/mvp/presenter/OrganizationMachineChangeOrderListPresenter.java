/*
 * Loads one page of organization machine-change orders and gives the parsed rows to the list view.
 * getChangeMachineOrderList forwards its filters to the model's
 * getOrganizationChangeMachineOrderList on an IO thread. Then, on the main thread, it reads the
 * "list" field from the response data as OrganizationOrderBean items and calls setData with the
 * requested page number. A response that is not successful shows the server's message, and a
 * stream error reaches the RxErrorHandler before the view gets a null list for that page.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeOrderListContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.OrganizationOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 改机订单列表
 */
@ActivityScope
public class OrganizationMachineChangeOrderListPresenter
        extends BasePresenter<OrganizationMachineChangeOrderListContract.Model, OrganizationMachineChangeOrderListContract.View> {
    /**
     * mErrorHandler is passed to every request subscriber so failures go through the shared error
     * handling.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationMachineChangeOrderListPresenter(OrganizationMachineChangeOrderListContract.Model model, OrganizationMachineChangeOrderListContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        // Clears the helper references after the base cleanup, so the ended presenter no longer
        // points at the Application or the other helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getChangeMachineOrderList(int type, int status, int pageNo, int pageSize) {
        mModel.getOrganizationChangeMachineOrderList(type,status,pageNo,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // Returns early when the view has gone, since the response can land after
                        // the screen is destroyed.
                        if (mRootView==null){
                            return;
                        }

                        if (json.isSuccess()){
                            // The data is turned back into a JSON string so its "list" field can
                            // be read; data such as {"list":[{...},{...},{...}]} becomes three
                            // beans.
                            String str = JsonUtils.objectToJson(json.getData());


                            try {
                                List<OrganizationOrderBean> organizationOrders = JsonUtils.jsonToList(JsonUtils.getValueFromJson(str, "list").toString(), new TypeToken<List<OrganizationOrderBean>>() {
                                });
                                mRootView.setData(organizationOrders,pageNo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            if(mRootView!=null)
                                mRootView.showMessage(json.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            // After the error handler runs, null with the page number tells the
                            // view this page produced no rows.
                            mRootView.setData(null, pageNo);
                        }
                    }
                });
    }
}
