/*
 * Loads the team's performance summary and its trend line and passes each parsed result to the
 * view. The summary request shows the loading indicator for its whole life, while the trend
 * request runs without one. Both are subscribed on the IO scheduler and observed on the main
 * thread. Request errors go to mErrorHandler, and unsuccessful responses show their rtnInfo.
 * Unlike the personal page, the trend request takes only type, with no partner id.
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
import com.melridor.worthplatform.mvp.contract.PerformanceTrendTeamPageContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerTeamLineBean;
import com.melridor.worthplatform.mvp.model.entity.RecommendPartnerDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 业绩走势 团队页: 团队业绩与走势 (type 0 本月按日, 1 近一年按月)
 */
@ActivityScope
public class PerformanceTrendTeamPagePresenter extends BasePresenter<PerformanceTrendTeamPageContract.Model, PerformanceTrendTeamPageContract.View> {
    /**
     * Injected collaborators, cleared in onDestroy. Only mErrorHandler is read below.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PerformanceTrendTeamPagePresenter(PerformanceTrendTeamPageContract.Model model, PerformanceTrendTeamPageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown first, then the held references are dropped.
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
     * 团队业绩
     */
    public void getPartnerSurveyData() {
        // showLoading in doOnSubscribe runs on the subscribing thread because it sits below
        // subscribeOn. hideLoading in doFinally runs on the main thread because it sits below
        // observeOn. doFinally also fires on error or dispose, so the indicator never stays up
        // after the request ends.
        mModel.getPartnerSurveyData()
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
                        // A response that arrives after the view is released is dropped here,
                        // before any view call.
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                // Any exception while resolving the bean is printed and swallowed,
                                // so the view gets neither data nor a message.
                                RecommendPartnerDataBean bean = BeanResolveUtil.getObjectFromBaseJson(response, RecommendPartnerDataBean.class);
                                mRootView.setPartnerSurveyData(bean);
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
     * 团队走势
     */
    public void getPartnerTeamLineData(int type) {
        // type goes to the model unchanged. An unparsable body skips setPartnerTeamLineData, so
        // the chart keeps what it had.
        mModel.getPartnerTeamLineData(type)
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
                                List<PartnerTeamLineBean> list = JsonUtils.getListFromBaseJson(response, new TypeToken<List<PartnerTeamLineBean>>() {
                                });
                                mRootView.setPartnerTeamLineData(list);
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
