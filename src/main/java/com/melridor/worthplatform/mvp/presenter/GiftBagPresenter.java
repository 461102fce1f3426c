/*
 * Fetches the list of activity types for a given type and status and gives it to the view. Its
 * collaborators arrive through the constructor, so unlike in FullBillPresenter they are usable as
 * soon as the presenter exists; onDestroy clears them. getActList runs the model's request on the
 * io scheduler and receives the reply on the main thread. It hides the view's loading state, then
 * reads the "list" entry of the payload into ActList objects with BeanResolveUtil.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.GiftBagContract;
import com.melridor.worthplatform.mvp.model.entity.ActList;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class GiftBagPresenter extends BasePresenter<GiftBagContract.Model, GiftBagContract.View> {
    /**
     * Handed to the subscriber in getActList so that request errors are routed through it; set to
     * null in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public GiftBagPresenter(GiftBagContract.Model model, GiftBagContract.View rootView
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
     * 获取活动种类
     */
    public void getActList(String typ,String status){
        mModel.getActList(typ,status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The view is checked first because hideLoading and setActList both use
                        // it; a reply that arrives after the view is cleared is ignored.
                        if (mRootView == null) return;
                        // Loading is hidden for both outcomes, before the success test, so a
                        // failed BaseJson ends the loading state without showing a message or
                        // calling setActList.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // The TypeToken carries the full List<ActList> type so the element
                                // type is kept through erasure; a JSONException from reading the
                                // "list" key is only printed, and the view then gets no list.
                                List<ActList> actList = BeanResolveUtil.<ActList>getListDataFromBaseJson(baseJson, "list"
                                        , new TypeToken<List<ActList>>(){});
                                mRootView.setActList(actList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

}
