/*
 * Presenter for the about page: it reads the installed version name, opens the app's page in a
 * market app, and runs two network queries whose results go to the view. Both queries run on the
 * io scheduler and deliver on the main thread. Each onNext first checks mRootView, because the
 * view may already be detached when the response comes back. Network errors go to the injected
 * RxErrorHandler; a failure reported by the server shows its rtnInfo.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.AboutUsContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;
import com.melridor.worthplatform.mvp.model.entity.UpdateApkBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 关于我们: 版本号、去应用市场评价、协议版本
 */
@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references once the screen is destroyed; callbacks still in flight rely
     * on the mRootView null checks instead.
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
     * 当前应用的版本名, 取不到时为空串
     */
    public String getVersionName(Context context) {
        try {
            // Flag 0 asks only for basic package info, which is enough for versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // The empty string is also what checkVersion sends as the current version when the
            // lookup fails.
            return "";
        }
    }

    /**
     * 打开应用市场中本应用的详情页
     *
     * @param appPkg    应用包名
     * @param marketPkg 应用市场包名, 为空时由系统选择
     */
    public void launchAppDetail(Context context, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            // Limits the intent to one store; if that store is missing, the same exception path
            // shows the message.
            intent.setPackage(marketPkg);
        }
        // Needed because the context may not be an Activity, and starting an activity from a
        // non-Activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            mRootView.showMessage("未找到应用市场");
        }
    }

    /**
     * 检查新版本: 有新版本时弹出更新提示, 没有时显示服务端的说明 (已是最新版本)
     */
    public void checkVersion(Context context) {
        // Sends the local version name, so a failed lookup sends "", together with a fixed 1
        // passed through to the model.
        mModel.getValidateEdition(getVersionName(context), 1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // Nothing to update if the view went away while the request ran.
                        if (mRootView == null) {
                            return;
                        }
                        if (json.isSuccess()) {
                            // BaseJson holds data untyped, so it is turned back into JSON and
                            // parsed as UpdateApkBean.
                            mRootView.showUpdateApk(JsonUtils.jsonToBean(JsonUtils.objectToJson(json.getData()), UpdateApkBean.class));
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 查询协议的版本
     */
    public void getAgreementEdition() {
        mModel.getAgreementEdition().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if (mRootView == null) {
                            return;
                        }
                        if (json.isSuccess()) {
                            try {
                                // A parse failure is only logged, so in that case the view gets no
                                // edition and no message.
                                mRootView.setAgreementEdition(BeanResolveUtil.getObjectFromBaseJson(json, ProtocolBean.class));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }
}
