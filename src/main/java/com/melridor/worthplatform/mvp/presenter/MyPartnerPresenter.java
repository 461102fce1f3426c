/*
 * Drives the partner overview screen with three independent requests: the partner list with its
 * month and recommend count, survey data, and a brief summary. Each request runs on the IO
 * scheduler and returns to the main thread, where an ErrorHandleSubscriber checks isSuccess. On
 * success it parses the payload into beans for the view; on failure it shows the server's rtnInfo
 * text. getPartnerList and getPartnerBrief wrap their request in showLoading and hideLoading,
 * while getPartnerSurveyData shows no indicator. Parse errors are printed and leave the view
 * unchanged, and setTextSizeAuto hands text sizing to TextSizeUtils.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.TextSizeUtils;
import com.melridor.worthplatform.mvp.contract.MyPartnerContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerBriefBean;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerListBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MyPartnerPresenter extends BasePresenter<MyPartnerContract.Model, MyPartnerContract.View> {
    /**
     * Collaborators from the injected constructor, released in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public MyPartnerPresenter(MyPartnerContract.Model model, MyPartnerContract.View rootView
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
     * 拉取合伙人列表
     */
    public void getPartnerList(String dataType, Integer customerState, Integer vipLevel, int page, int limit) {
        // Unlike the list presenter, this one passes no page back to the view. The view is called
        // only with data or with a message, and a stream error reaches only the RxErrorHandler.
        mModel.getPartnerList(dataType, customerState, vipLevel, page, limit)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // showLoading is skipped when the view is already detached, and the same
                        // check guards hideLoading below.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doOnTerminate runs on both completion and error, so the indicator hides
                        // either way. It does not run when the subscription is disposed.
                        if (mRootView == null) {
                            return;
                        }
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
                                JsonUtils.objectToJson(response);
                                // The cast assumes month is text. Any other type throws
                                // ClassCastException, which the broad catch below absorbs.
                                String month = (String) JsonUtils.getValueFromJson(JsonUtils.objectToJson(response.getExpandData()), "month");
                                // recommendCount becomes text with every ".0" replaced by a space.
                                // For example, a value printed as "12.0" becomes "12 ", with a
                                // trailing space.
                                String recommendCount = String.valueOf(JsonUtils.getValueFromJson(JsonUtils.objectToJson(response.getExpandData()), "recommendCount")).replace(".0", " ");
                                // Gson's TypeToken keeps the element type of the list through
                                // erasure, so the data is read as MyPartnerListBean items.
                                List<MyPartnerListBean> array = JsonUtils.getListFromBaseJson(response, new TypeToken<List<MyPartnerListBean>>() {
                                });
                                mRootView.setPartnerListData(array, month, recommendCount);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // A failed response only shows the server text; the list on screen is
                            // left as it was.
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * Fetches survey data without a loading indicator; both hooks below are empty.
     */
    public void getPartnerSurveyData() {
        mModel.getPartnerSurveyData()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson response) {
                        if (response.isSuccess()) {
                            try {
                                 // The payload is parsed before the view check, so a detached view
                                 // skips only the delivery, not the parsing.
                                 PartnerSurveyDataBean  data = JsonUtils.jsonToBean(JsonUtils.objectToJson(response.getData()),PartnerSurveyDataBean.class);
                                if (mRootView == null) {
                                    return;
                                }
                                mRootView.setPartnerSurveyData(data);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // The view check is repeated in this branch because this handler does
                            // not check the view up front.
                            if (mRootView == null) {
                                return;
                            }
                            mRootView.showMessage(response.getRtnInfo());
                        }
                    }
                });
    }

    public void getPartnerBrief() {
        // Follows the same steps as getPartnerList: the indicator is shown on subscribe and hidden
        // on termination.
        mModel.getPartnerBrief()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showLoading();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        if (mRootView == null) {
                            return;
                        }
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
                                // The data object is turned back into JSON and then read as a
                                // MyPartnerBriefBean.
                                MyPartnerBriefBean bean = JsonUtils.jsonToBean(JsonUtils.objectToJson(response.getData()),MyPartnerBriefBean.class);
                                mRootView.setPartnerBriefData(bean);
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
     * Makes no request; it resizes the given TextView through TextSizeUtils.
     */
    public void setTextSizeAuto(TextView textView) {
        TextSizeUtils.setAutoTextSize(textView);
    }

}
