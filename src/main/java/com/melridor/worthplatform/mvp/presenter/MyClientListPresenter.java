/*
 * Loads the merchant list one page at a time. getMyBusinessList forwards all filter, sort and
 * paging arguments unchanged to the model, runs the request on an io thread and handles the reply
 * on the main thread. Both a failed reply and a stream error report back through setListData with
 * the same pageNo and a total of "0". That lets the view tell a first-page refresh from a
 * load-more and stop the matching animation. On success, the total is passed on as the text read
 * from the reply's "total" field.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.MyClientListContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 商户列表: 按类型筛选, 按本月交易额或入网时间排序, 分页
 */
@ActivityScope
public class MyClientListPresenter extends BasePresenter<MyClientListContract.Model, MyClientListContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyClientListPresenter(MyClientListContract.Model model, MyClientListContract.View rootView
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
     * 拉取第 pageNo 页; 失败时也回调 setListData(null, ..) 让刷新/加载动画结束
     */
    public void getMyBusinessList(String businessTypes, String keyword, String bussType, String sortType, String orderWay, int pageNo, int pageSize) {
        // pageNo is captured by the anonymous subscriber below, which is how each reply is matched
        // to the page it asked for.
        mModel.getMyBusinessList(businessTypes, keyword, bussType, sortType, orderWay, pageNo, pageSize)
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
                                // The list and the total are both read from the reply. If either
                                // read throws, the exception is only printed and setListData is
                                // not called for this page.
                                List<MyClientListBean> list = BeanResolveUtil.getListDataFromBaseJson(response, "list", new TypeToken<List<MyClientListBean>>() {
                                });
                                mRootView.setListData(list, BeanResolveUtil.getVauleFromBaseJson(response, "total"), pageNo);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                            // A null list with total "0" tells the view the page produced nothing,
                            // while still passing pageNo back.
                            mRootView.setListData(null, "0", pageNo);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError lets RxErrorHandler report the error. The view is then
                        // checked separately, because the guard in onNext does not run on this
                        // path.
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.setListData(null, "0", pageNo);
                        }
                    }
                });
    }
}
