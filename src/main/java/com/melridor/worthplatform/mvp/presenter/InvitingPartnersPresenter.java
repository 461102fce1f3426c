/*
 * Loads partner extension info from the model and shows it in the view, with the view's loading
 * indicator shown around the request. Unlike the constructor-injected presenters, this one
 * receives its four framework collaborators as fields after construction. They are still null
 * while the constructor runs and become usable only once member injection has finished. The
 * subscriber passes mErrorHandler to ErrorHandleSubscriber, so getExtensionPartnerInfo depends on
 * injection having happened first.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.InvitingPartnersContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ExtensionPartnerInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class InvitingPartnersPresenter extends BasePresenter<InvitingPartnersContract.Model, InvitingPartnersContract.View> {
    /**
     * These fields are package-private rather than private so that the members injector in the
     * same package can assign them directly; making them private would break that assignment.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public InvitingPartnersPresenter(InvitingPartnersContract.Model model, InvitingPartnersContract.View rootView
    ) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getExtensionPartnerInfo() {
        mModel.getExtensionPartnerInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()){
                            // The data payload is serialized to JSON and parsed again to obtain an
                            // ExtensionPartnerInfoBean instead of being cast directly.
                            ExtensionPartnerInfoBean extensionPartnerInfoBean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), ExtensionPartnerInfoBean.class);
                            mRootView.showExtensionPartnerInfo(extensionPartnerInfoBean);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }
                });
    }
}
