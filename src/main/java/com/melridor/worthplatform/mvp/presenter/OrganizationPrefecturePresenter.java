/*
 * Loads two independent blocks for the organization area: initData fetches the organization's
 * counts as an OrganizationInitBean, and initPotcount fetches the online stock figure as a
 * LinePosCountBean. Each request runs on the io scheduler, is observed on the main thread, and
 * converts the reply's data by serializing it to JSON and parsing it into the bean. The two calls
 * share no state and may be made in either order; each fills only its own part of the view through
 * its own setter.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.OrganizationPrefectureContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.LinePosCountBean;
import com.melridor.worthplatform.mvp.model.entity.OrganizationInitBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 机构专区: 机构的各项数量和线上库存台数
 */
@ActivityScope
public class OrganizationPrefecturePresenter extends BasePresenter<OrganizationPrefectureContract.Model, OrganizationPrefectureContract.View> {
    /**
     * Set once by the constructor and nulled in onDestroy; both request methods pass mErrorHandler
     * to their subscribers.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationPrefecturePresenter(OrganizationPrefectureContract.Model model, OrganizationPrefectureContract.View rootView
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * No loading indicator is used for this request; the view receives data only when the reply
     * succeeded and parsed into a non-null bean.
     */
    public void initData() {
        mModel.getInitData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // Round-tripping the data through JSON turns the untyped data field
                            // into OrganizationInitBean; a null result is skipped rather than
                            // passed to showInitData.
                            OrganizationInitBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), OrganizationInitBean.class);
                            if (bean != null) {
                                mRootView.showInitData(bean);
                            }
                        } else {
                            // On failure only the server's message is shown; the counts already on
                            // screen are left as they were.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 线上库存台数
     */
    public void initPotcount() {
        // Works like initData but with its own endpoint, bean and setter; its failure is reported
        // separately, so one block can load while the other shows an error.
        mModel.getInitPosCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            LinePosCountBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), LinePosCountBean.class);
                            if (bean != null) {
                                mRootView.showPostCount(bean);
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
