/*
 * Loads the community menu. getCommunityMenu sends the model request on the IO scheduler, receives
 * the BaseJson reply on the main thread, and passes the parsed CommunityMenu list to the view.
 * Request errors go to the injected RxErrorHandler instead of onNext.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.CommunityContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CommunityMenu;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class CommunityPresenter extends BasePresenter<CommunityContract.Model, CommunityContract.View> {
    /**
     * These references are held until onDestroy clears them. getCommunityMenu builds its
     * subscriber from mErrorHandler, so it must be called before onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CommunityPresenter(CommunityContract.Model model, CommunityContract.View rootView,
                              RxErrorHandler handler, Application application,
                              ImageLoader imageLoader, AppManager appManager) {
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

    public void getCommunityMenu(){
        mModel.getCommunityMenu()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Skips a reply that arrives after the view has been detached.
                        if (mRootView == null){
                            return;
                        }
                        // Loading is hidden before the success check, so a failing reply still
                        // ends loading but shows no message and leaves the menu unset.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()){
                            try {
                                // getListFromBaseJson parses the data into CommunityMenu items. On
                                // a JSONException the trace is printed and setCommunityMenu is not
                                // called.
                                List<CommunityMenu> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<CommunityMenu>>(){});
                                mRootView.setCommunityMenu(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

}
