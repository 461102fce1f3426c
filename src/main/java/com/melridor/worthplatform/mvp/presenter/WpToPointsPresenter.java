/*
 * Backs the points-exchange screen: getGoldInfoPlatform loads the available points for each
 * platform, and getProductInfo loads the products that one points type can be exchanged for. Both
 * parse BaseJson's untyped data into typed lists and hand them to the view on the main thread. A
 * failed reply shows the server's rtnInfo text. Only the product request shows a loading indicator
 * around the call.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.WpToPointsContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.GoldInfoPlatform;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 旺铺积分兑换 Presenter: 各平台的可用积分, 某种积分可兑换的产品
 */
@ActivityScope
public class WpToPointsPresenter extends BasePresenter<WpToPointsContract.Model, WpToPointsContract.View> {
    /**
     * Constructor-injected by Dagger and set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public WpToPointsPresenter(WpToPointsContract.Model model, WpToPointsContract.View rootView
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
     * 各平台积分
     */
    public void getGoldInfoPlatform() {
        // A silent load: the view receives the list or a message, with no loading indicator.
        mModel.getGoldInfoPlatform()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // Written back to JSON and parsed with a TypeToken, so every element
                            // becomes a GoldInfoPlatform rather than an untyped value.
                            List<GoldInfoPlatform> list = JsonUtils.jsonToList(JsonUtils.objectToJson(baseJson.getData()), new TypeToken<List<GoldInfoPlatform>>() {
                            });
                            mRootView.setGoldInfoPlatform(list);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 某种积分可兑换的产品; position 为列表中点击的行, 原样交回 view
     */
    public void getProductInfo(Integer goldType, int position) {
        // goldType is passed to the model as given; the model call and the view updates below
        // follow the same io-then-main-thread pattern as getGoldInfoPlatform.
        mModel.getProductInfo(goldType)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            List<ProductInfoBean> list = JsonUtils.jsonToList(JsonUtils.objectToJson(baseJson.getData()), new TypeToken<List<ProductInfoBean>>() {
                            });
                            // position is captured when getProductInfo is called, so if two rows
                            // are tapped quickly each response still comes back with its own row
                            // index.
                            mRootView.setProductData(list, position);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
