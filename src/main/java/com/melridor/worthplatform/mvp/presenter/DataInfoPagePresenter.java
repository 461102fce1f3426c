/*
 * Loads paged performance lists in four forms: personal or team, daily or monthly. Each public
 * method asks the model for one page, parses the response's list into its own entity type and
 * passes it to a matching view setter. All four share one pipeline, with the request on an io
 * thread and the result on the main thread. A server failure shows the returned message, and
 * request errors go only to the shared error handler. No method here tells the view to end a
 * load-more on failure.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.DataInfoPageContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PartnerEveryDayData;
import com.melridor.worthplatform.mvp.model.entity.PartnerEveryMonthData;
import com.melridor.worthplatform.mvp.model.entity.PartnerTeamEveryDayData;
import com.melridor.worthplatform.mvp.model.entity.PartnerTeamEveryMonthData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 数据详情分页: 个人/团队 每日/每月 数据列表
 */
@ActivityScope
public class DataInfoPagePresenter extends BasePresenter<DataInfoPageContract.Model, DataInfoPageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * All dependencies arrive here at once. The model and view become mModel and mRootView in the
     * base class.
     */
    @Inject
    public DataInfoPagePresenter(DataInfoPageContract.Model model, DataInfoPageContract.View rootView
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
        // The helper references are dropped after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 个人每日数据
     */
    public void getPartnerEveryDayDataList(int page, int pageSize) {
        // Personal daily page. Items are parsed as PartnerEveryDayData and shown through
        // setEveryDayListData. page and pageSize reach the model unchanged, with no range check.
        mModel.getPartnerEveryDayDataList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        // A response that arrives when there is no view is dropped without any
                        // effect.
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                // The TypeToken subclass keeps List<PartnerEveryDayData> at
                                // runtime, so the parser builds the right element type. Parse
                                // exceptions are caught below and only printed.
                                List<PartnerEveryDayData> list = JsonUtils.getListFromBaseJson(response, new TypeToken<List<PartnerEveryDayData>>() {
                                });
                                mRootView.setEveryDayListData(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Only the server message is shown. The view's list state is not
                            // otherwise changed here.
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 个人每月数据
     */
    public void getPartnerEveryMonthDataList(int page, int pageSize) {
        // Personal monthly page. It follows the same flow as the daily page, but items are
        // PartnerEveryMonthData and go to setEveryMonthListData.
        mModel.getPartnerEveryMonthDataList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                List<PartnerEveryMonthData> list = JsonUtils.getListFromBaseJson(response, new TypeToken<List<PartnerEveryMonthData>>() {
                                });
                                // If parsing throws, the view is not called at all and the
                                // exception is printed below.
                                mRootView.setEveryMonthListData(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failure reply shows the value of getRtnInfo. Request errors never
                            // reach this point, because ErrorHandleSubscriber sends them to the
                            // handler.
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 团队每日数据
     */
    public void getPartnerTeamEveryDayDataList(int page, int pageSize) {
        // Team daily page. It calls the team variant of the model, parses items as
        // PartnerTeamEveryDayData and passes them to setEveryTeamDayListData.
        mModel.getPartnerTeamEveryDayDataList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                List<PartnerTeamEveryDayData> list = JsonUtils.getListFromBaseJson(response, new TypeToken<List<PartnerTeamEveryDayData>>() {
                                });
                                // The parsed list is passed on as is, with no empty or null check
                                // here.
                                mRootView.setEveryTeamDayListData(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // On a server-side failure the message is shown and no data setter is
                            // called for this page.
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 团队每月数据
     */
    public void getPartnerTeamEveryMonthDataList(int page, int pageSize) {
        // Team monthly page. Items are parsed as PartnerTeamEveryMonthData and handed to
        // setEveryTeamMonthListData, following the same steps as the other three methods.
        mModel.getPartnerTeamEveryMonthDataList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                List<PartnerTeamEveryMonthData> list = JsonUtils.getListFromBaseJson(response, new TypeToken<List<PartnerTeamEveryMonthData>>() {
                                });
                                mRootView.setEveryTeamMonthListData(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // As in the other three methods, the view is told only through
                            // showMessage when the server reports failure.
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }
}
