/*
 * Handles the last step of a mobile-number change and the verification-code request for it.
 * changeMobile sends the old and new numbers with their codes and the token. On success it closes
 * activities through AppManager, replaces the token with an empty string, posts a "update_mine_ui"
 * event and routes to the login screen, so the user has to sign in again. sendCaptcha shows the
 * server message and notifies the view when a code was sent.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.mvp.contract.ChangeMobileDoneContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.ui.activity.LoginActivity;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class ChangeMobileDonePresenter extends BasePresenter<ChangeMobileDoneContract.Model, ChangeMobileDoneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    /**
     * Used in changeMobile to close activities after a successful change.
     */
    private AppManager mAppManager;

    @Inject
    public ChangeMobileDonePresenter(ChangeMobileDoneContract.Model model, ChangeMobileDoneContract.View rootView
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
     * On failure only rtnInfo is shown and the session is left as it was.
     */
    public void changeMobile(String oldMobile, String oldCode, String newMobile, String newCode, String token) {
        mModel.changeMobile(oldMobile, oldCode, newMobile, newCode, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (mRootView == null) return;
                        if (result.isSuccess()) {
                            // Passes LoginActivity and MainActivity to killAll as the classes to
                            // keep, before the login route is opened.
                            mAppManager.killAll(LoginActivity.class, MainActivity.class);
                            UserEntity.setToken("");
                            // Posts false under the "update_mine_ui" tag for subscribers listening
                            // on that tag.
                            EventBus.getDefault().post(false, "update_mine_ui");
                            ARouter.getInstance().build("/activity/login").navigation();

                        } else {
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Requests a verification code for the given mobile. The server message is shown before the
     * result is checked, and sendCodeSuccess runs only when the request succeeded.
     */
    public void sendCaptcha(String mobile) {
        mModel.sendCaptcha(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        if (mRootView == null) return;

                        mRootView.showMessage(result.getRtnInfo());
                        if (result.isSuccess()) {
                            mRootView.sendCodeSuccess();
                        } else {
                            // On failure the same rtnInfo is shown a second time.
                            mRootView.showMessage(result.getRtnInfo());
                        }
                    }
                });
    }

}
