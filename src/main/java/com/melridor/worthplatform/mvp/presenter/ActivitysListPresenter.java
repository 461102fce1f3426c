/*
 * Loads a paged list of activity items and single item details for an activity-scoped view.
 * getActivitys shows a loading indicator and runs the model's list request on an IO thread. On the
 * main thread it parses the list array of a successful response into beans for the view.
 * getGoodsInfo fetches one item's details and passes the parsed bean, or the server's message, to
 * the view. Transport errors in both requests go through the shared error handler.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.ActivitysListContrack;
import com.melridor.worthplatform.mvp.model.entity.ActivitysListBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.GiftPackageDetailsBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

/**
 * Scoped to the activity, so the injector reuses one instance within that scope.
 */
@ActivityScope
public class ActivitysListPresenter extends BasePresenter<ActivitysListContrack.Model, ActivitysListContrack.View> {
    /**
     * Package-visible and marked for injection, so a members injector may write them again after
     * the constructor has set them.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private int orderType;

    @Inject
    public ActivitysListPresenter(ActivitysListContrack.Model model, ActivitysListContrack.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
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
     * Page number and size go to the model unchanged as strings. Each call starts its own request,
     * and overlapping calls each deliver their own list to updataList.
     */
    public void getActivitys(String activityId, String pageNum, String pageSize) {
        // The loading indicator is shown before the request starts. hideLoading runs from
        // onNext and from onError.
        mRootView.showLoading();
        mModel.getActvitysList(activityId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // Hidden before the success check, so a non-success response or a parse
                        // error also ends the loading state; neither case shows a message.
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // Reads the array under the list key into the element type
                                // captured by the TypeToken; on a JSONException, updataList is not
                                // called.
                                List<ActivitysListBean> list = BeanResolveUtil.getListDataFromBaseJson(baseJson, "list", new TypeToken<List<ActivitysListBean>>() {
                                });
                                mRootView.updataList(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The indicator is hidden before the base class handles the error, and
                        // only while the view is still attached.
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        super.onError(t);
                    }
                });


    }


    public void getGoodsInfo(String uuid, String goodsType) {
        mModel.getGoodsDetails(uuid, goodsType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            // A parse error leaves bean null, and setGoodsDetails still receives
                            // it.
                            GiftPackageDetailsBean bean = null;
                            try {
                                bean = BeanResolveUtil.getObjectFromBaseJson(baseJson, GiftPackageDetailsBean.class);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            mRootView.setGoodsDetails(bean);
                        } else {
                            // A non-success response shows only the server's message, and the
                            // details are not passed on.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

}
