/*
 * Feeds the "my merchants" screen with two independent requests: a performance summary and a paged
 * merchant list. Both run on an io thread, show the loading indicator on subscribe and hide it in
 * doFinally, so completion, error and disposal all remove the indicator. The list call also reads
 * monthCount and totalCount from the reply's expandData and normalises them with count. Failed
 * replies show the server's rtnInfo, and parse exceptions are only printed.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.MyClientContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的商户: 业绩概况与商户列表
 */
@ActivityScope
public class MyClientPresenter extends BasePresenter<MyClientContract.Model, MyClientContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyClientPresenter(MyClientContract.Model model, MyClientContract.View rootView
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
     * 业绩概况
     */
    public void getPartnerSurveyData() {
        mModel.getPartnerSurveyData()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                // Mapped straight from the reply's data. A null result is passed
                                // to the view as is, while a mapping exception leaves the summary
                                // on screen unchanged.
                                PartnerSurveyDataBean bean = BeanResolveUtil.getObjectFromBaseJson(response, PartnerSurveyDataBean.class);
                                mRootView.setPartnerSurveyData(bean);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 商户列表: showType 为时段 (0 本月 1 上月 2 累计), orderType 为商户类型 (0 全部); expandData 带 monthCount, totalCount
     */
    public void getClientList(int showType, String businessName, int pageNo, int pageSize, int orderType) {
        // The model takes its arguments in a different order from this method (pageNo,
        // businessName, orderType, showType, pageSize). A change to either signature must keep
        // this mapping aligned.
        mModel.getClientList(pageNo, businessName, orderType, showType, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (mRootView != null) {
                        mRootView.showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (mRootView == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            try {
                                List<MyClientListBean> list = JsonUtils.getListFromBaseJson(response, new TypeToken<List<MyClientListBean>>() {
                                });
                                // expandData is turned back into JSON text because both counts are
                                // then looked up by key with getValueFromJson.
                                String expand = JsonUtils.objectToJson(response.getExpandData());
                                String monthCount = count(JsonUtils.getValueFromJson(expand, "monthCount"));
                                String totalCount = count(JsonUtils.getValueFromJson(expand, "totalCount"));
                                mRootView.setListData(list, monthCount, totalCount);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 户数按整数显示 (JSON 里的数字读出来是小数, 如 6.0)
     */
    private static String count(Object value) {
        // Numbers are cut to their integer part: 6.0 gives "6", and 6.9 also gives "6". Anything
        // else goes through String.valueOf, so a String "6" stays "6" and null becomes the text
        // "null".
        return value instanceof Number ? String.valueOf(((Number) value).intValue()) : String.valueOf(value);
    }
}
