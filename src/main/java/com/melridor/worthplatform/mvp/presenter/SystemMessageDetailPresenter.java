/*
 * Presenter for a screen that shows one system message. getMessageDetails asks the model for the
 * message, runs the request on an IO thread and delivers the answer on the Android main thread. A
 * successful BaseJson is parsed into a SystemMessageDetailsBean and given to the view; otherwise
 * the server's rtnInfo text is shown. The four collaborators are set by the constructor and again
 * by field injection, and onDestroy clears them after the base presenter's teardown.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.SystemMessageDetailContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.SystemMessageDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class SystemMessageDetailPresenter extends BasePresenter<SystemMessageDetailContract.Model, SystemMessageDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SystemMessageDetailPresenter(SystemMessageDetailContract.Model model, SystemMessageDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, then the four references are cleared so the presenter no
     * longer holds the Application and other long-lived objects. Callbacks that arrive later check
     * mRootView for null before touching the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getMessageDetails(String messageId) {
        // The loading indicator is shown before subscribing. Both onNext and onError hide it, but
        // only while the view is still attached.
        mRootView.showLoading();
        mModel.getMessageDetails(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response can arrive after the screen is gone. Returning here skips all
                        // view calls, including hideLoading.
                        if(mRootView == null){
                            return;
                        }
                        mRootView.hideLoading();
                        // isSuccess picks the branch: success parses the payload into the bean,
                        // failure shows getRtnInfo() as a message.
                        if(baseJson.isSuccess()){
                            try {
                                // If parsing throws JSONException, the trace is only printed. The
                                // view then gets neither data nor a message, and its loading
                                // indicator has already been hidden above.
                                SystemMessageDetailsBean systemMessageDetailsBean = BeanResolveUtil.getObjectFromBaseJson(baseJson,SystemMessageDetailsBean.class);
                                if(mRootView!=null){
                                    mRootView.updataMessge(systemMessageDetailsBean);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            if(mRootView != null){
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The ErrorHandleSubscriber base reports the throwable through the
                        // RxErrorHandler passed at subscribe time. After that, the indicator is
                        // hidden if the view still exists.
                        super.onError(t);
                        if(mRootView != null){
                            mRootView.hideLoading();
                        }
                    }
                });
    }

}
