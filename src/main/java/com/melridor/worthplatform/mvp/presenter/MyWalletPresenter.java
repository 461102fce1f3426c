/*
 * Loads the wallet summary for its view: getWalletInfo requests on the io scheduler, switches to
 * the main thread, and turns the reply's data into a MyWalletBean for showWalletData. The four
 * collaborator fields are filled by field injection after the constructor returns, so they are
 * still null inside the constructor and usable only once injection has finished.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MyWalletContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyWalletBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的钱包页 Presenter: 只有 model 和 view 经构造方法传入, 其余四个字段由 MembersInjector 注入
 */
@ActivityScope
public class MyWalletPresenter extends BasePresenter<MyWalletContract.Model, MyWalletContract.View> {
    /**
     * Package-private rather than private because Dagger writes injected fields directly;
     * getWalletInfo passes it to its subscriber.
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
    public MyWalletPresenter(MyWalletContract.Model model, MyWalletContract.View rootView) {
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

    /**
     * 获取钱包信息
     */
    public void getWalletInfo() {
        mModel.getWalletInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // The untyped data is serialized back to JSON and parsed into
                            // MyWalletBean, a round trip that maps it onto the bean's typed
                            // fields.
                            MyWalletBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(baseJson.getData()), MyWalletBean.class);
                            mRootView.showWalletData(bean);
                        } else {
                            // A failed reply only shows the server's message; the wallet figures
                            // already on screen stay as they were.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
