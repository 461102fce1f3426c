/*
 * Loads one page of machines and hands the parsed list to the view of an activity-scoped screen.
 * The constructor keeps the injected collaborators, and the base class keeps the model and view.
 * getMachineList runs the model request on the IO scheduler, switches to the main thread, and
 * turns the BaseJson reply into a list of MyMachineBean before calling setListData. onDestroy runs
 * the base teardown first and then clears the stored references, so mErrorHandler is null for any
 * getMachineList call made after it.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineNoActiveContract;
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
public class OrganizationMachineNoActivePresenter extends BasePresenter<OrganizationMachineNoActiveContract.Model, OrganizationMachineNoActiveContract.View> {
    /**
     * Passed to the subscriber in getMachineList so that a failed request goes through the shared
     * error handler; this class adds no onError of its own.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationMachineNoActivePresenter(OrganizationMachineNoActiveContract.Model model, OrganizationMachineNoActiveContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps these as mModel and mRootView, which getMachineList reads.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown goes first, and only then are the injected references dropped, so the
        // presenter no longer holds them once the screen is gone.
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

        // The three trailing arguments are always empty strings, so only page and pageSize change
        // between calls; subscribeOn moves the request off the main thread and observeOn brings
        // onNext back to it so the view can be touched.
        mModel.getMachineList(page, pageSize, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The view may have been detached before the reply arrives, and in that
                        // case nothing is parsed.
                        if (mRootView == null) return;
                        try {
                            // A JSONException from reading the reply as a list is caught below and
                            // only logged, so setListData is not called and the view keeps its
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
