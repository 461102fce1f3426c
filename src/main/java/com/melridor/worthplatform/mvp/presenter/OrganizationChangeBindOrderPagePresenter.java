/*
 * Loads one page of unbind records for an organization and hands the parsed list to the view,
 * together with the page number that was requested. getBindOrderList runs the model's request on
 * the IO scheduler and receives the result on the Android main thread. Server-side failures become
 * a message on the view. Stream errors go through the injected RxErrorHandler and are then
 * reported to the view as a null list.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderPageContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UnBindDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class OrganizationChangeBindOrderPagePresenter extends BasePresenter<OrganizationChangeBindOrderPageContract.Model, OrganizationChangeBindOrderPageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public OrganizationChangeBindOrderPagePresenter(OrganizationChangeBindOrderPageContract.Model model, OrganizationChangeBindOrderPageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * The base teardown runs first, and then the four injected references are cleared so the
     * presenter no longer holds the Application or AppManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getBindOrderList(Integer status, Integer orgId, int pageNo, int pageSize) {
        // The anonymous subscriber captures this value, so each response reports the page it was
        // requested for: a call for page 2 answers with 2 even if page 3 was requested in the
        // meantime.
        final int PAGE_NO = pageNo;

        mModel.getUnbindList(status, orgId, pageNo, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response that arrives after the view is gone is dropped without
                        // touching the view.
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // The data object is serialized back to JSON so that its "list" field
                            // can be extracted as a string and parsed with a TypeToken that keeps
                            // the UnBindDetailBean element type.
                            String data = JsonUtils.objectToJson(baseJson.getData());
                            List<UnBindDetailBean> list = null;
                            try {
                                list = JsonUtils.jsonToList(JsonUtils.getValueFromJson(data, "list").toString(), new TypeToken<List<UnBindDetailBean>>() {
                                });
                                mRootView.setChangeBindData(list, PAGE_NO);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // An unsuccessful response shows the server's rtnInfo text, and the
                            // view receives no data for the page.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base subscriber hands the throwable to the error handler first. The
                        // view then gets null in place of the list, along with the page number.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.setChangeBindData(null, PAGE_NO);
                        }
                    }
                });
    }
}
