/*
 * Fetches the partner performance overview for its screen when the page was opened without one.
 * getPartnerSurveyData requests on the io scheduler, observes on the main thread, and on success
 * converts the reply into a PartnerSurveyDataBean through BeanResolveUtil before handing it to
 * setPartnerSurveyData. A server-side failure shows its message, while transport errors go to the
 * injected RxErrorHandler.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.PartnerDataContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 伙伴数据 (日/月数据由 PartnerDayDataFragment, PartnerMonthDataFragment 取)
 */
@ActivityScope
public class PartnerDataPresenter extends BasePresenter<PartnerDataContract.Model, PartnerDataContract.View> {
    /**
     * Injected collaborators; mErrorHandler is required by the subscriber built in
     * getPartnerSurveyData, and all four are cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PartnerDataPresenter(PartnerDataContract.Model model, PartnerDataContract.View rootView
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
     * 业绩概况 (页面没有带来时)
     */
    public void getPartnerSurveyData() {
        mModel.getPartnerSurveyData()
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
                                // Any exception from resolving the bean is caught and printed, so
                                // a malformed reply leaves the overview unset instead of crashing
                                // the screen.
                                mRootView.setPartnerSurveyData(BeanResolveUtil.getObjectFromBaseJson(response, PartnerSurveyDataBean.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A server-side failure only shows rtnInfo; no loading state is
                            // involved, so there is nothing to reset.
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }
}
