/*
 * Drives a notification list screen. Each public method asks the model for an observable, runs it
 * on the IO scheduler and observes on the Android main thread. It then hands the result to the
 * view through an ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler. A
 * reply whose isSuccess() is false is shown as a message by the list load but is not shown by read
 * or delete. Every onNext first checks mRootView for null, because the view reference can be gone
 * before a reply arrives.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.NotificationListContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.NotificationBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class NotificationListPresenter extends BasePresenter<NotificationListContract.Model, NotificationListContract.View> {
    /**
     * Passed into every ErrorHandleSubscriber below, so all network and stream errors from this
     * presenter are reported through it.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NotificationListPresenter(NotificationListContract.Model model, NotificationListContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Calls the base release first, then drops the injected references so the presenter no longer
     * holds them once the screen ends.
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
     * Loads one page of notifications for the given status. pageNum is not checked here; it is
     * passed unchanged to showNotificationList together with the parsed list, so the view learns
     * which page the list belongs to.
     */
    public void getNotificationList(int status, int pageNum) {
        mModel.getNotificationList(status, pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // The data payload is serialised back to JSON so that its "list" field
                            // can be pulled out and parsed into NotificationBean objects. The
                            // anonymous TypeToken keeps the generic element type for Gson.
                            String dataJson = JsonUtils.objectToJson(baseJson.getData());
                            try {
                                List<NotificationBean> notificationBeanList = JsonUtils
                                        .jsonToList(JsonUtils.getValueFromJson(dataJson, "list")
                                                .toString(), new TypeToken<List<NotificationBean>>() {
                                        });
                                mRootView.showNotificationList(pageNum, notificationBeanList);
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }
                        } else {
                            // This is the server-side failure path: the reply's return info is
                            // shown instead of a list.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Marks one notification as read on the server by its id. The same bean object is handed back
     * to setNotificationRead only when the reply succeeds, so the view can update the matching
     * row.
     */
    public void readNotification(NotificationBean notificationBean) {
        mModel.readNotification(notificationBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView) {
                            return;
                        }
                        // The return info is logged for both success and failure replies. A
                        // failure is not shown to the user.
                        LogUtils.debugInfo("读取通知：" + baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            mRootView.setNotificationRead(notificationBean);
                        }

                    }
                });
    }

    /**
     * Deletes a notification by id. The view removes the passed bean only after the server
     * confirms, so after a failure reply the list stays unchanged and nothing is shown.
     */
    public void deleteNotification(NotificationBean notificationBean) {
        mModel.deleteNotification(notificationBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            mRootView.deleteNotification(notificationBean);
                        }
                    }
                });
    }
}
