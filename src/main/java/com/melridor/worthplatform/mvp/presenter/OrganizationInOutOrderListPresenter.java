/*
 * Loads one page of organization orders and hands the parsed rows to the list view.
 * getInOutOrderList asks the model for the page on an IO thread, then on the main thread reads the
 * "list" field of the response data as OrganizationOrderBean items and passes them to setData with
 * the same page number. A response that is not successful shows the server message, and a stream
 * error reaches the RxErrorHandler before the view is given a null list.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.OrganizationInOutOrderListContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.OrganizationOrderBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class OrganizationInOutOrderListPresenter
        extends BasePresenter<OrganizationInOutOrderListContract.Model, OrganizationInOutOrderListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationInOutOrderListPresenter(OrganizationInOutOrderListContract.Model model, OrganizationInOutOrderListContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getInOutOrderList(int type, int status, int pageNo, int pageSize) {
        // type, status, pageNo and pageSize go to the model unchanged; the request runs on
        // Schedulers.io() and results come back on the main thread, so the view can be updated
        // directly.
        mModel.getInOutOrderList(type,status,pageNo,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // A response can arrive after the screen is gone, so nothing is done when
                        // the view is null.
                        if (mRootView==null){
                            return;
                        }

                        if (json.isSuccess()){
                            // The data object is turned back into a JSON string so its "list"
                            // field can be read; data such as {"list":[{...},{...}]} yields two
                            // OrganizationOrderBean items.
                            String str = JsonUtils.objectToJson(json.getData());


                            try {
                                List<OrganizationOrderBean> organizationOrders = JsonUtils.jsonToList(JsonUtils.getValueFromJson(str, "list").toString(), new TypeToken<List<OrganizationOrderBean>>() {
                                });
                                // pageNo is passed back with the rows so the view knows which page
                                // they belong to.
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
                        // The RxErrorHandler sees the error first; the view then gets null with
                        // this page number, which tells it the page produced no rows.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.setData(null, pageNo);
                        }
                    }
                });
    }
}
