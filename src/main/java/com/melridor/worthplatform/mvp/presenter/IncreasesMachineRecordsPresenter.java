/*
 * Loads one page of the machine-addition record list for its view. getAddMachineRecord forwards
 * the paging and sorting values to the model as strings and runs the request off the main thread.
 * On the main thread it turns a successful response into a list of AddMachineRecordBean for
 * setListData. A transport error is reported through the injected RxErrorHandler and then
 * setListData(null) is called, while a failure response only shows its rtnInfo message.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.IncreasesMachineRecordsContract;
import com.melridor.worthplatform.mvp.model.entity.AddMachineRecordBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class IncreasesMachineRecordsPresenter extends BasePresenter<IncreasesMachineRecordsContract.Model, IncreasesMachineRecordsContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IncreasesMachineRecordsPresenter(IncreasesMachineRecordsContract.Model model, IncreasesMachineRecordsContract.View rootView, RxErrorHandler mErrorHandler, Application mApplication, ImageLoader mImageLoader, AppManager mAppManager) {
        super(model, rootView);
        this.mErrorHandler = mErrorHandler;
        this.mApplication = mApplication;
        this.mImageLoader = mImageLoader;
        this.mAppManager = mAppManager;
    }

    /**
     * Clears the injected references after the base teardown; the presenter holds no other state.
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
     * All four arguments are passed on unchanged; paging and sort values are not checked here.
     */
    public void getAddMachineRecord(String curPage, String pageSize, String sortType, String sortField) {
        mModel.getAddMachineRecord(curPage, pageSize, sortType, sortField)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // getListFromBaseJson pulls the list out of the response data,
                                // with the TypeToken keeping the element type; whatever it
                                // returns, an empty list included, is passed to the view as is.
                                List<AddMachineRecordBean> addMachineRecordBeans = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<AddMachineRecordBean>>() {
                                });
                                mRootView.setListData(addMachineRecordBeans);
                            } catch (JSONException e) {
                                // A parse error is only logged and setListData is not called, so
                                // the view keeps its previous rows.
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error first; passing null then tells the
                        // view the load ended without data, so the view must accept a null list.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.setListData(null);
                        }
                    }
                });
    }

}
