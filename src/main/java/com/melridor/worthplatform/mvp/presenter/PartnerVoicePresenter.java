/*
 * Loads the column menu and the paged article list from the model, passes the parsed lists to the
 * view, and reports article clicks. Each method subscribes the model's request on the IO scheduler
 * and delivers on the Android main thread. Request errors go to the injected RxErrorHandler
 * through ErrorHandleSubscriber. The methods share no state besides the injected collaborators, so
 * they can be called in any order.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.PartnerVoiceContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CommunityModelBean;
import com.melridor.worthplatform.mvp.model.entity.MenuModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 合伙人之声: 栏目、文章列表和点击记录
 */
@ActivityScope
public class PartnerVoicePresenter extends BasePresenter<PartnerVoiceContract.Model, PartnerVoiceContract.View> {
    /**
     * Injected by the constructor and nulled in onDestroy. Of these, only mErrorHandler is read
     * here, by every subscriber.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PartnerVoicePresenter(PartnerVoiceContract.Model model, PartnerVoiceContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * super.onDestroy() runs first so the base presenter's teardown happens, then the references
     * held here are dropped.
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
     * A response whose isSuccess is false is dropped without any message, while an error thrown by
     * the request goes to mErrorHandler. A body that fails to parse only prints its stack trace.
     * In both cases setMenuModel is never called.
     */
    public void getMenuModel(String menuId) {
        mModel.getMenuModel(menuId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response can arrive after the view is released; returning here avoids
                        // calling into a missing view.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                List<MenuModel> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MenuModel>>() {});
                                mRootView.setMenuModel(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 文章列表, 参数原样传给接口
     */
    public void getData(String menuId, String modelId, String pageNo, String pageSize, String type) {
        // The strings are forwarded unchanged, so working out the next pageNo is the caller's job.
        // The list is parsed with getListFromBaseJsonToPublic rather than getListFromBaseJson. An
        // unsuccessful response is ignored, as in getMenuModel.
        mModel.getCommunityModel(menuId, modelId, pageNo, pageSize, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                List<CommunityModelBean> list = JsonUtils.getListFromBaseJsonToPublic(baseJson, new TypeToken<List<CommunityModelBean>>() {});
                                mRootView.setCommunityModel(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * The response is ignored and the view is never touched, so no mRootView check is needed. Only
     * a request error surfaces, through mErrorHandler.
     */
    public void saveClick(String id) {
        mModel.saveClick(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                    }
                });
    }
}
