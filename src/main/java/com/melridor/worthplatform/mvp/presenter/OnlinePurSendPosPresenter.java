/*
 * Shows the shipping details for one online purchase and confirms receipt of its order.
 * getOnlinepurePurSendPos shows loading, fetches the delivery data on the IO scheduler, and hands
 * an ExpressDeliveryBean to the view on the main thread. getOnlinepureComRece sends the confirm
 * request for the order and, on success, calls getOnlinepurePurSendPos again with the purchase id
 * so the screen refreshes. Loading is hidden on both the onNext and onError paths of the fetch.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.mvp.contract.OnlinePurSendPosContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ExpressDeliveryBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class OnlinePurSendPosPresenter extends BasePresenter<OnlinePurSendPosContract.Model, OnlinePurSendPosContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OnlinePurSendPosPresenter(OnlinePurSendPosContract.Model model, OnlinePurSendPosContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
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
     * showLoading is called on mRootView without the null check the callbacks make, so this method
     * must only be called while the view is attached.
     */
    public void getOnlinepurePurSendPos(String purId) {
        mRootView.showLoading();
        mModel.getOnlinepurePurSendPos(purId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.hideLoading();
                        // fastjson turns the data payload into a string, and JsonUtils parses that
                        // into ExpressDeliveryBean before the success check. The bean is only
                        // passed to the view when the reply succeeded.
                        ExpressDeliveryBean expressDeliveryBean = JsonUtils.jsonToBean(JSON.toJSONString(baseJson.getData()),ExpressDeliveryBean.class);
                        if (baseJson.isSuccess()) {
                            mRootView.updataExpressDelivery(expressDeliveryBean);
                        } else {
                            // A failure reply is shown as a toast through TipUtils, not through
                            // the view's showMessage.
                            TipUtils.showToast(baseJson.getRtnInfo());
                        }
                    }

                    // Hides loading before delegating, because onNext never ran on this path and
                    // would otherwise leave the indicator showing.
                    @Override
                    public void onError(Throwable t) {
                        if (null != mRootView) {
                            mRootView.hideLoading();
                        }
                        super.onError(t);
                    }
                });
    }
    /**
     * Only orderId is sent to the model. purId is kept solely for the reload after a successful
     * confirm, and each success triggers one new fetch, which shows loading again.
     */
    public void getOnlinepureComRece(String purId,String orderId){
        mModel.getOnlinepureComRece(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(null == mRootView){
                            return;
                        }
                        if(baseJson.isSuccess()){
                            getOnlinepurePurSendPos(purId);
                        }else{
                            // On a failure reply the text goes to the view's showMessage and no
                            // reload happens. Stream errors are left to the base subscriber.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }
                });
    }
}
