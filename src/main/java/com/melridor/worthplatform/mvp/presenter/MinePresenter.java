/*
 * Drives the "Mine" screen. Each public method starts one request through the model on an io
 * thread, receives the BaseJson reply on the main thread and pushes the parsed result into
 * MineContract.View. Every subscriber is built with mErrorHandler, so requests have to start
 * before onDestroy clears it. Each callback first checks mRootView, because the reply can outlive
 * the view. Parse failures are only printed and leave the view unchanged. getCertificationFlag
 * takes the status that getPartnerCAStatus delivered to the view.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.MineContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 我的: 用户信息、企业认证状态、客服电话
 */
@ActivityScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * mErrorHandler is handed to every ErrorHandleSubscriber below, so stream errors go to the
     * app-wide handler instead of to each callback.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Runs the parent's teardown before the helper references are nulled.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取用户信息, 保存到本地后刷新界面; 未登录时请求失败, 界面保持未登录状态
     */
    public void getPartnerInfo() {
        mModel.getPartnerInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The reply can arrive after the screen is gone. Returning here avoids
                        // calling a released view.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                // The reply's data is mapped onto UserEntity. A null result or a
                                // JSONException leaves both the stored user and the screen
                                // untouched.
                                UserEntity userEntity = BeanResolveUtil.getObjectFromBaseJson(baseJson, UserEntity.class);
                                if (userEntity != null) {
                                    // The shared user is replaced before the view is refreshed, so
                                    // anything reacting to setUserInfo already sees the new user.
                                    UserEntity.setUser(userEntity);
                                    mRootView.setUserInfo(userEntity);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 获取企业认证状态: 0 未认证, 1 认证中, 2 认证成功, 3 认证失败
     */
    public void getPartnerCAStatus() {
        mModel.getPartnerCAStatus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                String status = BeanResolveUtil.getVauleFromBaseJson(baseJson, "status");
                                // status is read as text and may carry a decimal part, so it goes
                                // through Double first. For example, "2.0" parses to 2.0 and casts
                                // to 2, and a plain "2" also gives 2. Text that is not a number is
                                // caught as NumberFormatException, and nothing is set.
                                mRootView.setPartnerCAStatus((int) Double.parseDouble(status));
                            } catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 获取客服电话
     */
    public void getCusServiceTel() {
        mModel.getCusServiceTel().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        // Unlike the two calls above, a failed reply is still reported, as
                        // setCusServiceTel(false, ...), so the view can show a failure text in
                        // place of a number.
                        if (baseJson.isSuccess()) {
                            try {
                                mRootView.setCusServiceTel(true, BeanResolveUtil.getVauleFromBaseJson(baseJson, "tel"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.setCusServiceTel(false, "获取失败");
                        }
                    }
                });
    }

    /**
     * 点击企业认证提示: 未认证 (0) 或认证失败 (3) 时去认证; 其他状态弹出认证说明
     */
    public void getCertificationFlag(int state) {
        // States 0 and 3 open the certification-type route at once and send no request. Every
        // other value, including unknown ones, falls through to fetching the explanation flag.
        if (state == 0 || state == 3) {
            ARouter.getInstance().build("/activity/certification_type").navigation();
            return;
        }
        mModel.getCertificationFlag().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                // The flag is passed on as raw text, and the view decides how to
                                // present it.
                                mRootView.setCertificationFlag(BeanResolveUtil.getVauleFromBaseJson(baseJson, "certificationFlag"));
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
