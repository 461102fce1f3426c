/*
 * Polls the payment result for an order and drives a waiting screen until the server reports
 * success or failure, or the wait runs out. getOnlinepureQPSubmitRs queries the status, and while
 * it is still pending it hands control to doCountdown. doCountdown ticks once a second on the main
 * looper and queries again every fifth tick, so the two methods call each other to form the loop.
 * stopCountDown, duringRequest and isdestory are shared between them: they end the loop, prevent
 * overlapping queries and silence ticks after destruction. getSysCnf separately fetches account
 * notes for the view.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.contract.StageSupportResultContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class StageSupportResultPresenter extends BasePresenter<StageSupportResultContract.Model, StageSupportResultContract.View> {
    /**
     * Main-looper handler created on the first doCountdown call. Its posted ticks are never
     * removed, so each tick checks isdestory itself.
     */
    private Handler mhandler;
    /**
     * In this class true ends polling: doCountdown posts nothing while it is set. A final status,
     * a failed reply or unDispose sets it.
     */
    private boolean stopCountDown;
    private boolean duringRequest = false;//请求进行中，避免重复请求
    private boolean isdestory = false;

    /**
     * Ticks left before the final timed-out query; counts down from 30, one per tick.
     */
    private int dealCountdown = 30;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Receives the framework objects through the constructor and keeps them in private fields,
     * which onDestroy clears.
     */
    @Inject
    public StageSupportResultPresenter(StageSupportResultContract.Model model, StageSupportResultContract.View rootView, RxErrorHandler errorHandler,
                                       Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        mErrorHandler = errorHandler;
        mApplication = application;
        mImageLoader = imageLoader;
        mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the presenter destroyed, so ticks already posted on the handler return without
        // touching the view.
        isdestory = true;
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /***
     *  支付结果查询
     */
    public void getOnlinepureQPSubmitRs(String mOut_trade_no, boolean isTimeout) {
        // Marks a query as in flight, so a tick on a multiple of 5 does not start another. Both
        // onNext and onError clear it before the view check.
        duringRequest = true;
        mRootView.showLoading();
        mModel.getOnlinepureQPSubmitRs(mOut_trade_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        duringRequest = false;
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            String payStatus = BeanResolveUtil.getVauleFromBaseJson2(baseJson, "payStatus");
                            LogUtils.e("-------------" + payStatus + stopCountDown);
                            // An empty status shows the server message and neither stops nor
                            // resumes the countdown, so the loop driven by this query ends here.
                            if (TextUtils.isEmpty(payStatus)) {
                                mRootView.showMessage(baseJson.getRtnInfo());
                            } else {
                                // Status 3 ends polling as success and 4 as failure. Any other
                                // non-empty value counts as pending: on the final query it fails
                                // as timed out, otherwise the countdown resumes.
                                if ("3".equals(payStatus)) {
                                    stopCountDown = true;
                                    mRootView.updataTransactionSuccess("支付成功");
                                } else if ("4".equals(payStatus)) {
                                    stopCountDown = true;
                                    mRootView.updataTransactionFailure("支付失败", baseJson.getRtnInfo());
                                } else if (isTimeout) {
                                    mRootView.updataTransactionFailure("支付失败", "订单查询超时，请稍后在试");
                                } else {
                                    doCountdown();
                                }
                            }
                        } else {
                            stopCountDown = true;
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.updataTransactionFailure("支付失败", baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        duringRequest = false;
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                        // A network error is handled like a pending status: the countdown retries,
                        // or the screen fails if this was the final query.
                        if (isTimeout) {
                            mRootView.updataTransactionFailure("支付失败", "订单查询超时，请稍后在试");
                        } else {
                            doCountdown();
                        }
                    }
                });
    }

    /***
     * 获取账号信息
     */
    public void getSysCnf() {
        // Same note1, note2 and note3 lookup as the detail presenter. Here the view check sits
        // inside each branch, so a reply after the view has gone only skips the view calls.
        mRootView.showLoading();
        mModel.getSysCnf()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (baseJson.isSuccess()) {
                            if (mRootView == null)
                                return;
                            mRootView.hideLoading();
                            if (baseJson.getData() != null) {
                                try {
                                    String note1 = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "note1").toString();
                                    String note2 = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "note2").toString();
                                    String note3 = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "note3").toString();
                                    mRootView.jumpAccountInfo(note1, note2, note3);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Posts one tick a second later unless destroyed or stopped. Starting at 30, the first tick
     * shows 30, queries because 30 % 5 == 0, and drops the count to 29. A pending reply calls
     * doCountdown again; ticks 29 to 26 only reschedule, and 25 queries again. Once the count
     * reaches 0, a tick sends the final query with isTimeout true.
     */
    public void doCountdown() {
        if (mhandler == null) {
            mhandler = new Handler(Looper.getMainLooper());
        }
        if (!isdestory && !stopCountDown) {
            mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isdestory) {
                        return;
                    }
                    if (dealCountdown > 0) {
                        mRootView.setMsgTextSpan("等待支付结果，请稍等", dealCountdown);
                        // If a query is still in flight on a multiple of 5, the tick only
                        // reschedules, so the loop continues without a second request.
                        if (dealCountdown % 5 == 0 && !duringRequest) {
                            getOnlinepureQPSubmitRs(mRootView.getOutTradeId(), false);
                        } else {
                            doCountdown();
                        }
                        // The query is asynchronous, so the count drops before its reply arrives,
                        // and the next tick sees the lower value.
                        dealCountdown--;
                    } else {
                        getOnlinepureQPSubmitRs(mRootView.getOutTradeId(), true);
                    }
                }
            }, 1000);
        }
    }

    /**
     * Once the base class has disposed the subscriptions, setting stopCountDown prevents any new
     * ticks from being posted.
     */
    @Override
    public void unDispose() {
        super.unDispose();
        stopCountDown = true;
    }
}
