/*
 * Backs the partner-voice contribution screen. requestPermission obtains camera permission before
 * the view picks a photo, and uploadImageFile sends that photo through an AlyOssHelper and returns
 * its address to the view. savePartnerVoice submits the text together with the picture addresses,
 * and getSysCnf loads the contribution instructions page. Network requests run on the io scheduler
 * and are observed on the main thread, while upload results come back through AlyOssUpFileCallBack
 * instead. The helper is the one piece of state kept across calls, so later uploads reuse the
 * helper initialized on the first one.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.aloss.AlyConfig;
import com.melridor.worthplatform.app.utils.aloss.AlyOssHelper;
import com.melridor.worthplatform.app.utils.aloss.AlyOssUpFileCallBack;
import com.melridor.worthplatform.mvp.contract.PartnerVoiceContributeContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 伙伴心声投稿: 上传照片, 提交投稿, 投稿说明
 */
@ActivityScope
public class PartnerVoiceContributePresenter extends BasePresenter<PartnerVoiceContributeContract.Model, PartnerVoiceContributeContract.View> {
    //投稿说明的配置
    private static final int SYS_CNF_CONTRIBUTE = 8;

    /**
     * Set by the constructor and nulled in onDestroy; mErrorHandler is used by both request
     * subscribers and by the permission request.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Created on the first upload and kept for the presenter's lifetime; onDestroy does not clear
     * it.
     */
    AlyOssHelper helper;

    @Inject
    public PartnerVoiceContributePresenter(PartnerVoiceContributeContract.Model model, PartnerVoiceContributeContract.View rootView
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

    //提交投稿
    public void savePartnerVoice(String content, String picture) {
        // content and picture are passed to the model unchanged.
        mModel.savePartnerVoice(content, picture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // The message is shown before killMyself so the result is still displayed
                        // as the screen closes on success; on failure the screen stays open so the
                        // user can try again.
                        mRootView.showMessage(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            mRootView.killMyself();
                        }
                    }
                });
    }

    //投稿说明: note1 为标题, remark 为网页地址
    public void getSysCnf() {
        // On success the view is sent to a web page titled with note1 and located at remark, both
        // read from the returned data.
        mModel.getSysCnf(SYS_CNF_CONTRIBUTE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            try {
                                // Both values are read from the same data object before
                                // navigating; a JSONException from either read is printed and no
                                // navigation happens.
                                String title = JsonUtils.getValueFromData(baseJson.getData(), "note1").toString();
                                String webUrl = JsonUtils.getValueFromData(baseJson.getData(), "remark").toString();
                                mRootView.startToWeb(title, webUrl);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // When the reply failed or carried no data, the server's message is
                            // shown instead.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 上传照片, 成功后把地址交给页面
     */
    public void uploadImageFile(String image) {
        // The helper is built and initialized with the view's activity only once, on the first
        // upload.
        if (helper == null) {
            helper = new AlyOssHelper();
            helper.initOss(mRootView.getActivity());
        }
        // Hidden again in both Success and Fails, so each upload ends with the indicator
        // dismissed.
        mRootView.showLoading();
        // The callback can arrive after the screen is gone, so both branches check mRootView
        // before touching the view.
        helper.ossUpload(AlyConfig.getAgent("voice/"), image, "", new AlyOssUpFileCallBack() {
            @Override
            public void Success(String name, String responseDesc) {
                if (null == mRootView) {
                    return;
                }
                mRootView.hideLoading();
                // responseDesc, not name, is what the view stores as the uploaded image address.
                mRootView.addImageUrl(responseDesc);
            }

            @Override
            public void Fails(String errorMsg) {
                if (null == mRootView) {
                    return;
                }
                mRootView.hideLoading();
                // The helper's error text is appended to the fixed failure message.
                mRootView.showMessage("上传图片失败" + errorMsg);
            }
        });
    }

    /**
     * 取得拍照权限后由页面拍照或选图
     */
    public void requestPermission(int type) {
        // The request goes through the view's RxPermission instance with mErrorHandler for errors;
        // type is captured and passed back unchanged to selectPic once permission is granted.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.selectPic(type);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A plain denial only explains why the permission is needed, since the app can
                // still ask again.
                mRootView.showMessage("需要给予拍照权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // After a denial with never-ask-again the app can no longer prompt, so the user is
                // pointed to the system settings.
                mRootView.showMessage("请到设置中开启相机权限");
            }
        }, mRootView.getRxPermission(), mErrorHandler);
    }
}
