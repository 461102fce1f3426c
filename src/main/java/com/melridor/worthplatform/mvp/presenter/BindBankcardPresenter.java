/*
 * First step of binding a bank card. checkBankcardtype asks the model for the card's type and
 * reads the bank_type value from the response. It passes that value to the view, or shows the
 * server message on failure. The request runs on an io thread and the result arrives on the main
 * thread. Transport errors go to the injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.BindBankcardContact;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 绑定银行卡第一步: 查询卡类型 (D 借记卡, C 信用卡)
 */
@ActivityScope
public class BindBankcardPresenter extends BasePresenter<BindBankcardContact.Model, BindBankcardContact.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public BindBankcardPresenter(BindBankcardContact.Model model, BindBankcardContact.View rootView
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
     * 查询银行卡类型
     */
    public void checkBankcardtype(String bankCardNo) {
        // Nothing is shown while this request runs. The view receives only returnBankcardType or a
        // message.
        mModel.checkCardtype(bankCardNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Network errors never reach onNext because the error handler takes them,
                        // so the view is not told of them here.
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // getVauleFromBaseJson can throw JSONException. When it does, the
                            // trace is printed and the view receives neither a type nor a message.
                            try {
                                mRootView.returnBankcardType(BeanResolveUtil.getVauleFromBaseJson(baseJson, "bank_type"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
