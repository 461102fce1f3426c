/*
 * Presenter for binding machines to a customer in three steps: load the machine types, load the
 * eligible machines for one type on request, then bind the chosen serial numbers. Each call shows
 * loading, runs on the io scheduler and hides loading in both onNext and onError. Each handler
 * checks mRootView first, since the view can be gone when a response arrives. Lists are parsed
 * from BaseJson with Gson TypeTokens; a JSON parse error is only logged and leaves the view
 * unchanged.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.AddMachineContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MachineTypeBean;
import com.melridor.worthplatform.mvp.model.entity.WangpuMachineBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 添加机具: 按类型分组列出未激活的空闲机具, 选中的绑定给商户
 */
@ActivityScope
public class AddMachinePresenter extends BasePresenter<AddMachineContract.Model, AddMachineContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AddMachinePresenter(AddMachineContract.Model model, AddMachineContract.View rootView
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
     * 获取机具类型列表
     */
    public void getMachineTypeList() {
        // Every request here follows the same pattern: show loading now, then hide it in onNext or
        // onError.
        mRootView.showLoading();
        mModel.getMachineTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // The anonymous TypeToken subclass keeps the generic
                                // List<MachineTypeBean> type at runtime, which a plain class
                                // literal cannot express.
                                List<MachineTypeBean> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MachineTypeBean>>() {
                                });
                                mRootView.setMachineTypeList(list);
                            } catch (JSONException e) {
                                // Only logged: loading is already hidden and the view receives no
                                // list.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super passes the error to RxErrorHandler; the hideLoading below keeps
                        // the indicator from staying up.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 获取某类型下未激活的空闲机具, position 为该类型在列表中的位置, 随结果带回
     */
    public void getMachineLists(int position, String machineType) {
        mRootView.showLoading();
        // Only machineType varies; the other filter arguments are fixed values passed unchanged to
        // the model, with an empty list as the last one.
        mModel.getMachineList(2, 1, "", "", "", machineType, new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                List<WangpuMachineBean> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<WangpuMachineBean>>() {
                                });
                                // position comes back with the list so the view knows which type's
                                // group to fill; requests for different types run on their own, so
                                // their responses can arrive in any order.
                                mRootView.resultMachineList(position, list);
                            } catch (JSONException e) {
                                // A parse failure leaves that type's group unfilled, with no
                                // message to the user.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * 绑定机具到商户 (编号用逗号分隔), 成功后关闭界面
     */
    public void customerBind(String customerId, String sns) {
        mRootView.showLoading();
        // sns is one comma-separated string, built by the caller.
        mModel.customerBind(customerId, sns)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // The server message is shown for both outcomes, before the screen may
                        // close.
                        mRootView.showMessage(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            // Closes only on success; on failure the selection stays so the user
                            // can retry.
                            mRootView.killMyself();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super passes the error to RxErrorHandler; the hideLoading below keeps
                        // the indicator from staying up.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
