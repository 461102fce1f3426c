/*
 * Loads one monthly income detail and shows it on the view. Unlike the sibling presenters, the
 * helper fields are filled by field injection rather than by constructor arguments. The request
 * follows the same io-to-main-thread path, with errors routed to RxErrorHandler.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.DetailsOfMonthlyIncomeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 月收益明细 Presenter; 四个字段由构造方法和 MembersInjector 各设一次
 */
@ActivityScope
public class DetailsOfMonthlyIncomePresenter extends BasePresenter<DetailsOfMonthlyIncomeContract.Model, DetailsOfMonthlyIncomeContract.View> {
    /**
     * These package-visible fields are set by the injector after construction, so mErrorHandler is
     * not yet available inside the constructor itself.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DetailsOfMonthlyIncomePresenter(DetailsOfMonthlyIncomeContract.Model model, DetailsOfMonthlyIncomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected helpers are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取月收益明细
     */
    public void getDetails(String incomeId) {
        mModel.getDetails(incomeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Responses that arrive after destruction are dropped because mRootView
                        // has been cleared.
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // The generic data is converted to JSON text and back into
                            // DetailsOfMonthlyIncomeBean before it is shown.
                            DetailsOfMonthlyIncomeBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), DetailsOfMonthlyIncomeBean.class);
                            mRootView.showDetails(bean);
                        } else {
                            // A failure shows rtnInfo and does not call showDetails, so the
                            // current details stay on screen.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
