/*
 * Presenter for the main screen: each request method calls the model on the io scheduler, handles
 * the reply on the Android main thread, and passes one result to a view callback. Replies come as
 * BaseJson; on success the payload is either read for a single field (note1, showFlag,
 * loginStatus) or mapped to UpdateApkBean. Errors thrown by the stream go to the injected
 * RxErrorHandler through ErrorHandleSubscriber. The onNext handlers that use the view return early
 * when mRootView is null, because a reply can arrive after the screen is gone. onDestroy clears
 * the collaborators, so no method should be called after it.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.PermissionUtil;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MainContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UpdateApkBean;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber and to PermissionUtil; it is null after onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private AppManager mAppManager;
    private Application mApplication;
    private ImageLoader mImageLoader;

    /**
     * Dagger builds this through MainPresenter_Factory, which supplies the six arguments in this
     * order.
     */
    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the collaborators; a request started after this
     * would build its subscriber with a null handler.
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
     * 获取系统配置
     */
    public void getSysCnf() {
        // Reports to the view whether note1 in the payload equals the text "1": a value of "1"
        // calls isInit(true), and "0" or "2" calls isInit(false). Nothing is reported when the
        // reply is unsuccessful, the data is null, or the JSON lookup throws.
        mModel.getSysCnf().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            if (mRootView == null) return;
                            if (baseJson.getData() != null) {
                                try {
                                    // The payload is turned back into a JSON string so note1 can
                                    // be looked up by key, and the value is then compared as text.
                                    String note1 = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "note1").toString();
                                    if (note1.equals("1")) {
                                        mRootView.isInit(true);
                                    } else {
                                        mRootView.isInit(false);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });


    }

    /**
     * 请求申请 存储权限
     */
    public void requestPermission() {
        // Requests external storage permission through the view's RxPermissions. When it is
        // granted, the view starts the APK download. When it is refused, the view is told and
        // shows a message. When the user chose never to be asked again, the message points to the
        // system settings instead.
        PermissionUtil.externalStorage(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.downApk();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showNoPermission();
                mRootView.showMessage("需要权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("需要到设置里面打开存储权限");
            }
        }, mRootView.getRxPermissions(), mErrorHandler);
    }

    /**
     * 杀死其他存在的 主界面
     */
    public void clearOtherActivity() {
        mAppManager.killAll(MainActivity.class);
    }

    /**
     * 版本更新
     */
    public void checkVersion() {
        // Only logs the reply's return info; no view callback is made, and errors go to the error
        // handler.
        mModel.checkVersion().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        LogUtils.debugInfo(baseJson.getRtnInfo());
                    }
                });

    }

    /**
     * 获取更新版本
     */
    public void getValidateEdition(String code, int type) {
        // Loading is shown when the stream is subscribed and hidden by doOnTerminate, whether the
        // stream completes or errors. A successful reply is mapped to UpdateApkBean, and ifUpdate
        // then picks the prompt.
        mModel.getValidateEdition(code, type).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // Converts the payload to JSON and back into an UpdateApkBean so its
                            // fields can be read by type.
                            UpdateApkBean apkBean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), UpdateApkBean.class);
                            ifUpdate(apkBean);
                        }
                    }
                });


    }


    /**
     * 获取 开关
     */
    public void getADSDKConfig() {
        // Passes the showFlag text from a successful reply to updataADSDKConfig and logs it. An
        // unsuccessful reply shows its return info instead. If the JSON lookup throws, it is only
        // printed and no view callback is made.
        mModel.getADSDKConfig().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                String flage = BeanResolveUtil.getVauleFromBaseJson(baseJson, "showFlag");
                                com.blankj.utilcode.util.LogUtils.e("showFlag   ---   " + flage);
                                mRootView.updataADSDKConfig(flage);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 是否有更新
     */
    private void ifUpdate(UpdateApkBean bean) {
        // Exactly one of the two update prompts is shown for each successful version check;
        // isBCompel chooses the forced one.
        if (bean.isBCompel())//强制更新
        {
            mRootView.showUpdateApkForce(bean);
        } else //普通更新
        {
            mRootView.showUpdateApkNormal(bean);
        }
    }

    /**
     * 获取版本号 versionName
     */
    public String getVersionName(Context context) {
        // Reads this package's versionName from PackageManager with no flags. It returns the empty
        // string when the lookup throws NameNotFoundException.
        String versionName = "";
        PackageManager p = context.getPackageManager();
        try {
            PackageInfo pi = p.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取发票助手
     */
    public void getInvoiceAssistant() {
        // showLoading is called here, before the request. hideLoading runs in onNext and in
        // onError, so a failed request also hides the loading indicator.
        mRootView.showLoading();
        // On success the view starts the invoice flow; otherwise it shows the reply's return info.
        mModel.getInvoiceAssistant().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            mRootView.startInvoice();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) mRootView.hideLoading();
                        super.onError(t);
                    }
                });

    }

    /**
     * 获取登录状态
     */
    public void loginInfo(String phone, String pin, String imei, String userType, String code, String channel, String versionActivity ) {
        // Sends the seven login fields to the model and gives the view loginStatus as an int; an
        // unsuccessful reply shows its return info.
        mModel.loginInfo(phone, pin, imei, userType, code, channel, versionActivity
                        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // loginStatus is read as text and parsed as a Double, so a value
                                // written as "1.0" still parses.
                                Double loginStatus = Double.valueOf(JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "loginStatus").toString());
                                // ceil rounds up before intValue truncates: 1.0 gives 1, 1.2 gives
                                // 2, 0.0 gives 0.
                                loginStatus = Math.ceil(loginStatus);
                                mRootView.loginInfoSucc(loginStatus.intValue());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });

    }
}
