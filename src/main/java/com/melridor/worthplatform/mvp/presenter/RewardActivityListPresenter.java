/*
 * Loads the reward entries for a given month and hands them to the list view. getMywards shows
 * loading, runs the model request on the IO scheduler and delivers it on the main thread. A
 * successful BaseJson is converted into a list of RewardActivitysListBean through JsonUtils. A
 * business failure or a network error gives the view an empty list instead, and network errors
 * first go to the injected RxErrorHandler.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.RewardActivitysListContrack;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.RewardActivitysListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class RewardActivityListPresenter extends BasePresenter<RewardActivitysListContrack.Model, RewardActivitysListContrack.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public RewardActivityListPresenter(RewardActivitysListContrack.Model model, RewardActivitysListContrack.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Calls the base cleanup, then clears the injected services so the destroyed presenter stops
     * referencing them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * month is passed to the model unchanged; mRootView must be attached when this is called,
     * because showLoading runs before subscribing.
     */
    public void getMywards(String month) {
        mRootView.showLoading();
        this.mModel.getMyward(month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error first; the loading indicator is
                        // hidden and the empty list ends the view's refresh.
                        super.onError(t);
                        if (mRootView!=null){
                            mRootView.hideLoading();
                            mRootView.updataList(new ArrayList<RewardActivitysListBean>());
                        }
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // Loading is hidden before the success check, so it is cleared in both
                        // outcomes.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // If the data cannot be parsed, the JSONException is only printed
                                // and updataList is not called, so the view keeps its previous
                                // list.
                                List<RewardActivitysListBean> list =
                                        JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<RewardActivitysListBean>>() {});
                                mRootView.updataList(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A business failure shows rtnInfo and then passes an empty list,
                            // matching what onError does on a network error.
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.updataList(new ArrayList<RewardActivitysListBean>());
                        }
                    }
                });
    }

}
