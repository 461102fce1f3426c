/*
 * Loads one page of an order list and routes it to the view by list type. getOrderList runs the
 * model's request on an io thread and handles the reply on the main thread. It turns the reply's
 * data back into JSON, pulls out its list field and parses that into one of two bean types chosen
 * by the type argument. A null data object, an unsuccessful reply and a stream error all end by
 * telling the view to stop refreshing or loading more.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.ChangeOrderPageContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ChangeOrderListBean;
import com.melridor.worthplatform.mvp.model.entity.UnBindDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class ChangeOrderPagePresenter extends BasePresenter<ChangeOrderPageContract.Model, ChangeOrderPageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    @Inject
    public ChangeOrderPagePresenter(ChangeOrderPageContract.Model model, ChangeOrderPageContract.View rootView,
                                    RxErrorHandler handler, Application application,
                                    ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base cleanup runs first, then the four injected references are cleared so the presenter
     * stops holding the Application and the other framework objects.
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
     * The type argument selects the bean class and the view callback. pageNo is sent to the model
     * and handed back to the view with the result; for example, pageNo 1 with type 2 ends in
     * setData(list, 1).
     */
    public void getOrderList(int type, int pageNo, int pageSize) {
        mModel.getOrderList(type, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson json) {
                        // A view that is already gone is checked before either branch runs.
                        if (mRootView == null) {
                            return;
                        }
                        if (json.isSuccess()) {
                            if (json.getData() != null){
                                // The data is re-serialized to a JSON string so the list field can
                                // be looked up by name and its text parsed into typed beans.
                                String jsonData = JsonUtils.objectToJson(json.getData());

                                try {
                                    String jsonList = JsonUtils.getValueFromJson(jsonData, "list").toString();
                                    // Types 1, 2 and 3 share one bean class and setData, and type
                                    // 4 uses UnBindDetailBean and setChangeBindData. Any other
                                    // value matches no case, so the view gets no callback at all.
                                    switch (type){
                                        case 1:
                                        case 2:
                                        case 3:
                                            List<ChangeOrderListBean> list1 = JsonUtils.jsonToList(jsonList, new TypeToken<List<ChangeOrderListBean>>() {});
                                            mRootView.setData(list1, pageNo);
                                            break;
                                        case 4:
                                            List<UnBindDetailBean> list2 = JsonUtils.jsonToList(jsonList, new TypeToken<List<UnBindDetailBean>>() {});
                                            mRootView.setChangeBindData(list2, pageNo);
                                            break;
                                    }
                                } catch (JSONException e) {
                                    // A parse failure is only printed, so the view receives
                                    // neither data nor a stop-refresh call.
                                    e.printStackTrace();
                                }

                            } else {
                                mRootView.stopRefreshOrLoadMore();
                            }

                        } else {
                            mRootView.showMessage(json.getRtnInfo());
                            mRootView.stopRefreshOrLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base class passes the error to the injected RxErrorHandler first.
                        // The view check is needed because the screen may be gone before the error
                        // arrives.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.stopRefreshOrLoadMore();
                        }
                    }
                });
    }
}
