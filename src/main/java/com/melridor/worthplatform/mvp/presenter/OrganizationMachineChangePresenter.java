/*
 * Drives the organization machine-change screen through two requests. changeMachine sends the
 * change for one machine ID. On success it opens the machine operation screen with the returned
 * order ID, posts the type on EventBus under "update_organization_bad_list" and closes the current
 * screen. getMachineService fetches a service contact and gives its name and mobile number to the
 * view. Both requests run on an IO thread, report back on the main thread and show the server
 * message when a response is not successful.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.NumberUtils;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

/**
 * 机构改机
 */
@ActivityScope
public class OrganizationMachineChangePresenter
        extends BasePresenter<OrganizationMachineChangeContract.Model, OrganizationMachineChangeContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationMachineChangePresenter(OrganizationMachineChangeContract.Model model, OrganizationMachineChangeContract.View rootView,
            RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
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

    /**
     * type and machineId go to the model unchanged, and type is also the value posted on EventBus
     * after success. There is no onError override, so stream errors get only the RxErrorHandler's
     * handling.
     */
    public void changeMachine(int type,String machineId) {
        mModel.changeBadMachine(type,machineId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // Skips a response that arrives after the view is gone.
                        if(mRootView==null)
                            return;

                        if (json.isSuccess()){

                            Bundle bundle = new Bundle();
                            bundle.putInt("machine_operation_type",4);
                            // The numeric id comes back as a double and is written as a whole
                            // number; for example 123.0 becomes "123".
                            bundle.putString("machine_order_id_key",NumberUtils.idText(json.getData()));
                            // Navigation starts before the current screen is closed, so the
                            // operation screen opens from this one with the bundle attached.
                            ARouter.getInstance().build("/activity/machine_operation")
                                    .with(bundle)
                                    .navigation();

                            // Any subscriber registered for the "update_organization_bad_list" tag
                            // receives the type; killMyself then ends this screen.
                            EventBus.getDefault().post(type,"update_organization_bad_list");
                            mRootView.killMyself();

                        }else{
                            // On failure the screen stays open and shows the server's message.
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }

    //获取售后电话
    public void getMachineService() {
        // Asks the model for the service contact; the response data is read for its name and
        // mobile fields.
        mModel.getIns().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        if(mRootView==null)
                            return;

                        if (json.isSuccess()){
                            String mobile = "";
                            try {
                                // A missing name becomes an empty string, as the mobile number
                                // below does.
                                Object nameValue = JsonUtils.getValueFromData(JsonUtils.objectToJson(json.getData()), "name");
                                String name = nameValue != null ? nameValue.toString() : "";
                                // The data is serialized again for each lookup, and a missing
                                // mobile field leaves mobile as the empty string.
                                if (JsonUtils.getValueFromData(JsonUtils.objectToJson(json.getData()), "mobile")!=null)
                                    mobile = JsonUtils.getValueFromData(JsonUtils.objectToJson(json.getData()), "mobile").toString();
                                // setServiceData gets both strings, possibly empty, only when
                                // parsing succeeded; a JSONException prints its trace and the view
                                // is not updated.
                                mRootView.setServiceData(name,mobile);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }


                        }else{
                            mRootView.showMessage(json.getRtnInfo());
                        }
                    }
                });
    }
}
