/*
 * Presents product information for a purchase screen. getProductInfo asks the model for the
 * products under an id, runs the request on an I/O thread and handles the result on the Android
 * main thread. A successful BaseJson is parsed into a list of ProductInfoBean and passed to the
 * view. An unsuccessful one shows its rtnInfo text. The injected collaborators stay in fields
 * until onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MachinePurchaseContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MachinePurchasePresenter extends BasePresenter<MachinePurchaseContract.Model, MachinePurchaseContract.View> {
    /**
     * Passed to the ErrorHandleSubscriber when a request subscribes. The subscriber keeps its own
     * reference, so nulling this field in onDestroy does not change a request already in flight.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MachinePurchasePresenter(MachinePurchaseContract.Model model, MachinePurchaseContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The four fields are nulled after the base teardown, so a destroyed presenter holds none
        // of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void getProductInfo(Integer belongPid){
        // The loader is shown before the request starts and is hidden in onNext or, on a stream
        // error, in onError.
        mRootView.showLoading();

        // belongPid is forwarded unchanged to the model, including null.
        mModel.getProductInfo(belongPid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response that arrives once the view is gone is dropped before any view
                        // call is made.
                        if (mRootView == null){
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()){
                            try {
                                // If parsing throws JSONException, the stack trace is printed and
                                // setProductData is skipped. The view then keeps its earlier data
                                // while the loader is already hidden.
                                List<ProductInfoBean> datas = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<ProductInfoBean>>(){});
                                mRootView.setProductData(datas);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }else{
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler first. The
                        // loader is hidden afterwards, and only while a view is still attached.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });

    }
}
