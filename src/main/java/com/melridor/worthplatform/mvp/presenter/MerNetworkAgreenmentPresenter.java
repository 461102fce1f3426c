/*
 * Presenter that submits a MerEnterNetWorkEntity with a picture list and fetches a converted URL.
 * Each request shows loading first, runs on the io scheduler and handles the reply on the main
 * thread. Both handlers hide loading on success, on an unsuccessful reply and on error, then
 * either report to the view or show the server's return info. The four collaborators are both
 * constructor arguments and @Inject fields, and onDestroy clears them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.MerNetworkAgreenmentContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MerNetworkAgreenmentPresenter extends BasePresenter<MerNetworkAgreenmentContract.Model, MerNetworkAgreenmentContract.View> {
    /**
     * Set by the constructor, and set again if field injection runs; null after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Stores the same four collaborators that field injection targets.
     */
    @Inject
    public MerNetworkAgreenmentPresenter(MerNetworkAgreenmentContract.Model model, MerNetworkAgreenmentContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Runs the base teardown, then clears the collaborators; a request started afterwards would
     * build its subscriber with a null handler.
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
     * 提交
     */
    public void commitMerInfo(MerEnterNetWorkEntity dataMap, String picList) {
        // The loading indicator is hidden in onNext and in onError. The view must already be
        // attached when this runs.
        mRootView.showLoading();
        // On success the view gets commitResult(true); an unsuccessful reply shows its return
        // info, and commitResult is not called.
        mModel.commitMerInfo(dataMap, picList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();

                        if (baseJson.isSuccess()) {
                            mRootView.commitResult(true);
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }

                    // Hides loading before delegating, so the base handler still reports the
                    // error.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        super.onError(t);
                    }
                });
    }

    /**
     * 获取转化过的 url
     */
    public void getRedirect(String type, String url) {
        // type is not sent to the model; it is only handed back with the result, so the view can
        // tell which request the URL answers.
        mRootView.showLoading();
        mModel.getRedirect(url).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();

                        if (baseJson.isSuccess()) {
                            // The data's string form is passed on as is, with no JSON parsing.
                            String protocol = baseJson.getData().toString();
                            mRootView.resultProtocol(type,protocol);
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }

                    // Same as in commitMerInfo: loading is hidden first, then the error goes to
                    // the base handler.
                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        super.onError(t);
                    }
                });
    }



}
