/*
 * Polls the payment result of an order and updates the view until the result is final or a
 * 15-second countdown runs out. confirmOrderType sends the query on an IO thread and handles the
 * reply on the main thread. A pending reply or a request error calls doCountdown, which posts a
 * one-second tick on a Handler. Each tick shows the remaining seconds and then either queries
 * again or posts the next tick, so the two methods drive each other. The flags stopCountDown and
 * isdestory end the loop.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.os.Handler;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmSuccessContact;
import com.melridor.worthplatform.mvp.model.entity.ActivitysPurchaseOrderInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ActivitysConfirmSuccessPresenter extends BasePresenter<ActivitysConfirmSuccessContact.Model, ActivitysConfirmSuccessContact.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private boolean isdestory = false;
    /**
     * Created on first use, so it uses the looper of the thread that first calls doCountdown,
     * normally the main thread where replies are handled.
     */
    private Handler mhandler;
    /**
     * Seconds left before the timeout failure; it drops by one per tick and is never reset, so a
     * presenter gets a single 15-second window.
     */
    private int dealCountdown = 15;
    /**
     * Set by a final result, a rejected query or unDispose; once it is set, doCountdown posts no
     * further tick.
     */
    private boolean stopCountDown;

    @Inject
    public ActivitysConfirmSuccessPresenter(ActivitysConfirmSuccessContact.Model model, ActivitysConfirmSuccessContact.View rootView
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
        // Checked by doCountdown, so no new tick is posted after the view is gone, and by a tick
        // that is already posted, so it returns without touching the view.
        isdestory = true;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 询问订单支付状态
     *
     * @param outTradeId 外部交易订单
     */
    public void confirmOrderType(String outTradeId) {
        mModel.getTransactionResult(outTradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        if (baseJson.isSuccess()) {
                            try {
                                // When the bean is null, only the server message is shown and no
                                // tick is posted.
                                ActivitysPurchaseOrderInfoBean objectFromBaseJson = BeanResolveUtil.getObjectFromBaseJson(baseJson, ActivitysPurchaseOrderInfoBean.class);
                                if (objectFromBaseJson == null) {
                                    mRootView.showMessage(baseJson.getRtnInfo());
                                    return;
                                }
                                // Pay code 2 reports success and 3 reports failure, and both stop
                                // the countdown; 1 schedules the next tick. Any other code posts
                                // no tick, so polling stops there.
                                if ("2".equals(objectFromBaseJson.getPay_code())) {
                                    stopCountDown = true;
                                    mRootView.updataTransactionSuccess("订单提交成功，请耐心等待配送");
                                } else if ("3".equals(objectFromBaseJson.getPay_code())) {
                                    stopCountDown = true;
                                    mRootView.updataTransactionFailure("订单支付失败，请稍后在试");
                                } else if ("1".equals(objectFromBaseJson.getPay_code())) {
                                    doCountdown();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                mRootView.updataTransactionFailure("订单查询失败");
                            }
                        } else {
                            // A rejected query is final: the server message is shown and is also
                            // passed as the failure reason.
                            stopCountDown = true;
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.updataTransactionFailure(baseJson.getRtnInfo());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        // A failed query keeps the countdown going, so it still ends in a result
                        // or the timeout failure.
                        doCountdown();
                    }
                });


    }

    /**
     * 开始倒计时，每5秒查询一次订单
     */
    public void doCountdown() {
        if (mhandler == null) {
            mhandler = new Handler();
        }
        if (isdestory || stopCountDown) {
            return;
        }
        // Trace from 15: the tick queries, and the count drops to 14 before the reply arrives. A
        // pending reply posts the tick for 14, which only re-posts, and so on. Queries run again
        // at 10 and at 5, until the tick that finds 0 reports the timeout.
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isdestory) {
                    return;
                }
                if (dealCountdown > 0) {
                    String msg = "交易已受理成功，请耐心等待结果\n倒计时" + dealCountdown + "秒...";
                    mRootView.setMsgTextSpan(msg, dealCountdown);
                    if (dealCountdown % 5 == 0) {
                        confirmOrderType(mRootView.getOutTradeId());
                    } else {
                        doCountdown();
                    }
                    dealCountdown--;
                } else {
                    mRootView.updataTransactionFailure("订单查询超时，请稍后在试");

                }
            }
        }, 1000);
    }

    @Override
    public void unDispose() {
        super.unDispose();
        stopCountDown = true;
    }
}
