/*
 * Loads pages of MyMachineBean records into a list view and sends an unbind request for one
 * machine. Each request starts from an Rx stream supplied by the model, runs on the IO scheduler
 * and delivers its BaseJson result on the Android main thread. The result goes to an
 * ErrorHandleSubscriber bound to the shared RxErrorHandler. A successful list response is parsed
 * with JsonUtils and handed to setListData, and a failed one shows the server's rtnInfo text.
 * applyUnbind asks the view to refresh its list on success, which leads back into the list
 * requests. In every callback the loading indicator is hidden before the result or error is
 * handled.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MachineActiveListContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.model.entity.Note1;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class MachineActiveListPresenter extends BasePresenter<MachineActiveListContract.Model, MachineActiveListContract.View> {

    /**
     * Passed to each ErrorHandleSubscriber below, so request errors not handled here reach the
     * app-wide handler; onDestroy clears it together with the other injected references.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MachineActiveListPresenter(MachineActiveListContract.Model model, MachineActiveListContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // BasePresenter keeps the model and view, which every request method reaches as mModel and
        // mRootView.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the injected references are nulled so the presenter stops
        // holding the Application and the other objects once the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Filters only by sn: the three blank strings leave the model's other filter arguments empty.
     * showLoading is called without a null check, so the view must still be attached when this
     * runs.
     */
    public void getMachineList(int page, int pageSize, String sn){
        mRootView.showLoading();
        mModel.getMachineList(page, pageSize,"", "", "", sn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Hiding the indicator before delegating to the RxErrorHandler keeps a
                        // failed request from leaving the spinner up; the null check covers a view
                        // that is gone by the time the error arrives.
                        if (null != mRootView){
                            mRootView.hideLoading();
                        }
                        super.onError(t);
                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response that arrives after the view is gone is dropped with no
                        // further work.
                        if (null == mRootView){
                            return;
                        }else {
                            mRootView.hideLoading();
                        }
                        if (baseJson.isSuccess()){
                            List<MyMachineBean> list = null;
                            try {
                                // The anonymous TypeToken subclass carries the full
                                // List<MyMachineBean> type to Gson at runtime, which a plain class
                                // literal cannot do because generic types are erased.
                                list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MyMachineBean>>() {
                                });
                                if (null != mRootView){
                                    mRootView.setListData(list);
                                }
                            } catch (JSONException e) {
                                // On a parse failure only the stack trace is printed: the view
                                // gets no data, and its loading indicator has already been hidden
                                // above.
                                e.printStackTrace();
                            }
                        }else {
                            if (null != mRootView){
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as getMachineList, but monetaryCode, brandCode and the Note1 list are forwarded to
     * the model's seven-argument overload. Example: getMachineLists(1, 20, "A1", "m", "b", snList)
     * calls mModel.getMachineList(1, 20, "", "m", "b", "A1", snList).
     */
    public void getMachineLists(int page, int pageSize, String sn,String monetaryCode,String brandCode,List<Note1> paramSnList){
        mRootView.showLoading();
        mModel.getMachineList(page, pageSize,"", monetaryCode, brandCode, sn, paramSnList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView){
                            return;
                        }else {
                            mRootView.hideLoading();
                        }
                        if (baseJson.isSuccess()){
                            List<MyMachineBean> list = null;
                            try {
                                list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<MyMachineBean>>() {
                                });
                                if (null != mRootView){
                                    mRootView.setListData(list);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else {
                            if (null != mRootView){
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null != mRootView){
                            mRootView.hideLoading();
                        }
                        super.onError(t);
                    }
                });
    }

    /**
     * Returns before any request when no view is attached, so nothing is sent without a screen to
     * report to.
     */
    public void applyUnbind(int machineId){
        if (null == mRootView){
            return;
        }
        mRootView.showLoading();
        mModel.applyUnbind(machineId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (null == mRootView){
                            return;
                        }else {
                            mRootView.hideLoading();
                        }
                        // The server's rtnInfo is shown for both success and failure, so the user
                        // sees the outcome text either way.
                        mRootView.showMessage(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()){
                            // Only a successful unbind asks the view to reload its list, so the
                            // list reflects the change.
                            mRootView.refreshMachineList();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (null != mRootView){
                            mRootView.hideLoading();
                        }
                        super.onError(t);
                    }
                });
    }
}
