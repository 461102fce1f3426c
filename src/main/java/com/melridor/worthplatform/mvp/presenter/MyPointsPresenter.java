/*
 * Fetches the user's gold or points information once and shows either the information or an error
 * message. getGoldInfo makes the model's request on the IO scheduler and receives the result on
 * the main thread. A successful BaseJson is turned into a GoldInfo through BeanResolveUtil. A
 * failed response shows the server's rtnInfo, and a successful one that cannot be resolved shows a
 * fixed failure message. No loading indicator is shown.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.MyPointsContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.GoldInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MyPointsPresenter extends BasePresenter<MyPointsContract.Model, MyPointsContract.View> {
    /**
     * Collaborators from the injected constructor; each is set to null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyPointsPresenter(MyPointsContract.Model model, MyPointsContract.View rootView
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
     * 获取个人的金币信息
     */
    public void getGoldInfo() {
        // There is a single subscribeOn and no loading hooks here. ErrorHandleSubscriber sends
        // stream errors to the injected handler, and the view is not told about them.
        mModel.getGoldInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            // Starting from null lets a JSONException and a null result both reach
                            // the same fallback below.
                            GoldInfo info = null;
                            try {
                                info = BeanResolveUtil.getObjectFromBaseJson(response, GoldInfo.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // This covers a parse failure and a payload that resolved to null.
                            // Either way the view gets the fixed message instead of data.
                            if (info == null) {
                                mRootView.showMessage("积分信息获取失败");
                            } else {
                                mRootView.setGoldInfo(info);
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }
}
