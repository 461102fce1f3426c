/*
 * Feeds the partner detail screen with four kinds of data for one partnerId: the transaction
 * summary, the activation trend, and the MPOS and WPOS amount trends. Each request runs on the io
 * scheduler, is observed on the main thread and is parsed in onNext into a bean or list for a
 * matching view setter. MPOS and Wpos share one private request and differ only in which chart
 * setter receives the result. Only the summary request drives the loading indicator; the trend
 * requests run without it and can be issued together in any order.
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
import com.melridor.worthplatform.mvp.contract.PartnerDetailContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerActivateCountBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerMoneyCountBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerTransctionBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 伙伴详情: 伙伴的交易概况与激活/MPOS/WPOS 走势 (type 0 本月按日, 1 近一年按月)
 */
@ActivityScope
public class PartnerDetailPresenter extends BasePresenter<PartnerDetailContract.Model, PartnerDetailContract.View> {
    /**
     * Set by the constructor and nulled in onDestroy; mErrorHandler is passed to the subscriber of
     * every request in this class.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PartnerDetailPresenter(PartnerDetailContract.Model model, PartnerDetailContract.View rootView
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
     * 伙伴详情
     */
    public void getpartnerDetailNew(int partnerId) {
        // Loading is shown from doOnSubscribe and hidden from doFinally, so the indicator covers
        // the whole request and goes away after success, error or disposal alike.
        mModel.getpartnerDetailNew(partnerId)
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
                                // An exception while resolving the bean is printed; the view then
                                // gets no summary, but the indicator is still dismissed through
                                // doFinally.
                                PartnerTransctionBean bean = BeanResolveUtil.getObjectFromBaseJson(response, PartnerTransctionBean.class);
                                mRootView.setpartnerDetailNew(bean);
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
     * 伙伴的激活走势
     */
    public void getOnlyPartnerCount(int partnerId, int type) {
        // The model takes type before partnerId, the reverse of this method's parameter order;
        // swapping them here would send the wrong values.
        mModel.getOnlyPartnerCount(type, partnerId)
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
     * 伙伴的 MPOS 交易额走势
     */
    public void MPOS(int partnerId, int type) {
        // wpos false sends the shared request's result to the MPOS chart setter.
        getPartnerMoneyCountInfo(partnerId, type, false);
    }

    /**
     * 伙伴的 WPOS 交易额走势: 与 MPOS 同一个请求, 结果交给 WPOS 的图表
     */
    public void Wpos(int partnerId, int type) {
        getPartnerMoneyCountInfo(partnerId, type, true);
    }

    /**
     * Shared by MPOS and Wpos: both send getPartnerMoneyCountInfo(type, partnerId) and parse the
     * reply as PartnerMoneyCountBean items, and the captured wpos flag picks
     * setPartnerMoneyCountInfoWP or setPartnerMoneyCountInfo. Calling both issues two separate
     * requests with identical parameters, one per chart.
     */
    private void getPartnerMoneyCountInfo(int partnerId, int type, boolean wpos) {
        mModel.getPartnerMoneyCountInfo(type, partnerId)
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
                                if (wpos) {
                                    mRootView.setPartnerMoneyCountInfoWP(list);
                                } else {
                                    mRootView.setPartnerMoneyCountInfo(list);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Failures only show the message; neither chart is cleared.
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }
}
