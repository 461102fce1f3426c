/*
 * Loads one page of the user's daily performance records. getPartnerEveryDayDataList asks the
 * model for the page, parses the response's list into Gryjday items and gives them to the view.
 * The request runs on an io thread and results arrive on the main thread. If the server reports
 * failure or the request itself errors, the view is told through loadMoreFail so the list can
 * leave its load-more state.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.ClientDayDataContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.Gryjday;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 个人 每日业绩: 按页拉取 Gryjday 列表
 */
@ActivityScope
public class ClientDayDataPresenter extends BasePresenter<ClientDayDataContract.Model, ClientDayDataContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public ClientDayDataPresenter(ClientDayDataContract.Model model, ClientDayDataContract.View rootView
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
     * 拉取第 page 页; 失败时让列表结束本次加载更多
     */
    public void getPartnerEveryDayDataList(int page, int pageSize) {
        // page and pageSize go to the model unchanged. There is no range check here, so a zero or
        // negative value is sent as given.
        mModel.getPartnerEveryDayDataList(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            // Any exception during parsing is caught and printed. In that case
                            // neither setEveryDayListData nor loadMoreFail is called.
                            try {
                                List<Gryjday> list = JsonUtils.getListFromBaseJson(response, new TypeToken<List<Gryjday>>() {
                                });
                                mRootView.setEveryDayListData(list);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A server failure shows the returned message and then ends the
                            // load-more, so the list does not wait for data that will not come.
                            mRootView.showMessage(response.getRtnInfo());
                            mRootView.loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets the shared error handler report the failure first.
                        // The override then tells the view to end the load-more, with a null check
                        // because the view may be absent.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.loadMoreFail();
                        }
                    }
                });
    }
}
