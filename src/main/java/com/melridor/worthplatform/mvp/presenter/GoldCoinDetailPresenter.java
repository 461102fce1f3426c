/*
 * Loads a single coin record by id and shows it in the view. The constructor takes all
 * dependencies, and onDestroy clears them after the base teardown. getDetail subscribes on the io
 * scheduler and moves results to the main thread. On success it converts the untyped payload to a
 * CoinListBean by writing it as JSON text and parsing it back; on failure it shows the server's
 * rtnInfo.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.GoldCoinDetailContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CoinListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Description 云币明细详情 presenter
 */
@ActivityScope
public class GoldCoinDetailPresenter extends BasePresenter<GoldCoinDetailContract.Model, GoldCoinDetailContract.View> {
    /**
     * Passed to ErrorHandleSubscriber in getDetail, so request errors are handled there rather
     * than in this class.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GoldCoinDetailPresenter(GoldCoinDetailContract.Model model, GoldCoinDetailContract.View rootView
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
     * The id goes to the model unchanged; no range check is made here.
     */
    public void getDetail(int id){
        mModel.getDetail(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Checked once before either branch, since both branches call the view.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // Writing the payload out as JSON text and parsing it back turns the
                            // untyped data into a CoinListBean, and whatever JsonUtils returns is
                            // passed straight to setDetailData.
                            CoinListBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()),CoinListBean.class);
                            mRootView.setDetailData(bean);
                        } else {
                            // A failed response passes only rtnInfo to the view, and setDetailData
                            // is not called.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
