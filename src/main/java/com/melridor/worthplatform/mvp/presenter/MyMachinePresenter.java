/*
 * Drives the my-machine screen with two independent requests: getSysCnf loads filter options from
 * system configuration entry 3, and unBindMachine detaches a machine and then asks the view to
 * reload its list. Both use the same RxJava chain: the model's Observable runs on the io
 * scheduler, results arrive on the Android main thread, and an ErrorHandleSubscriber passes
 * transport failures to the injected RxErrorHandler. The view is touched only inside callbacks
 * after mRootView has been checked, so a reply that lands after the screen is released is dropped.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MyMachineContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.Note1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * 我的机具: 筛选项 (系统配置 3) 和机构直接解绑
 */
@ActivityScope
public class MyMachinePresenter extends BasePresenter<MyMachineContract.Model, MyMachineContract.View> {
    /**
     * Set by the constructor and cleared in onDestroy; mErrorHandler is handed to every
     * ErrorHandleSubscriber created here, so it must be in place before a request starts.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyMachinePresenter(MyMachineContract.Model model, MyMachineContract.View rootView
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
        // Cleared after super.onDestroy so the presenter keeps no references to application-wide
        // objects once its screen has ended.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 筛选项: data.note1 为 Note1 列表的 JSON
     */
    public void getSysCnf() {
        // The reply is read only when it succeeded and carries data; note1 is taken in its text
        // form and parsed with a TypeToken so the Note1 element type survives generic erasure.
        mModel.getSysCnf(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess() && baseJson.getData() != null) {
                            try {
                                Object note1 = JsonUtils.getValueFromData(baseJson.getData(), "note1");
                                // A missing note1 leaves the view's filters untouched rather than
                                // passing an empty list; a JSONException is printed and also
                                // leaves them untouched.
                                if (note1 != null) {
                                    List<Note1> list = JsonUtils.jsonToList(note1.toString(), new TypeToken<List<Note1>>() {
                                    });
                                    mRootView.setSysCnf(list);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 机构解绑机具, 成功后刷新列表
     */
    public void unBindMachine(int machineId) {
        // Shown before subscribing and hidden in both onNext and onError, so every outcome ends
        // with the indicator dismissed.
        mRootView.showLoading();
        mModel.unBind(machineId)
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
                            mRootView.refreshMachineList();
                        }
                        // The server's message is shown for success and failure alike; on success
                        // refreshMachineList runs first so the list reloads behind the message.
                        mRootView.showMessage(baseJson.getRtnInfo());
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError reports the throwable through the RxErrorHandler; the
                        // loading state is cleared here because onNext never ran.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }
}
