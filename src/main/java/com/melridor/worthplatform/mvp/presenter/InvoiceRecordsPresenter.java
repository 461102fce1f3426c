/*
 * Fetches pages of invoice records for the records screen. getInvoiceRecord forwards the id of the
 * last record already shown, a page size and a filter flag to the model, runs the request on the
 * io scheduler and handles the reply on the main thread. A successful reply is parsed into a list
 * of InvoiceRecordBean and handed to the view. An unsuccessful one shows its rtnInfo text, and
 * transport errors go to the injected RxErrorHandler. onDestroy releases the injected references.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.InvoiceRecordsContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.InvoiceRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class InvoiceRecordsPresenter extends BasePresenter<InvoiceRecordsContract.Model, InvoiceRecordsContract.View> {
    /**
     * Used only to build the request's subscriber; the other injected fields are not read here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InvoiceRecordsPresenter(InvoiceRecordsContract.Model model, InvoiceRecordsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown runs before the injected references are nulled.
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
     *
     * 开票记录
     * @param LastId 最后一条id
     * @param PageSize 查询条数
     * @param HideInvoice 是否只显示状态为开票中和开票失败的
     */
    public void getInvoiceRecord(String LastId, String PageSize, String HideInvoice) {
        mRootView.showLoading();
        // All three arguments are strings passed through unchanged, so the caller must format
        // numbers and flags the way the model expects.
        mModel.getInvoiceRecord(LastId, PageSize, HideInvoice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson jsonObject) {
                        // A reply arriving after the view is gone is dropped.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (jsonObject.isSuccess()) {
                            List<InvoiceRecordBean> list = null;
                            try {
                                // The anonymous TypeToken subclass keeps the generic type
                                // List<InvoiceRecordBean> available at runtime, which List.class
                                // alone could not express.
                                list = JsonUtils.getListFromBaseJson(jsonObject,new TypeToken<List<InvoiceRecordBean>>() {
                                });
                                // Reached only when parsing succeeds. If getListFromBaseJson
                                // throws JSONException, the stack trace is printed and the view
                                // receives no list, although the loading indicator has already
                                // been hidden.
                                mRootView.setInvoiceRecord(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(jsonObject.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Here the error handler runs before the loading indicator is hidden. The
                        // view is null-checked because it may already be gone.
                        super.onError(t);
                        if (mRootView != null) mRootView.hideLoading();
                    }
                });
    }
}
