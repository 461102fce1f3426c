package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.DataInfoContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 商户/伙伴数据: 业绩概况
 */
@ActivityScope
public class DataInfoPresenter extends BasePresenter<DataInfoContract.Model, DataInfoContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DataInfoPresenter(DataInfoContract.Model model, DataInfoContract.View rootView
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
     * 业绩概况
     */
    public void getPartnerSurveyData() {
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
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                PartnerSurveyDataBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(response.getData()), PartnerSurveyDataBean.class);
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
}
