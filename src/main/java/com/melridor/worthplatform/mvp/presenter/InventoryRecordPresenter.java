/*
 * Fetches inventory records through the model using the caller's filter values and hands the
 * parsed list to the view. The request runs on an IO thread and its result is delivered on the
 * main thread. There the view gets a list of InventoryRecordBean, the server's rtnInfo text, or an
 * empty list after a stream error. The four framework collaborators come in through the
 * constructor and are set to null in onDestroy.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.InventoryRecordContact;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.InventoryRecordBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class InventoryRecordPresenter extends BasePresenter<InventoryRecordContact.Model, InventoryRecordContact.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public InventoryRecordPresenter(InventoryRecordContact.Model model, InventoryRecordContact.View rootView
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
     * An empty or null codeName is turned into null before the call, so "" and null reach the
     * model the same way. The other four arguments pass through unchanged even when they are
     * empty.
     */
    public void getInitposCountRecode(String codeName,String codeNum,String startTime,String beginTime,String finishTime) {

        if (TextUtils.isEmpty(codeName)){
            codeName =null;
        }
        mModel.getInitPosCountRecode(codeName,codeNum,startTime,beginTime,finishTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After the shared error handler has run, the view still gets an updata
                        // call with an empty list, so it receives a list result on failure as well
                        // as on success.
                        if (mRootView!=null){
                            mRootView.updata(new ArrayList<InventoryRecordBean>());
                        }

                    }

                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView!=null){
                            if (baseJson.isSuccess()) {
                                try {
                                    // Reads the "list" field of the response into
                                    // InventoryRecordBean objects. If that throws JSONException,
                                    // the trace is printed and updata is not called at all, unlike
                                    // the stream-error path.
                                    List<InventoryRecordBean> list = BeanResolveUtil.getListDataFromBaseJson(baseJson, "list", new TypeToken<List<InventoryRecordBean>>() { });
                                    mRootView.updata(list);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else {
                                // An unsuccessful response shows the server text and leaves the
                                // view's current list untouched.
                                mRootView.showMessage(baseJson.getRtnInfo());
                            }
                        }
                    }
                });
    }

}
