/*
 * Loads the details for one month from the model and shows them in the view. getWPIncome runs the
 * model's request on an io thread and shows the loading indicator when subscribed. It hides the
 * indicator on completion or error and, on success, converts the response data into a
 * DetailsOfWpBean for the view. Errors go to the shared RxErrorHandler, and each callback first
 * checks that mRootView is still non-null.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.DetailsOfWpContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.DetailsOfWpBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class DetailsOfWpPresenter extends BasePresenter<DetailsOfWpContract.Model, DetailsOfWpContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public DetailsOfWpPresenter(DetailsOfWpContract.Model model, DetailsOfWpContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base cleanup runs first, then the injected references are dropped so the presenter no
     * longer holds the application or managers.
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
     * month is passed to the model unchanged; this method does no validation or formatting of it.
     */
    public void getWPIncome(String month) {
        mModel.getWPIncome(month)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        //显示进度条
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (null == mRootView) {
                            return;
                        }
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        //返回结果
                        if (null == mRootView) {
                            return;
                        }
                        // A failed result shows the server's rtnInfo text instead of details. On
                        // success, getData is serialized back to JSON and parsed as
                        // DetailsOfWpBean, so the bean's field names must match the keys in the
                        // data object.
                        if (baseJson.isSuccess()) {
                            //成功
                            String jsonStr = JsonUtils.objectToJson(baseJson.getData());
                            DetailsOfWpBean detailsOfWpBean = JsonUtils.jsonToBean(jsonStr, DetailsOfWpBean.class);
                            mRootView.showDetails(detailsOfWpBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
