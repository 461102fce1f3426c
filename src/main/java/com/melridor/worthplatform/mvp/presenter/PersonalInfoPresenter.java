/*
 * Changes the user's avatar and reads enterprise-certification state. The avatar flow is a chain.
 * requestPermission asks for camera permission and, once it is granted, lets the view pick a
 * picture. The view then calls uploadImageFile, which uploads through a lazily built AlyOssHelper.
 * On success, the returned url is saved through changePersonIcon before the view shows it. The
 * certification status and flag are separate requests whose results go straight to the view.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.aloss.AlyConfig;
import com.melridor.worthplatform.app.utils.aloss.AlyOssHelper;
import com.melridor.worthplatform.app.utils.aloss.AlyOssUpFileCallBack;
import com.melridor.worthplatform.mvp.contract.PersonalInfoContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 个人信息: 更换头像 (上传后保存地址)、企业认证状态
 */
@ActivityScope
public class PersonalInfoPresenter extends BasePresenter<PersonalInfoContract.Model, PersonalInfoContract.View> {
    /**
     * Injected collaborators, cleared in onDestroy. mErrorHandler is used by the requests and by
     * the permission call.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Built on the first upload and reused after that; onDestroy does not clear it.
     */
    private AlyOssHelper helper;

    @Inject
    public PersonalInfoPresenter(PersonalInfoContract.Model model, PersonalInfoContract.View rootView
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
     * 申请相机权限, 同意后由界面拍照或选图
     */
    public void requestPermission(int type) {
        // type is passed unchanged to selectPic, so the view uses it to decide how to pick the
        // picture. A denial and a never-ask-again denial show different hints.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.selectPic(type);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("需要给予拍照权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                mRootView.showMessage("请到设置中开启相机权限");
            }
        }, mRootView.getRxPermission(), mErrorHandler);
    }

    /**
     * 上传剪裁后的头像, 成功后保存头像地址
     */
    public void uploadImageFile(String path) {
        // The helper is initialised once with the hosting activity, so initOss runs at most once
        // per presenter.
        if (helper == null) {
            helper = new AlyOssHelper();
            helper.initOss(mRootView.getActivity());
        }
        // The indicator is hidden only in Fails or after the icon-save request, so it covers both
        // the upload and the save.
        mRootView.showLoading();
        helper.ossUpload(AlyConfig.getAgent("icon/"), path, "", new AlyOssUpFileCallBack() {
            @Override
            public void Success(String tag, String url) {
                if (mRootView == null) {
                    return;
                }
                // The indicator stays on here; changePersonIcon hides it when the save request
                // responds.
                changePersonIcon(url);
            }

            @Override
            public void Fails(String message) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.showMessage("上传图片失败" + message);
            }
        });
    }

    /**
     * Saves the uploaded url as the avatar. The view shows that same url only when the server
     * reports success; otherwise rtnInfo is shown.
     */
    private void changePersonIcon(String url) {
        mModel.changePersonIcon(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            mRootView.changePersonIcon(url);
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    // Overridden so that a failed save still hides the indicator shown in
                    // uploadImageFile. super is called first so mErrorHandler still reports the
                    // error.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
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
                                // The status arrives as a string and is parsed as a double before
                                // the int cast, so decimal text also works: "2.0" becomes 2.0 and
                                // then 2. Non-numeric text throws NumberFormatException, which is
                                // caught along with JSON errors and only printed.
                                String status = BeanResolveUtil.getVauleFromBaseJson(baseJson, "status");
                                mRootView.setPartnerCAStatus((int) Double.parseDouble(status));
                            } catch (JSONException | NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 点击企业认证: 未认证 (0) 或认证失败 (3) 时去认证; 其他状态 (状态未取到时也是) 弹出认证说明
     */
    public void getCertificationFlag(Integer state) {
        // The null check comes first so state is never unboxed when null. A null state falls
        // through to the flag request. For example, state 3 opens the certification route and
        // returns, while state 1 or null asks the server for the flag.
        if (state != null && (state == 0 || state == 3)) {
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
                                // The raw string is passed on as it is; the view decides what
                                // certificationFlag means.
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
