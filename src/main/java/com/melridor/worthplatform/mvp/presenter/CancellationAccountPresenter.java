/*
 * Presenter for the account-cancellation screen that fetches a customer-service phone number from
 * the model and hands it to the view. getCusServiceTel runs the model request on an IO thread,
 * delivers the reply on the Android main thread, and routes stream errors through the injected
 * RxErrorHandler. onDestroy clears the injected helpers, so requests should start only while the
 * presenter is alive.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.CancellationAccountContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class CancellationAccountPresenter extends BasePresenter<CancellationAccountContract.Model, CancellationAccountContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CancellationAccountPresenter(CancellationAccountContract.Model model, CancellationAccountContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first. Then the helpers are dropped, so this presenter no
        // longer refers to the Application or app manager after the screen goes away.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getCusServiceTel() {
        mModel.getCusServiceTel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The reply may arrive after the view is gone; returning here keeps the
                        // view from being touched then.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // Reads the "tel" value out of the reply. If parsing throws
                                // JSONException, it is only printed and the view is never told.
                                StringBuffer stringBuffer = new StringBuffer(BeanResolveUtil.getVauleFromBaseJson(
                                        baseJson, "tel"));

                                mRootView.setCusServiceTel(stringBuffer.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-success reply is shown to the user through its return info
                            // text instead.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

}
