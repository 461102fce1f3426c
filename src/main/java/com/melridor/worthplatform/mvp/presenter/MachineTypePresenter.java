/*
 * Loads the list of machine types for the view. getMachineTypeList subscribes to the model's
 * request on an I/O thread and handles the BaseJson on the main thread. A successful body is
 * parsed into a list of MachineType and passed to setMachineTypeList. Stream errors go only to the
 * default ErrorHandleSubscriber handling with the injected RxErrorHandler, because onError is not
 * overridden here.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MachineTypeContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MachineType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MachineTypePresenter extends BasePresenter<MachineTypeContract.Model, MachineTypeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MachineTypePresenter(MachineTypeContract.Model model, MachineTypeContract.View rootView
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
     * Calls no showLoading itself. Even so, onNext calls hideLoading for each response that finds
     * a view attached, whether or not it succeeded.
     */
    public void getMachineTypeList(){
        mModel.getMachineTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Skips all view calls once the view is gone.
                        if(mRootView == null){
                            return;
                        }
                        mRootView.hideLoading();
                        // An unsuccessful response changes nothing beyond hiding the loader, and
                        // no message is shown.
                        if (baseJson.isSuccess()){
                            try {
                                // A JSONException while parsing is only printed, so
                                // setMachineTypeList is skipped for that response.
                                List<MachineType> data = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MachineType>>(){});
                                mRootView.setMachineTypeList(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
}
