/*
 * Shows the detail of one unbind request, lets the user accept or reject it, and can dial a phone
 * number once permission is granted. getUnbindDetail stores the id it loads in changeBindId.
 * refuseConfirm reuses that stored id to reload the detail after a successful accept or reject, so
 * it relies on a detail having been loaded first. Requests run on the IO scheduler and report to
 * the view on the main thread, and failures go to the shared error handler.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.ChangeBindDetailContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UnBindDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ChangeBindDetailPresenter extends BasePresenter<ChangeBindDetailContract.Model, ChangeBindDetailContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Stays -1 until getUnbindDetail runs with a non-null view; refuseConfirm reloads with this
     * value.
     */
    private int changeBindId = -1;

    @Inject
    public ChangeBindDetailPresenter(ChangeBindDetailContract.Model model, ChangeBindDetailContract.View rootView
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
     * After success it reloads changeBindId, not the id argument; for example, getUnbindDetail(7)
     * followed by refuseConfirm(7, true) reloads detail 7. No loading indicator is shown for the
     * request itself.
     */
    public void refuseConfirm(int id, boolean isPass){
        mModel.handleUnbind(id, isPass)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null){
                            return;
                        }
                        if (baseJson.isSuccess()){
                            getUnbindDetail(changeBindId);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }



    public void getUnbindDetail(int id){
        // Returns before storing the id, so with no view changeBindId keeps its previous value.
        if (mRootView == null){
            return;
        }
        changeBindId = id;
        mRootView.showLoading();
        mModel.getUnbindDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null){
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()){
                            // Converts the untyped response data into an UnBindDetailBean by
                            // writing it to JSON and parsing it back.
                            UnBindDetailBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData())
                                    , UnBindDetailBean.class);

                            mRootView.showUnbindDetail(bean);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets the error handler report the failure first, then clears the
                        // indicator shown above.
                        super.onError(t);
                        if (mRootView != null){
                            mRootView.hideLoading();
                        }
                    }
                });



    }


    /**
     * Asks for the call permission through the view's RxPermissions and dials the number only when
     * it is granted. A plain denial and a "never ask again" denial show different messages, and
     * errors go to mErrorHandler.
     */
    public void callPhone(final String mobile) {

        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                PhoneUtils.dial(mobile);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {

                mRootView.showMessage("您拒绝了该权限");

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

                mRootView.showMessage("需要到设置里面打开电话相关权限");

            }
        }, mRootView.getRxPermissions(), mErrorHandler);

    }
}
