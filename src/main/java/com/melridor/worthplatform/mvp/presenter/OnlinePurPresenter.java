/*
 * Loads the list of online purchase records for a begin date, an end date and a status.
 * getOnlinepurePurList runs the model's request on the IO scheduler and observes on the main
 * thread. It passes the parsed list to the view's onlineList on success, or null after a stream
 * error, so that one view callback covers both outcomes. Stream errors reach the injected
 * RxErrorHandler before the view is told.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.OnlinePurContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.OnlinePurBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class OnlinePurPresenter extends BasePresenter<OnlinePurContract.Model, OnlinePurContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OnlinePurPresenter(OnlinePurContract.Model model, OnlinePurContract.View rootView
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

    /**
     * The three strings go to the model unchanged, with no format or null check here. A reply
     * whose isSuccess() is false hides loading, but calls neither onlineList nor any message
     * method.
     */
    public void getOnlinepurePurList(String beginDate,String endDate,String status){
        mModel.getOnlinepurePurList(beginDate,endDate,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if(null == mRootView){
                            return;
                        }
                        // Loading is hidden before the success check, so it ends for both success
                        // and failure replies.
                        mRootView.hideLoading();
                        if(baseJson.isSuccess()){
                            try {
                                // Parses the "list" field of the reply's data into OnlinePurBean
                                // objects, with the TypeToken carrying the element type.
                                List<OnlinePurBean> res = BeanResolveUtil.getListDataFromBaseJson_Fast(baseJson,"list",new TypeToken<List<OnlinePurBean>>(){});
                                mRootView.onlineList(res);
                            } catch (JSONException e) {
                                // A parse failure is only printed, which leaves the view with
                                // loading hidden and no list update.
                                e.printStackTrace();
                            }
                        }
                    }

                    // Lets the base subscriber report the error first, then sends null to
                    // onlineList. The view must treat null as the failed-load case. This path does
                    // not call hideLoading.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if(null != mRootView){
                            mRootView.onlineList(null);
                        }
                    }
                });
    }

}
