/*
 * Handles logging out and registering a push alias for the settings screen. loginOut calls the
 * model on the IO scheduler; on a successful response on the main thread it closes the activities
 * other than MainActivity and clears the stored token and saved keys. It then posts false on the
 * "update_mine_ui" EventBus tag and clears JPush notifications and the alias. setAlias builds a
 * TagAliasBean and hands it to TagAliasOperatorHelper with the application context. Both methods
 * use mApplication, which onDestroy sets to null, so they are meant for use while the presenter is
 * alive.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.app.receiver.TagAliasOperatorHelper;
import com.melridor.worthplatform.app.utils.SPUtils;
import com.melridor.worthplatform.mvp.contract.SettingContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class SettingPresenter extends BasePresenter<SettingContract.Model, SettingContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public SettingPresenter(SettingContract.Model model, SettingContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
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


    //退出登录
    public void loginOut() {
        // Loading is hidden in onNext on a delivered result and in onError on a network error.
        mRootView.showLoading();
        mModel.loginOut().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // Passing MainActivity to killAll keeps that activity and finishes the
                            // others, so the user lands on the main screen after logging out.
                            mAppManager.killAll(MainActivity.class);

                            // The token entry in the app's own preference file is overwritten with
                            // an empty string rather than removed.
                            SPUtils.getInstance(CommonConstants.SP_USER).put(CommonConstants.SP_USER_TOKEN_KEY,"");

                            SPUtils.getInstance(CommonConstants.SP_USER).put(CommonConstants.SP_USER_TOKEN_KEY,"");

                            // Two keys are removed from the "token_xml" store of the utilcode
                            // SPUtils. This is a different class from the app's SPUtils imported
                            // at the top.
                            com.blankj.utilcode.util.SPUtils.getInstance("token_xml").remove("tt_key");

                            com.blankj.utilcode.util.SPUtils.getInstance("token_xml").remove("mobile_key");

                            // Subscribers registered on the "update_mine_ui" tag receive the
                            // boolean false only after the stored credentials have been cleared.
                            EventBus.getDefault().post(false, "update_mine_ui");

                            //退出登录，清空极光的别名
                            JPushInterface.clearAllNotifications(mApplication);
                            // The same number 1 is passed here and as the second argument to
                            // handleAction in setAlias.
                            JPushInterface.deleteAlias(mApplication, 1);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The super call hands the error to RxErrorHandler. The stored credentials
                        // stay untouched when the request fails.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }


    //设置别名
    public void setAlias(String alias) {
        // 调用JPush API设置Alias
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        // String.valueOf turns a null alias into the text "null" rather than leaving the field
        // null.
        tagAliasBean.alias = String.valueOf(alias);
        tagAliasBean.isAliasAction = true;
        // The application context is used instead of an activity; after onDestroy, mApplication is
        // null.
        TagAliasOperatorHelper.getInstance().handleAction(mApplication, 1, tagAliasBean);
    }
}
