/*
 * Loads menu entries and pages of community material for a screen, and records a click on a
 * material item. Each request goes through the contract Model, runs on the IO scheduler and
 * delivers on the main thread. It is wrapped in an ErrorHandleSubscriber, so stream errors go to
 * the injected RxErrorHandler. Each onNext returns early if the View has been detached, hides the
 * loading indicator, and parses the payload with JsonUtils only on a successful response.
 * onDestroy calls the base onDestroy and then nulls the injected services, so any subscriber
 * created after that is given a null error handler.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.PublicityMaterialContract;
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

@ActivityScope
public class PublicityMaterialPresenter extends BasePresenter<PublicityMaterialContract.Model, PublicityMaterialContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PublicityMaterialPresenter(PublicityMaterialContract.Model model, PublicityMaterialContract.View rootView
            , RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getMenuModel(String menuType){
        mModel.getMenuModel(menuType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                // The response can arrive after the screen is gone, and returning here keeps the
                // code below from calling into a null View.
                if (mRootView == null) return;
                mRootView.hideLoading();
                // A failed response is dropped after the loading state is hidden: the View gets no
                // data callback and no message.
                if(baseJson.isSuccess()){
                    try {
                        List<MenuModel> menuModelList = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MenuModel>>() {});
                        mRootView.setMenuModel(menuModelList);

                    } catch (JSONException e) {
                        // A parse failure is only printed, so setMenuModel is not called when the
                        // payload cannot be read.
                        e.printStackTrace();
                    }


                }
            }
        });
    }


    public void getCommunityModel(String menuType, String minId, String topId, String current, String size){
        mModel.getCommunityModel(menuType,minId,topId,current,size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                if(baseJson.isSuccess()){

                    try {
                        // The community payload is read with getListFromBaseJsonToPublic, not the
                        // getListFromBaseJson helper that the menu list uses.
                        List<CommunityModelBean> communityModelBeans = JsonUtils.getListFromBaseJsonToPublic(baseJson, new TypeToken<List<CommunityModelBean>>() {});
                        mRootView.setCommunityModel(communityModelBeans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
            }
        });
    }

    /**
     * Makes the same request and does the same parsing as getCommunityModel, but passes the list
     * to setCommunityModels, so the View can treat results from the two callers differently.
     */
    public void getCommunityModels(String menuType, String minId, String topId, String current, String size){
        mModel.getCommunityModel(menuType,minId,topId,current,size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (mRootView == null) return;
                mRootView.hideLoading();
                if(baseJson.isSuccess()){
                    try {
                        List<CommunityModelBean> communityModelBeans = JsonUtils.getListFromBaseJsonToPublic(baseJson, new TypeToken<List<CommunityModelBean>>() {
                        });
                        mRootView.setCommunityModels(communityModelBeans);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Records a click on the material with this id. The response body is ignored apart from hiding
     * the loading state, so success and failure look the same to the View.
     */
    public void saveClick(String materialsId){
        mModel.saveClick(materialsId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
            @Override
            public void onNext(BaseJson baseJson) {
                if (mRootView == null) return;
                mRootView.hideLoading();
            }
        });
    }
}
