/*
 * Loads one page of orders from the model and gives the view the parsed list together with its
 * page number. The response data is turned back into JSON, its "list" value is taken out, and it
 * is parsed into ChangeOrderListBean objects only when type is 1; any other type leaves the view
 * unchanged. A non-success response shows the server message. The constructor takes only the model
 * and view, so the four other fields are filled by field injection afterwards.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.CumulativeIncomeContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ChangeOrderListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class CumulativeIncomePresenter extends BasePresenter<CumulativeIncomeContract.Model, CumulativeIncomeContract.View> {
    /**
     * These fields are null inside the constructor and get values only from the members injector
     * after construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    @Inject
    public CumulativeIncomePresenter(CumulativeIncomeContract.Model model, CumulativeIncomeContract.View rootView) {
        super(model, rootView);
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
     * No loading indicator is shown. Errors go only to the RxErrorHandler, and the view gets no
     * callback. pageNo is passed through unchanged so the view knows which page the list belongs
     * to.
     */
    public void getOrderList(final int type, final int pageNo, int pageSize){
        mModel.getOrderList(type,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // Both branches return early if the view has detached before the response
                        // arrived.
                        if (baseJson.isSuccess()) {
                            if (mRootView == null) {
                                return;
                            }
                            // A success with null data updates nothing.
                            if (baseJson.getData() != null) {
                                // The parsed data object is written back to JSON so the "list"
                                // entry can be looked up by key. For example, data
                                // {"list":[{...},{...}],"total":2} gives the string
                                // "[{...},{...}]", which then parses to a two-element list.
                                String jsonString = JsonUtils.objectToJson(baseJson.getData());

                                Object dataList = null;
                                try {
                                    dataList = JsonUtils.getValueFromJson(jsonString, "list");
                                    String json = dataList.toString();
                                    // Only type 1 is parsed; for any other type the request
                                    // completes without updating the view.
                                    if (type == 1) {
                                        List<ChangeOrderListBean> vouchers =JsonUtils.jsonToList(json,
                                                new TypeToken<List<ChangeOrderListBean>>() {
                                                });
                                        mRootView.setData(vouchers, pageNo);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        }else {
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }
                });
    }
}
