/*
 * Presenter that loads the list of system notifications. getListChangeReason requests it from the
 * model on an IO thread and switches to the main thread. On a successful BaseJson, it parses the
 * payload into a list of SystemNotifiactionBean for the view. A failed response shows the server's
 * rtnInfo text instead, and stream errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. onDestroy releases the collaborators once the base presenter has torn
 * down.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.SystemNotificationContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.SystemNotifiactionBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class SystemNotificationPresenter extends BasePresenter<SystemNotificationContract.Model, SystemNotificationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SystemNotificationPresenter(SystemNotificationContract.Model model, SystemNotificationContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Super runs first, then the injected references are cleared. The subscriber below guards on
     * mRootView, not on these fields.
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
     * Unlike getMessageDetails, this method neither shows nor hides a loading indicator. onError
     * is left to the ErrorHandleSubscriber default, which reports through mErrorHandler.
     */
    public void getListChangeReason(){
        mModel.getListChangeReason()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response may arrive after the view is detached; returning here avoids
                        // touching it.
                        if(mRootView == null){
                            return;
                        }
                        if(baseJson.isSuccess()){
                            try {
                                // The anonymous TypeToken subclass keeps the full
                                // List<SystemNotifiactionBean> type at runtime so JsonUtils can
                                // map each element. On JSONException, only the trace is printed
                                // and setListData is not called.
                                List<SystemNotifiactionBean> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<SystemNotifiactionBean>>(){});
                                if(mRootView != null){
                                    mRootView.setListData(list);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            // The failure branch shows the server's rtnInfo text, which is the
                            // only feedback the user gets for a rejected request.
                            if(mRootView != null){
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }
}
