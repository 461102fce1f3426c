/*
 * Drives a stage-payment detail screen: it loads the purchase details, lists the quick-pay bank
 * cards, requests an SMS code for one stage payment, submits that code to finish the payment, and
 * looks up system settings. Every request runs on the IO scheduler and replies on the main thread.
 * Most requests show loading first, and every reply is dropped if the view has gone. The stage
 * stored by setStageInfo must be set before getQPQuickPaySms runs. The SMS reply stores the
 * field11 token and the amount, and getQPQuickPaySubmit needs both. While stopCountDown is true, a
 * one-second countdown on a scheduled executor updates the resend button.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.ArithUtils;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.mvp.contract.StageSupportGiftDetailContract;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.QuickPayBankBean;
import com.melridor.worthplatform.mvp.model.entity.StageSupportGiftDetailBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

@ActivityScope
public class StageSupportGiftDetailPresenter extends BasePresenter<StageSupportGiftDetailContract.Model, StageSupportGiftDetailContract.View> {
    /**
     * Created on the first countDown call, then reused. onDestroy shuts it down and clears it, so
     * a later countDown builds a fresh one.
     */
    private ScheduledThreadPoolExecutor executor;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    // true 时倒计时继续进行
    private boolean stopCountDown;

    /**
     * Seconds left on the resend button. Each successful SMS request resets it to 60, and each
     * tick decrements it before display, so the first label shown is 59s.
     */
    private int times = 60;

    /**
     * Token read from the SMS reply's field11. It is cleared at the start of every SMS request, so
     * submit refuses until the new reply stores one.
     */
    private String mField11;
    /**
     * Amount sent with the last SMS request; passed to onlinePayment after a successful submit.
     */
    private String mPayAmt;
    /**
     * Stage chosen on screen. Its purId and stages are read by getQPQuickPaySms and by the submit
     * success path, so setStageInfo must be called before them.
     */
    private StageSupportGiftDetailBean.StageslistBean mStageInfo;

    @Inject
    public StageSupportGiftDetailPresenter(StageSupportGiftDetailContract.Model model, StageSupportGiftDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Releases the injected references and shuts the countdown executor down; shutdownNow drops
     * any pending tick.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /***
     *  获取分期详情
     */
    public void getOnlinepurePurInfo(String purId) {
        // Loads the purchase details for purId. On success the parsed bean goes to
        // updataStageSupportInfo; otherwise the server message is toasted. Loading is hidden on
        // reply and on error.
        mRootView.showLoading();
        mModel.getOnlinepurePurInfo(purId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                        // Turns the loosely typed data back into JSON with fastjson, then parses
                        // it into the typed bean.
                        StageSupportGiftDetailBean bean = JsonUtils.jsonToBean(JSON.toJSONString(baseJson.getData()), StageSupportGiftDetailBean.class);
                        if (baseJson.isSuccess()) {
                            mRootView.updataStageSupportInfo(bean);
                        } else {
                            TipUtils.showToast(baseJson.getRtnInfo());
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
     * Stores the selected stage for getMaxPayment, getQPQuickPaySms and the submit success path.
     */
    public void setStageInfo(StageSupportGiftDetailBean.StageslistBean stageInfo) {
        mStageInfo = stageInfo;
    }

    /**
     * Returns ArithUtils.subtract applied to the stage's payAmt and actPayAmt with scale argument
     * 2, or null when no stage has been set.
     */
    public String getMaxPayment() {
        LogUtils.e("-------------------------" + mStageInfo);
        return mStageInfo != null ? ArithUtils.subtract(mStageInfo.getPayAmt(), mStageInfo.getActPayAmt(), 2) : null;
    }

    /**
     * 获取支持的快捷支付银行卡列表
     */
    public void getQuickBanlist(String orderAmount, String purId) {
        // Fetches the quick-pay cards for the order amount and purchase, then passes the list
        // under the data's "list" key to updataBankPopAndShow. If parsing throws JSONException,
        // the trace is printed and no popup is shown.
        mRootView.showLoading();
        mModel.getSwpaccidlist(orderAmount, purId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // A reply that arrives after the view is detached is dropped.
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                        try {
                            List<QuickPayBankBean> beans = BeanResolveUtil.getListDataFromBaseJson(baseJson, "list", new TypeToken<List<QuickPayBankBean>>() {
                            });
                            mRootView.updataBankPopAndShow(beans);
                        } catch (JSONException e) {
                            e.printStackTrace();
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
     * 获取快捷短信验证
     */
    public void getQPQuickPaySms(String mPayAmt, String sWPACCID) {
        // Remembers the amount and clears the old token before sending the stage's purId, its
        // stages value, the amount and the card id.
        this.mPayAmt = mPayAmt;
        mField11 = "";
        mRootView.showLoading();
        mModel.getQPQuickPaySms(mStageInfo.getPurId(), mStageInfo.getStages(), mPayAmt, sWPACCID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                        // The server message is toasted whether or not the request succeeded.
                        TipUtils.showToast(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {

                            // Re-arms the countdown. Here true keeps ticks running, and times
                            // restarts at 60 before countDown schedules the first tick.
                            stopCountDown = true;
                            times = 60;

                            try {
                                // If field11 cannot be read, the token stays empty: the countdown
                                // still runs, but submit keeps asking for a new code.
                                mField11 = BeanResolveUtil.getVauleFromBaseJson(baseJson, "field11");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            countDown();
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
     * 获取快捷支付,提交短信验证码
     */
    public void getQPQuickPaySubmit(String smsCode) {
        // Submitting is refused until an SMS request has stored a field11 token.
        if (TextUtils.isEmpty(mField11)) {
            mRootView.showMessage("请先获取短信验证码");
            return;
        }
        mModel.getQPQuickPaySubmit(mField11, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null)
                            return;

                        // On success the view moves to online payment with purId, the token and
                        // the amount from the SMS request. On failure, setting stopCountDown false
                        // makes the next pending tick return, and the button is reset to 重新获取 with
                        // true right away.
                        if (baseJson.isSuccess()) {
                            mRootView.onlinePayment(mStageInfo.getPurId(), mField11, mPayAmt);
                        } else {
                            stopCountDown = false;
                            mRootView.setBtnObtian("重新获取", true);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }
                });
    }


    /***
     * 获取账号信息
     */
    public void getSysCnf() {
        // Fetches system settings and passes the note1, note2 and note3 values of the data to
        // jumpAccountInfo. On success with null data, only the loading indicator is hidden.
        mRootView.showLoading();
        mModel.getSysCnf()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The loading indicator is hidden for every response; a failed response
                        // also shows its message.
                        if (mRootView == null)
                            return;
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            if (baseJson.getData() != null) {
                                try {
                                    // Each note converts the data to JSON again; a JSONException
                                    // on any of them skips jumpAccountInfo entirely.
                                    String note1 = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "note1").toString();
                                    String note2 = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "note2").toString();
                                    String note3 = JsonUtils.getValueFromData(JsonUtils.objectToJson(baseJson.getData()), "note3").toString();
                                    mRootView.jumpAccountInfo(note1, note2, note3);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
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
     * Lets the view start or halt the countdown. With false, the next tick returns without
     * scheduling another.
     */
    public void setStopCountDown(boolean stopCountDown) {
        this.stopCountDown = stopCountDown;
    }

    /**
     * Schedules one tick one second ahead, and each tick schedules the next until times reaches 0.
     * A chain started at 60 therefore gives 60 ticks: labels 59s down to 1s with false, then 重新获取
     * with true on the last one. A tick does nothing, ending the chain, while stopCountDown is
     * false or the view is gone.
     */
    public void countDown() {
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(5);
        }
        // The Runnable runs on one of the executor's threads, not on the Android main thread.
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                if (!stopCountDown) {
                    return;
                }
                if (mRootView != null) {
                    times--;
                    if (times == 0) {
                        mRootView.setBtnObtian("重新获取", true);
                    } else {
                        mRootView.setBtnObtian(times + "s", false);
                        countDown();
                    }
                }
            }
        }, 1, TimeUnit.SECONDS);
    }

    /**
     * After the base class disposes its subscriptions, clearing stopCountDown makes any pending
     * tick return, which ends the countdown.
     */
    @Override
    public void unDispose() {
        super.unDispose();
        setStopCountDown(false);
    }
}
