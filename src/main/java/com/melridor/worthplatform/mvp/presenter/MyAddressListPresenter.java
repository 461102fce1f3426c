/*
 * Loads, changes and deletes entries of an address list by calling the contract Model and pushing
 * results to the View. Each public method builds an RxJava chain that runs the Model call on the
 * io scheduler, delivers on the Android main thread, and routes errors to the injected
 * RxErrorHandler through an ErrorHandleSubscriber. Only the list fetch shows and hides a loading
 * indicator, while the default and delete calls update the view only when the response reports
 * success. Every callback checks mRootView for null, because a response may arrive when no view is
 * attached.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MyAddressListContract;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyAddressListPresenter extends BasePresenter<MyAddressListContract.Model, MyAddressListContract.View> {
    /**
     * Handed to each ErrorHandleSubscriber so failed requests reach the shared error handling;
     * nulled in onDestroy along with the other injected references.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Built by MyAddressListPresenter_Factory with all six dependencies; the base class keeps
     * model and view, which the methods below read as mModel and mRootView.
     */
    @Inject
    public MyAddressListPresenter(MyAddressListContract.Model model, MyAddressListContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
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
     * 获取地址列表
     */
    public void getAddressList() {
        // Loading is hidden in onNext, or in onError before the error goes to the handler.
        mRootView.showLoading();
        mModel.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        LogUtils.debugInfo(baseJson.getExpandData().toString());
                        // The untyped data is written out as JSON and parsed again into a typed
                        // list; the anonymous TypeToken subclass keeps the List<AddressInfoBean>
                        // element type, which erasure would otherwise lose.
                        List<AddressInfoBean> data = JsonUtils.jsonToList(JsonUtils.objectToJson(baseJson.getData()),  new TypeToken<List<AddressInfoBean>>() {
                        });
                        mRootView.showAddressList(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        // Passes the error on to RxErrorHandler once the indicator has been
                        // hidden.
                        super.onError(t);
                    }
                });
    }

    /**
     * 设置默认地址
     */
    public void setAddressDefault(final int id, final int isDefault) {
        // No loading indicator is shown for this call. id and isDefault are captured so the view
        // is told exactly which address changed, and a response that is not successful changes
        // nothing on screen.
        mModel.setAddressDefault(id, isDefault)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()){
                            mRootView.updateDefaultAddress(id, isDefault);
                        }
                    }
                });
    }

    /**
     * 删除收货地址
     */
    public void deleteAddress(final AddressInfoBean addressInfoBean) {
        // Only the bean's id goes to the server; on success the same bean instance is handed back
        // to the view so it can remove that entry.
        mModel.deleteAddress(addressInfoBean.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()){
                            mRootView.deleteAddress(addressInfoBean);
                        }
                    }
                });
    }
}
