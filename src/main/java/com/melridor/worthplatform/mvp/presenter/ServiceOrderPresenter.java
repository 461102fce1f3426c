/*
 * Loads service work orders and hands them to the view as a list of ServiceSheet. getServiceSheet
 * runs the model request on the IO scheduler and switches to the main thread. In onNext it either
 * unpacks the response data into the list or shows the server's message. Network and stream errors
 * go to the injected RxErrorHandler through ErrorHandleSubscriber. onDestroy releases the injected
 * framework objects after the base class cleanup.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.ServiceOrderContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ServiceSheet;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class ServiceOrderPresenter extends BasePresenter<ServiceOrderContract.Model, ServiceOrderContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ServiceOrderPresenter(ServiceOrderContract.Model model, ServiceOrderContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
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

    //查询工单信息
    public void getServiceSheet() {
        // The model is always called with the fixed arguments 1 and 10, so every call repeats the
        // same query. The caller cannot ask for anything else.
        mModel.getWorkOrder(1, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response that arrives while mRootView is null is dropped, so nothing
                        // is called on a missing view.
                        if (mRootView == null)
                            return;
                        if (baseJson.isSuccess()) {
                            // The data payload is turned back into JSON text so that its "list"
                            // member can be read and parsed again. For example, data of
                            // {"list":[...]} yields the array text that is passed to jsonToList.
                            String jsonString = JsonUtils.objectToJson(baseJson.getData());
                            try {
                                String list = JsonUtils.getValueFromJson(jsonString, "list").toString();
                                // The anonymous TypeToken subclass keeps the generic element type
                                // at runtime, so the parser builds ServiceSheet objects rather
                                // than plain maps.
                                List<ServiceSheet> serviceSheets = JsonUtils.jsonToList(list, new TypeToken<List<ServiceSheet>>() {
                                });
                                mRootView.setServiceSheet(serviceSheets);

                            } catch (JSONException e) {
                                // When reading "list" fails, only the stack trace is printed. The
                                // view then receives neither a list nor a message.
                                e.printStackTrace();
                            }

                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
