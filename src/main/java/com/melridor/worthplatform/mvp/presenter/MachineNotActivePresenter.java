/*
 * Loads pages of MyMachineBean records into a list view and marks one machine through the model.
 * Every request follows one Rx pattern: it runs on the IO scheduler, its result arrives on the
 * Android main thread, and errors go through ErrorHandleSubscriber to the injected RxErrorHandler.
 * List responses are parsed with JsonUtils and handed to setListData. markMachineBad does not
 * reload the list; on success it removes the given bean from the view's list. The list methods
 * pair showLoading with hideLoading in both onNext and onError, while markMachineBad shows no
 * indicator.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MachineNotActiveContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.model.entity.Note1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MachineNotActivePresenter extends BasePresenter<MachineNotActiveContract.Model, MachineNotActiveContract.View> {

    /**
     * Handed to every ErrorHandleSubscriber here; cleared in onDestroy with the other injected
     * references.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MachineNotActivePresenter(MachineNotActiveContract.Model model, MachineNotActiveContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are dropped so they are not kept alive
        // after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Guards showLoading with a null check, so unlike getMachineLists it can be called with no
     * view attached; the request is still sent in that case.
     */
    public void getMachineList(int page, int pageSize, String sn){
        if (null != mRootView){
            mRootView.showLoading();
        }
        mModel.getMachineList(page, pageSize,"", "", "", sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A late response for a view that is gone is ignored.
                        if (null == mRootView){
                            return;
                        }else {
                            mRootView.hideLoading();
                        }
                        List<MyMachineBean> list = null;
                        try {
                            // The anonymous TypeToken subclass preserves List<MyMachineBean> at
                            // runtime so Gson can build typed elements despite erasure.
                            list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MyMachineBean>>() {
                            });
                            if (null != mRootView){
                                mRootView.setListData(list);
                            }
                        } catch (JSONException e) {
                            // A parse failure prints the trace and leaves the view's current list
                            // untouched; loading was already hidden above.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Here the error reaches the RxErrorHandler before the indicator is
                        // hidden; the view still gets hideLoading afterwards if it is attached.
                        super.onError(t);
                        if (null != mRootView){
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Forwards monetaryCode, brandCode and the Note1 sn list to the model's longer overload, and
     * shows rtnInfo when the response is not successful. showLoading is called unguarded, so the
     * view must be attached.
     */
    public void getMachineLists(int page, int pageSize, String sn,String monetaryCode,String brandCode,List<Note1> paramSnList){
        mRootView.showLoading();
        mModel.getMachineList(page, pageSize,"", monetaryCode, brandCode, sn, paramSnList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView){
                            return;
                        }else {
                            mRootView.hideLoading();
                        }
                        if (baseJson.isSuccess()){
                            List<MyMachineBean> list = null;
                            try {
                                list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MyMachineBean>>() {
                                });
                                if (null != mRootView){
                                    mRootView.setListData(list);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            if (null != mRootView){
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (null != mRootView){
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Only the bean's sn goes to the model, but the callback keeps the bean itself so that the
     * same object can be removed from the view's list on success. Errors are handled only by the
     * RxErrorHandler, since no onError is overridden here.
     */
    public void markMachineBad(MyMachineBean machineBean){
        mModel.markMachineBad(machineBean.getSn())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // No view means nothing to update, so the result is discarded.
                        if (null == mRootView){
                            return;
                        }
                        if (baseJson.isSuccess()){
                            mRootView.removeMachineFromList(machineBean);
                        }else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
