/*
 * Fetches bank card information and hands it to the bank view. getBankInfo runs the Model request
 * on the io scheduler, switches to the main thread, and lets the injected RxErrorHandler deal with
 * failed requests through ErrorHandleSubscriber. A successful response becomes a BankInfoBean, and
 * an unsuccessful one shows the server's return text instead.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MyBankContract;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyBankPresenter extends BasePresenter<MyBankContract.Model, MyBankContract.View> {
    /**
     * Used only to build the ErrorHandleSubscriber in getBankInfo; cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyBankPresenter(MyBankContract.Model model, MyBankContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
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
     * 获取银行卡信息
     */
    public void getBankInfo() {
        // No loading indicator is shown around this request, so the view gets no feedback until a
        // response or an error arrives.
        mModel.getBankInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // getData() has no concrete type here, so it is written out as JSON
                            // and read back as a BankInfoBean.
                            BankInfoBean bankInfoBean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()),
                                    BankInfoBean.class);
                            mRootView.showBankInfo(bankInfoBean);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

}
