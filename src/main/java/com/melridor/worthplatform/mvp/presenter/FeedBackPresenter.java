/*
 * Drives the feedback screen in three steps: camera permission, screenshot upload and submission.
 * Permission results go straight to the view. Uploads use a lazily created AlyOssHelper whose
 * callbacks give the stored URL to the view, and saveSuggest sends type, content and picture to
 * the model on the io scheduler. Loading is shown for each upload and for submission, and it is
 * cleared in every callback.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.melridor.worthplatform.app.utils.aloss.AlyConfig;
import com.melridor.worthplatform.app.utils.aloss.AlyOssHelper;
import com.melridor.worthplatform.app.utils.aloss.AlyOssUpFileCallBack;
import com.melridor.worthplatform.mvp.contract.FeedBackContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 意见反馈: 上传截图, 提交反馈
 */
@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Lazily created upload helper; it stays null until the first uploadImageFile call and is then
     * reused.
     */
    private AlyOssHelper helper;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView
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
        // The check uses the permission object supplied by the view and the shared RxErrorHandler.
        // The three callbacks separate a grant, a plain denial and a denial with never ask again.
        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // type is passed through to selectPic unchanged; this presenter does not interpret
                // it.
                mRootView.selectPic(type);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("需要给予拍照权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // After a never-ask-again denial the system dialog no longer appears, so the
                // message points the user to settings instead.
                mRootView.showMessage("请到设置中开启相机权限");
            }
        }, mRootView.getRxPermission(), mErrorHandler);
    }

    /**
     * 上传一张截图, 成功后把地址交给界面
     */
    public void uploadImageFile(String path) {
        if (helper == null) {
            helper = new AlyOssHelper();
            // initOss receives the view's activity, so there must be a live view at this point.
            helper.initOss(mRootView.getActivity());
        }
        mRootView.showLoading();
        // The target comes from AlyConfig.getAgent with the suggest/ prefix and the local file
        // path, and loading stays up until Success or Fails runs.
        helper.ossUpload(AlyConfig.getAgent("suggest/"), path, "", new AlyOssUpFileCallBack() {
            @Override
            public void Success(String tag, String url) {
                // The upload callback can arrive after the screen is destroyed, so a cleared view
                // ends the callback here.
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.addImageUrl(url);
            }

            @Override
            public void Fails(String message) {
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                // The helper's failure text is appended directly after the fixed prefix, with no
                // separator.
                mRootView.showMessage("上传图片失败" + message);
            }
        });
    }

    /**
     * 提交反馈, 成功后关闭页面
     */
    public void saveSuggest(String type, String content, String picture) {
        mRootView.showLoading();
        mModel.saveSuggest(type, content, picture)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // The server message is shown for both outcomes, and only success closes
                        // the page.
                        mRootView.showMessage(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler reports the error first, then loading is cleared if the
                        // view still exists.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
