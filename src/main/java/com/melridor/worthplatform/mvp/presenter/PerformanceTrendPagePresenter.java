/*
 * Fetches the signed-in partner's own performance summary and two trend series, activations and
 * transaction amount, and passes each parsed result to the view. Every request runs on the IO
 * scheduler and is observed on the main thread. Errors thrown by a request go to mErrorHandler,
 * while a response whose isSuccess is false shows its rtnInfo text. Only the summary request
 * drives the loading indicator; the two trend calls run without one. Both trend methods take the
 * same type value and always pass 0 as the partner id.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendPageContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.OnlyPartnerDataBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerActivateCountBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerMoneyCountBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 业绩走势 个人页: 自己的业绩与激活/交易额走势 (type 0 本月按日, 1 近一年按月)
 */
@ActivityScope
public class PerformanceTrendPagePresenter extends BasePresenter<PerformanceTrendPageContract.Model, PerformanceTrendPageContract.View> {
    /**
     * Injected collaborators, cleared in onDestroy. Only mErrorHandler is used by the requests
     * below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PerformanceTrendPagePresenter(PerformanceTrendPageContract.Model model, PerformanceTrendPageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown first, then the references are nulled so the presenter no longer holds the
     * Application, image loader or app manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 自己的业绩
     */
    public void getOnlyPartnerData() {
        // Placement matters here. doOnSubscribe sits below subscribeOn, so showLoading runs on the
        // thread that calls subscribe, not on the IO thread. doFinally sits below observeOn, so
        // hideLoading runs on the main thread once the stream completes, fails or is disposed.
        // Every show is therefore paired with a hide.
        mModel.getOnlyPartnerData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                // Any exception while resolving the bean is caught and printed,
                                // not only JSON errors. The view then gets neither data nor a
                                // message.
                                OnlyPartnerDataBean bean = BeanResolveUtil.getObjectFromBaseJson(response, OnlyPartnerDataBean.class);
                                mRootView.setOnlyPartnerData(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Reached only when isSuccess is false; the response's rtnInfo is
                            // shown unchanged.
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 自己的激活走势 (partnerId 0 为自己)
     */
    public void getPartnerActivateCountInfo(int type) {
        // The second argument is always 0. type is passed through unchecked, so a value other than
        // 0 or 1 reaches the model as it is.
        mModel.getPartnerActivateCountInfo(type, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                List<PartnerActivateCountBean> list = JsonUtils.getListFromBaseJson(response, new TypeToken<List<PartnerActivateCountBean>>() {
                                });
                                mRootView.setPartnerActivateCountInfo(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 自己的交易额走势
     */
    public void getPartnerMoneyCountInfo(int type) {
        // Same flow as getPartnerActivateCountInfo but parses PartnerMoneyCountBean: same type
        // value, partner id 0, no loading indicator, and parse failures are printed and swallowed.
        mModel.getPartnerMoneyCountInfo(type, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                List<PartnerMoneyCountBean> list = JsonUtils.getListFromBaseJson(response, new TypeToken<List<PartnerMoneyCountBean>>() {
                                });
                                mRootView.setPartnerMoneyCountInfo(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }
}
