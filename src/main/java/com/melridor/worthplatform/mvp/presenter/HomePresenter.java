/*
 * Backs the home screen with one method per data source: banners, menu, notices, the data board,
 * index figures, agreement version, the activity entry and logout. Every method runs its model
 * Observable on the io scheduler, observes on the main thread, and uses an ErrorHandleSubscriber
 * so stream errors reach the injected RxErrorHandler. Responses are parsed only when isSuccess
 * holds. Most display calls ignore failures, while getData, getActivityClick and loginOut show the
 * server message. Only getActivityClick shows a loading state, and loginOut clears stored tokens
 * and broadcasts update_mine_ui.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.SPUtils;
import com.melridor.worthplatform.mvp.contract.HomeContract;
import com.melridor.worthplatform.mvp.model.entity.Appmenu;
import com.melridor.worthplatform.mvp.model.entity.BannerBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.NotificationBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;
import com.melridor.worthplatform.mvp.model.entity.ProtocolBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

/**
 * 首页: Banner、菜单、通知、数据看板、指标、协议版本、活动入口和退出登录
 */
@ActivityScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    /**
     * Injected through the constructor; mErrorHandler feeds each subscriber, and the others are
     * only cleared in onDestroy.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView, RxErrorHandler handler
            , Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helpers are cleared after the base teardown so they are not retained once the screen
        // is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取 Banner, 1 顶部 2 底部
     */
    public void getBanner(int applyType) {
        // No loading state is shown; a failed response or a parse error leaves the current banner
        // untouched.
        mModel.getBanner(applyType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // mRootView is cleared when the presenter is destroyed, so late responses
                        // stop here; every method below repeats this check.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                // The TypeToken carries the generic List<BannerBean> type, which a
                                // plain class literal cannot express because of erasure.
                                List<BannerBean> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<BannerBean>>() {});
                                // Only applyType 1 fills the top banner; any other value, for
                                // example 2, goes to the bottom banner.
                                if (applyType == 1) {
                                    mRootView.showTopBanner(list);
                                } else {
                                    mRootView.showBottomBanner(list);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 获取功能入口菜单
     */
    public void getAppmenu() {
        // The menu list is parsed the same way, and a failed response is ignored without a
        // message.
        mModel.getAppmenu().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                List<Appmenu> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<Appmenu>>() {});
                                mRootView.showAppmenu(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 获取顶部滚动的通知
     */
    public void getNotice() {
        // Notices follow the same pattern: success parses the list, while failures and parse
        // errors leave the view unchanged.
        mModel.getTopNotice().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                List<NotificationBean> list = JsonUtils.getListFromBaseJson(baseJson, new TypeToken<List<NotificationBean>>() {});
                                mRootView.setTopNotice(list);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 获取数据看板: 商户交易额、新增商户、累计商户
     */
    public void getData() {
        // Unlike the list loaders, this request shows the server message when it fails.
        mModel.getData().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                // The payload maps to PartnerSurveyDataBean, and a null bean skips
                                // the update.
                                PartnerSurveyDataBean bean = BeanResolveUtil.getObjectFromBaseJson(baseJson, PartnerSurveyDataBean.class);
                                if (bean != null) {
                                    // The money count is passed as returned, while the two
                                    // merchant counts go through String.valueOf, so a count of 12
                                    // is shown as "12".
                                    mRootView.showData(bean.getMoneyCount(), String.valueOf(bean.getBusinessCount()), String.valueOf(bean.getAllBusinessCount()));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }

    /**
     * 获取首页指标
     */
    public void getIndex() {
        mModel.getIndex().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // getVauleFromBaseJson2 declares no checked JSONException, so the five
                            // key lookups need no try block. The argument order must match
                            // showIndex's parameters.
                            mRootView.showIndex(BeanResolveUtil.getVauleFromBaseJson2(baseJson, "thisMonth"),
                                    BeanResolveUtil.getVauleFromBaseJson2(baseJson, "newPartner"),
                                    BeanResolveUtil.getVauleFromBaseJson2(baseJson, "newMerchant"),
                                    BeanResolveUtil.getVauleFromBaseJson2(baseJson, "lastMonth"),
                                    BeanResolveUtil.getVauleFromBaseJson2(baseJson, "yield"));
                        }
                    }
                });
    }

    /**
     * 获取最新版本的协议
     */
    public void getAgreementEdition() {
        // A newer agreement is reported only when the payload parses into a non-null ProtocolBean;
        // failures are silent.
        mModel.getAgreementEdition().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            try {
                                ProtocolBean protocolBean = BeanResolveUtil.getObjectFromBaseJson(baseJson, ProtocolBean.class);
                                if (protocolBean != null) {
                                    mRootView.setAgreementEdition(protocolBean);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 新活动: 取得当前活动的名称和地址后打开
     */
    public void getActivityClick() {
        // Loading is shown before subscribing and cleared in onNext and onError, so each outcome
        // ends it.
        mRootView.showLoading();
        mModel.getActivityClick().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            try {
                                // If either read throws JSONException, nothing is opened, though
                                // loading has already been hidden.
                                mRootView.intoActivity(BeanResolveUtil.getVauleFromBaseJson(baseJson, "activityName"),
                                        BeanResolveUtil.getVauleFromBaseJson(baseJson, "actionUrl"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A failed check shows rtnInfo; loading was already hidden above.
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // RxErrorHandler reports the failure before loading is cleared.
                        super.onError(t);
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * 退出登录: 清空本地 token, 通知各页面刷新为未登录状态
     */
    public void loginOut() {
        // Local state is cleared only when the server confirms logout; a failed response keeps the
        // token and shows rtnInfo.
        mModel.loginOut().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A response that arrives after the presenter is destroyed returns here
                        // before any token is cleared, so logout state is only reset while the
                        // view exists.
                        if (mRootView == null) return;
                        if (baseJson.isSuccess()) {
                            // The token under SP_USER_TOKEN_KEY is overwritten with an empty
                            // string rather than removed.
                            SPUtils.getInstance(CommonConstants.SP_USER).put(CommonConstants.SP_USER_TOKEN_KEY, "");
                            // Two more keys are removed from the token_xml store through the
                            // utilcode SPUtils, which is a different class from the app's own
                            // SPUtils used above.
                            com.blankj.utilcode.util.SPUtils.getInstance("token_xml").remove("tt_key");
                            com.blankj.utilcode.util.SPUtils.getInstance("token_xml").remove("mobile_key");
                            // Subscribers tagged update_mine_ui receive false; unlike
                            // ForgetPwdSetPwdPresenter, this method opens no login route.
                            EventBus.getDefault().post(false, "update_mine_ui");
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }
}
