/*
 * Loads one page of a personal bill for a month and hands it to the view. Unlike the sibling
 * presenters, its four framework collaborators arrive by field injection after construction, so
 * they are still null inside the constructor; onDestroy clears them again. getFullBillDate
 * subscribes to the model's observable and receives results on the main thread. A successful
 * BaseJson goes to showFullBillData as a FullBillBean, and a failed one goes to showMessage with
 * the server's rtnInfo.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.FullBillContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.FullBillBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FullBillPresenter extends BasePresenter<FullBillContract.Model, FullBillContract.View> {

    /**
     * Filled after construction by FullBillPresenter_MembersInjector; getFullBillDate hands it to
     * its subscriber, so it must be injected before that method is called.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public FullBillPresenter(FullBillContract.Model model, FullBillContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are cleared after the base teardown; a subscriber created earlier
        // keeps its own reference to the error handler.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * 获取个人账单数据
     * @param pages
     * @param pageSize
     * @param month
     */
    public void getFullBillDate(int pages, int pageSize, String month) {
        // The io subscribeOn, nearest the source, decides where the model's request runs; the
        // observeOn below moves onNext to the main thread, so calls to the view are made there.
        mModel.getFullBillData(pages, pageSize, month)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            // getData is handled as a plain Object, so it is written out as JSON
                            // text and parsed back into a FullBillBean to get a typed result.
                            Object myBillData = baseJson.getData();
                            String data = JsonUtils.objectToJson(myBillData);
                            FullBillBean fullBillBean = JsonUtils.jsonToBean(data, FullBillBean.class);
                            // If the view reference has been cleared, the parsed result is dropped
                            // instead of being passed to a screen that is gone.
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showFullBillData(fullBillBean);
                        } else {
                            if (mRootView == null) {
                                return;
                            }
                            // A failed response shows only the server's rtnInfo text, and no bill
                            // object reaches the view.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
