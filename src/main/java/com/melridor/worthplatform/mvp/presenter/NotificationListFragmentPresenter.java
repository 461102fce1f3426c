/*
 * Presenter for a notification list. It loads one page of notifications and marks or deletes
 * single notifications through the model. Each method runs the request on the io scheduler,
 * handles the response on the main thread, and skips the view if `mRootView` is null. Errors go
 * through `ErrorHandleSubscriber` with the constructor-supplied handler. The read and delete calls
 * capture the caller's NotificationBean, so the view is told about that same object once the
 * server reports success.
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
import com.melridor.worthplatform.mvp.contract.NotificationListFragmentContract;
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
public class NotificationListFragmentPresenter extends BasePresenter<NotificationListFragmentContract.Model, NotificationListFragmentContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NotificationListFragmentPresenter(NotificationListFragmentContract.Model model, NotificationListFragmentContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoaderAndImageLoader, AppManager appManagerAndAppManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoaderAndImageLoader;
        this.mAppManager = appManagerAndAppManager;
    }

    /**
     * Clears the references after the base teardown. Requests started later would pass a null
     * error handler.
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
     * Passes `type` and `pageNum` to the model unchanged. It hands `pageNum` back to the view with
     * the resulting list, so the view knows which page the items belong to.
     */
    public void getNotificationList(final int type, final int pageNum){
        mModel.getNotificationList(type,pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;

                        if (baseJson.isSuccess()){
                            // The untyped data is converted to JSON so that its `list` entry can
                            // be pulled out as a string and parsed on its own.
                            String string = JsonUtils.objectToJson(baseJson.getData());
                            try {
                                Object valueFromJson = JsonUtils.getValueFromJson(string, "list");
                                String jsonString = valueFromJson.toString();
                                // The anonymous TypeToken subclass keeps the element type
                                // `List<NotificationBean>` at runtime, which a plain class literal
                                // cannot.
                                List<NotificationBean> wealthList = JsonUtils.jsonToList(jsonString,
                                        new TypeToken<List<NotificationBean>>(){}
                                );

                                mRootView.showNotificationList(pageNum,wealthList);


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }


    /**
     * Sends only the notification's id. The server's `rtnInfo` is logged on every response, but
     * the view changes only on success, and a failure shows the user nothing.
     */
    public void readNotification(final NotificationBean notificationBean){
        mModel.readNotification(notificationBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;

                        LogUtils.debugInfo("读取通知："+baseJson.getRtnInfo());

                        if (baseJson.isSuccess()){
                            mRootView.setNotificationRead(notificationBean);
                        }
                    }

                });

    }

    /**
     * Sends the notification's id. The view removes the captured bean only on success; a failed
     * delete is not reported to the view.
     */
    public void deleteNotification(final NotificationBean notificationBean){
        mModel.deleteNotification(notificationBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;

                        if (baseJson.isSuccess()){
                            mRootView.deleteNotification(notificationBean);
                        }
                    }

                });
    }



}
