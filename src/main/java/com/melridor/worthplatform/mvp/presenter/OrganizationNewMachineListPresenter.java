/*
 * Fetches the machines an organization can choose from when issuing new ones and hands them to its
 * list view. getMachineList shows a loading indicator and requests the model with the status,
 * scope and machine-type filters. It parses the reply's list on the main thread and clears the
 * indicator on success, on server failure and on transport error alike. Fields hold the injected
 * collaborators until onDestroy releases them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.OrganizationNewMachineListContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 机构发放新机时可选的机具
 */
@ActivityScope
public class OrganizationNewMachineListPresenter extends BasePresenter<OrganizationNewMachineListContract.Model, OrganizationNewMachineListContract.View> {
    /**
     * Set once in the constructor; mErrorHandler is the one passed to the subscriber in
     * getMachineList, and all four are nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationNewMachineListPresenter(OrganizationNewMachineListContract.Model model, OrganizationNewMachineListContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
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
     * @param activeStatus 1 已激活 2 未激活
     * @param type         1 只要空闲的 2 全部
     * @param postType     机具类型
     */
    public void getMachineList(int activeStatus, int type, int postType) {
        mRootView.showLoading();
        // The three middle arguments are always sent as empty strings; only activeStatus, type and
        // postType vary from call to call.
        mModel.getMachineList(activeStatus, type, "", "", "", postType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // Hidden before the success check so both branches dismiss it; when
                        // mRootView is already null the early return skips this because there is
                        // no view left.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // getListFromBaseJson pulls the list out of the reply using the
                                // TypeToken's element type; on a JSONException the trace is
                                // printed and setListData is not called, so the previous list
                                // stays.
                                List<MyMachineBean> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MyMachineBean>>() {
                                });
                                mRootView.setListData(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport failures are reported through the RxErrorHandler by
                        // super.onError; the indicator shown before the request is cleared here
                        // since onNext never ran.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
