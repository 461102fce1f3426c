/*
 * Loads the data the invoice-application screen starts from and passes it to the view.
 * getApplyInvoice shows a loading indicator, asks the model for a BaseJson on an io thread, and
 * handles the answer on the main thread. On success it parses a list of PreApplyInvoiceBean; on
 * failure it shows the server's message text. onDestroy releases the four injected helpers after
 * the base presenter has torn down.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.ApplyInvoiceContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PreApplyInvoiceBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class ApplyInvoicePresenter extends BasePresenter<ApplyInvoiceContract.Model, ApplyInvoiceContract.View> {

    /**
     * Set once through the constructor and cleared in onDestroy; the error handler is read only
     * when a request is subscribed.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public ApplyInvoicePresenter(ApplyInvoiceContract.Model model, ApplyInvoiceContract.View rootView, RxErrorHandler mErrorHandler,
                                 Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After these are cleared, a new call to getApplyInvoice would pass a null handler to the
        // subscriber, so requests belong only to the presenter's live period.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    //获取初始化数据
    public void getApplyInvoice() {
        // The loading indicator is hidden in onNext and onError; a view detached before the
        // answer arrives leaves it visible here.
        mRootView.showLoading();
        // The request runs on the io scheduler, and observeOn moves every callback to the main
        // thread, so the view methods below are called on the UI thread.
        mModel.getApplyInvoice().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {

                        // Returning here also skips hideLoading, since there is no view to update.
                        if (mRootView == null) return;

                        mRootView.hideLoading();

                        // isSuccess decides between parsing data and showing getRtnInfo; in both
                        // branches the loading indicator is already hidden.
                        if (baseJson.isSuccess()) {
                            try {
                                // If the payload cannot be parsed, the JSONException is only
                                // printed and setApplyInvoice is never called, so the view keeps
                                // whatever list it had.
                                List<PreApplyInvoiceBean> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<PreApplyInvoiceBean>>() {
                                });
                                mRootView.setApplyInvoice(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to the RxErrorHandler given at
                        // subscription; the loading indicator is hidden only afterwards and only
                        // while a view is attached.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

}
