/*
 * Loads one page of machines and passes the parsed list to the view of an activity-scoped screen.
 * The injected collaborators are kept by the constructor, and the model and view by the base
 * class. getMachineList sends the request on the IO scheduler, returns to the main thread, and
 * converts the BaseJson reply into MyMachineBean objects for setListData. onDestroy runs the base
 * teardown and then clears the stored references, so mErrorHandler is null for any getMachineList
 * call made afterwards.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineVerbBindContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class OrganizationMachineVerbBindPresenter extends BasePresenter<OrganizationMachineVerbBindContract.Model, OrganizationMachineVerbBindContract.View> {
    /**
     * Given to the subscriber in getMachineList so a failed request is reported through the shared
     * error handler; no onError is overridden here.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationMachineVerbBindPresenter(OrganizationMachineVerbBindContract.Model model, OrganizationMachineVerbBindContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps these as mModel and mRootView, which getMachineList uses.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are released so the presenter stops
        // holding them after the screen is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 分页查询设备列表
     * @param page 页码
     * @param pageSize 数量
     */
    public void getMachineList(int page, int pageSize) {

        // The last three arguments are always empty strings, so only page and pageSize differ
        // between calls; the request runs on the IO scheduler and its reply is observed on the
        // main thread.
        mModel.getMachineList(page, pageSize, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // If the view was detached while the request ran, the reply is dropped
                        // without parsing.
                        if (mRootView == null) return;
                        try {
                            // If the reply cannot be read as a list, the JSONException is only
                            // logged below, so setListData is skipped and the view keeps its
                            // current data.
                            List<MyMachineBean> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MyMachineBean>>(){});
                            if (mRootView != null) mRootView.setListData(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
