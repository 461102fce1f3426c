/*
 * Presenter for the certification-type screen that asks the model for a system configuration reply
 * and opens a web page from it. getSysCnf runs the request on an IO thread, handles the reply on
 * the Android main thread, and sends stream errors to the injected RxErrorHandler. Only a
 * successful reply that carries data supplies the title and URL passed to the view's startWebView;
 * every other outcome leaves the view untouched.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.CertificationTypeContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class CertificationTypePresenter extends BasePresenter<CertificationTypeContract.Model, CertificationTypeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CertificationTypePresenter(CertificationTypeContract.Model model, CertificationTypeContract.View rootView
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
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getSysCnf() {
        mModel.getSysCnf(6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更新UI
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A failed reply is dropped silently, with no message shown, while a
                        // thrown error still goes to the error handler.
                        if (baseJson.isSuccess()) {
                            if (mRootView == null) {
                                return;
                            }
                            if (baseJson.getData() != null) {
                                try {
                                    // The data object is turned into JSON text and searched for
                                    // "note1", which becomes the page title. The next line repeats
                                    // the conversion to read "remark" as the URL. startWebView
                                    // takes the URL first and the title second.
                                    String titleData = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "note1").toString();
                                    String tureUrl = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "remark").toString();
                                    mRootView.startWebView(tureUrl, titleData);
                                } catch (JSONException e) {
                                    // A parse failure is only printed, and no page is opened.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

}
