/*
 * Runs the invoice screen's three server requests: the assistant details, an invoice application,
 * and the customer service phone number. Each request goes to the model on an IO thread, reports
 * back on the main thread, and branches on isSuccess to either update the view or pass on the
 * server's rtnInfo. The first two show the view's loading indicator before the request and clear
 * it in both onNext and onError; the phone lookup shows no indicator. Collaborators arrive through
 * the constructor and are set to null in onDestroy.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.InvoiceAssistantContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.InvoiceAssistantBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class InvoiceAssistantPresenter extends BasePresenter<InvoiceAssistantContract.Model, InvoiceAssistantContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InvoiceAssistantPresenter(InvoiceAssistantContract.Model model, InvoiceAssistantContract.View rootView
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
     * 发票助手
     */
    public void getInvoiceAssistant() {
        // mRootView is used here without the null check that the callbacks perform, so this must
        // only be called while the view is attached.
        mRootView.showLoading();
        mModel.getInvoiceAssistant()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // hideLoading runs here on a received response and in onError on a
                        // network error.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()){
                            // The data payload is serialized to JSON and parsed again to get an
                            // InvoiceAssistantBean, the same round trip the partner-info presenter
                            // uses for typed response data.
                            InvoiceAssistantBean assistantBean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), InvoiceAssistantBean.class);
                            mRootView.setInvoiceAssistant(assistantBean);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the failure to the shared error handler before the
                        // indicator is hidden.
                        super.onError(t);
                        if (mRootView != null) mRootView.hideLoading();
                    }
                });
    }

    /**
     * 申报发票
     */
    public void getApplyInvoice() {
        // The loading indicator is hidden in onNext, or in onError when the request fails.
        mRootView.showLoading();
        mModel.getApplyInvoice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()){
                            // Success moves the view on through startAct. A failure is shown as a
                            // dialog with the server text rather than as a short message, unlike
                            // getInvoiceAssistant.
                            mRootView.startAct();
                        }else {
                            if (mRootView!=null){
                                mRootView.showDialog(baseJson.getRtnInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) mRootView.hideLoading();
                    }
                });
    }

    /**
     * 获取电话
     */
    public void getCusServiceTel() {
        // There is no loading indicator and no onError override, so on a network failure only the
        // shared error handler reacts and setCusServiceTel is not called.
        mModel.getCusServiceTel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView != null){
                            if (baseJson.isSuccess()){
                                try {
                                    // Reads the "tel" field from the response and passes it on as
                                    // text. If parsing throws JSONException, the trace is printed
                                    // and the view is not updated.
                                    StringBuffer stringBuffer = new StringBuffer(BeanResolveUtil.getVauleFromBaseJson(baseJson, "tel"));
                                    mRootView.setCusServiceTel(true,stringBuffer.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                // The boolean tells the view whether the second argument is a
                                // phone number or the fixed failure text.
                                mRootView.setCusServiceTel(false,"获取失败");
                            }
                        }
                    }
                });
    }
}
