/*
 * Loads the details of a gift package item for the view. getGoodsInfo runs the model's details
 * request on an IO thread and reads the response on the main thread. It then hands the parsed bean
 * to the view or shows the server's message. The four collaborators are set by the constructor and
 * again by field injection, and onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.ActivitysGiftPackageDetailsContack;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.GiftPackageDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ActivitysGiftPackageDetailsPresenter extends BasePresenter<ActivitysGiftPackageDetailsContack.Model, ActivitysGiftPackageDetailsContack.View> {
    /**
     * These fields are package-visible and marked for injection, so the members injector in the
     * same package can write them directly after construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private int orderType;

    @Inject
    public ActivitysGiftPackageDetailsPresenter(ActivitysGiftPackageDetailsContack.Model model, ActivitysGiftPackageDetailsContack.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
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
     * 查询礼包商品详情
     */
    public void getGoodsInfo(String uuid, String type) {
        mModel.getGoodsDetails(uuid, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response that arrives after the view is detached is dropped.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // If parsing throws, the stack trace is printed and updataUI still
                            // receives null, so the view has to handle a null bean.
                            GiftPackageDetailsBean bean = null;
                            try {
                                bean = BeanResolveUtil.getObjectFromBaseJson(baseJson, GiftPackageDetailsBean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mRootView.updataUI(bean);
                        } else {
                            // A non-success response only shows the server's message. Errors from
                            // the request itself get the error handler's default handling, since
                            // onError is not overridden.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
