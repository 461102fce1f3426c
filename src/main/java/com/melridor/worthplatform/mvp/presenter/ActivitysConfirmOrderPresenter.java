/*
 * Drives the payment flows of an order confirmation screen. It fetches the default address and
 * lists quick-pay bank cards, requests and confirms SMS codes for one-key payment, and runs a
 * product installment flow that commits an order, queries its stage info, then requests and
 * confirms an installment SMS code. Every request goes through the injected model on an IO thread,
 * reports to the view on the main thread, and routes errors through an ErrorHandleSubscriber built
 * on mErrorHandler. A successful SMS request stores the identifiers (mOut_trade_no and sn, or
 * mField11) that the matching submit call later reads, so the SMS request has to succeed first. A
 * one-second countdown on a scheduled executor updates the resend button while stopCountDown is
 * true; unDispose clears that flag and onDestroy shuts the executor down.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.melridor.worthplatform.app.base.BeanResolveUtil;
import com.melridor.worthplatform.app.utils.ArithUtils;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmOrderContact;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ProStagesBean;
import com.melridor.worthplatform.mvp.model.entity.QuickPayBankBean;
import com.melridor.worthplatform.mvp.model.entity.StageInfoBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;

public class ActivitysConfirmOrderPresenter extends BasePresenter<ActivitysConfirmOrderContact.Model, ActivitysConfirmOrderContact.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;


    /**
     * Gate for the countdown chain: a tick only decrements and reschedules while this is true.
     * Successful SMS requests set it true; a failed submit and unDispose set it false.
     */
    private boolean stopCountDown;
    /**
     * Created lazily on the first countDown call, then shut down and cleared in onDestroy.
     */
    private ScheduledThreadPoolExecutor executor;
    /**
     * Seconds left on the resend countdown. Each successful SMS request resets it to 60 and each
     * tick decrements it, so the button shows 59s down to 1s before it is re-enabled.
     */
    private int times = 60;//初始值
    /**
     * Trade number from the last successful one-key SMS request; getQuickPaySubmit refuses to
     * submit while it is empty.
     */
    private String mOut_trade_no;
    private String lastOut_trade_no;//上一次的订单号
    /**
     * Cached by getStageInfo only when parsing yields a bean; getMaxPayment and duringSmscode read
     * it.
     */
    private StageInfoBean mStageInfo;//分期订单的信息
    /**
     * Set from the response of a successful order commit and sent with the installment SMS
     * request.
     */
    private String mPurId;
    /**
     * Checked in duringSmscode together with mPurId and passed with it to getQPQuickPaySms.
     */
    private String mStages;
    /**
     * Returned by a successful installment SMS request; getQPQuickPaySubmit requires it to be
     * non-empty.
     */
    private String mField11;
    /**
     * Read from the one-key SMS response and passed to the view with the trade number when payment
     * succeeds.
     */
    public String sn;
    private int orderType;


    /**
     * Dagger calls this through ActivitysConfirmOrderPresenter_Factory; onDestroy nulls the stored
     * collaborators again.
     */
    @Inject
    public ActivitysConfirmOrderPresenter(ActivitysConfirmOrderContact.Model model, ActivitysConfirmOrderContact.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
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
        // shutdownNow discards any pending countdown tick, so the view gets no button updates once
        // the presenter is destroyed.
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /**
     * 获取默认地址
     */
    public void getDefaultAddress() {
        mModel.getDefaultAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        // The view can detach while the request is in flight, so every callback in
                        // this class checks it before touching it.
                        if (mRootView == null) {
                            return;
                        }
                        // A non-success response produces no view call at all.
                        if (baseJson.isSuccess()) {
                            // The untyped data is serialized back to JSON and parsed with a Gson
                            // TypeToken, which yields a typed AddressInfoBean list.
                            List<AddressInfoBean> addressInfoBeans = JsonUtils.jsonToList(
                                    JsonUtils.objectToJson(baseJson.getData())
                                    , new TypeToken<List<AddressInfoBean>>() {
                                    });
                            mRootView.shoDefaultAddress(addressInfoBeans);

                        }

                    }
                });
    }

    /**
     * 一键支付的 banklist
     */
    public void getQuickBanlist(String datatype, String banktype) {
        // Loading is hidden in onNext and, on a network error, in onError.
        mRootView.showLoading();
        mModel.getSwpaccidlist(datatype, banktype)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        try {

                            // Reads the array under the key "list". A JSONException is only
                            // printed, so the bank popup is then neither updated nor shown and the
                            // user gets no message.
                            List<QuickPayBankBean> list = BeanResolveUtil.getListDataFromBaseJson(baseJson, "list",
                                    new TypeToken<List<QuickPayBankBean>>() {
                                    });
                            mRootView.updataBankPopAndShow(list);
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
     * 三方一键支付的获取短信
     */
    public void getQuickPaySms(String trxtype, String datatype, String accountid, String cardHolderName,
                               String identifyCard, String cardNumber, String expirydate, String cvv, String amt) {
        mRootView.showLoading();
        mModel.getQuickPaySms(trxtype, datatype, accountid, cardHolderName,
                identifyCard, cardNumber, expirydate, cvv, amt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        // The server message is toasted for success and failure alike.
                        TipUtils.showToast(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            // Arms the countdown at a full 60 seconds before countDown schedules
                            // its first tick.
                            stopCountDown = true;
                            times = 60;
                            try {
                                // If parsing throws, the fields keep their earlier values and the
                                // countdown still starts.
                                mOut_trade_no = BeanResolveUtil.getVauleFromBaseJson(baseJson, "out_trade_no");
                                sn = BeanResolveUtil.getVauleFromBaseJson(baseJson, "sn");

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
     * 一键支付 支付短信的确认
     */
    public void getQuickPaySubmit(String smsCode) {
        // Copied to a local so that the success callback reports the number that was actually
        // submitted, even if a newer SMS request replaces the field in the meantime.
        String out_trade_no = mOut_trade_no;
        if (TextUtils.isEmpty(out_trade_no)) {
            mRootView.showMessage("无效订单，请先获取短信");
            return;
        }
        mRootView.showLoading();
        mModel.getQuickPaySubmit(out_trade_no, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            //订单成功
                            mRootView.prepaymentSuccess(out_trade_no, sn);
                            mRootView.showMessage(baseJson.getRtnInfo());
                        } else {
                            // On failure the countdown stops and the obtain button is re-enabled
                            // so the user can request a new code.
                            stopCountDown = false;
                            mRootView.showMessage(baseJson.getRtnInfo());
                            mRootView.setBtnObtian("重新获取", true);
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


    //**************************************************************分期的网络请求支付*************************************************************/
    public String getMaxPayment() {

        LogUtils.e("-------------------------" + mStageInfo);
        // Returns payAmt minus actPayAmt as computed by ArithUtils.subtract. Before getStageInfo
        // has cached stage info it returns null, so callers must handle null.
        if (mStageInfo != null) {

            return ArithUtils.subtract(mStageInfo.getPayAmt(), mStageInfo.getActPayAmt());
        }
        return null;
    }

    /**
     * 商品分期的查询
     */
    public void getProStages(String proId) {
        mRootView.showLoading();
        mModel.getProStages(proId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {

                            // Here fastjson serializes the data, and the JSON is then parsed into
                            // a ProStagesBean list. A non-success response leaves the view without
                            // a call.
                            String s = JSON.toJSONString(baseJson.getData());
                            List<ProStagesBean> list = JsonUtils.jsonToList(s
                                    , new TypeToken<List<ProStagesBean>>() {
                                    });
                            mRootView.showProStage(list);

                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // On a failed request the view is given null, so showProStage must accept
                        // a missing list; a detached view is skipped.
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.showProStage(null);
                    }
                });
    }

    /**
     * 商品分期的下单
     */
    public void getOnlineOrderCommit(boolean isAlipay, String proid,
                                     String accountid, String orderPersionName,
                                     String orderPersionId, String orderPersionPhone, String orderPersionAddress,
                                     String accId, String accType) {
        mRootView.showLoading();
        mModel.getOnlineOrderCommit(proid, accountid, orderPersionName, orderPersionId, orderPersionPhone,
                orderPersionAddress, accId, accType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            // The purId is kept for the later installment SMS request and for
                            // duringSmscode, then handed to the view so it can continue the online
                            // payment.
                            mPurId = BeanResolveUtil.getVauleFromBaseJson2(baseJson, "purId");
                            mRootView.onlinePayment(mPurId);

                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        // A failed commit is reported through showProStage(null), the same call
                        // getProStages makes on error.
                        mRootView.showProStage(null);
                    }
                });
    }

    /**
     * 分期订单信息查询
     */
    public void getStageInfo(String purId, String stages) {
        mRootView.showLoading();
        mModel.getStageInfo(purId, stages)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        if (baseJson.isSuccess()) {
                            StageInfoBean stageInfoBean = JsonUtils.jsonToBean(JSON.toJSONString(baseJson.getData()),
                                    StageInfoBean.class);
                            // When parsing yields null the user sees a message and any earlier
                            // mStageInfo stays in place; only a parsed bean is cached before the
                            // bank popup opens.
                            if (stageInfoBean == null) {
                                mRootView.showMessage("获取分期订单信息失败");
                                return;
                            }
                            mStageInfo = stageInfoBean;
                            mRootView.bankPopAndShow();
                        } else {
                            mRootView.showMessage(baseJson.getRtnInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (mRootView == null) {
                            return;
                        }
                        // As with the other installment requests, a network error reaches the view
                        // only as showProStage(null).
                        mRootView.showProStage(null);
                    }
                });
    }


    public void duringSmscode(String proid,
                              String accountid, String orderPersionName,
                              String orderPersionId, String orderPersionPhone, String orderPersionAddress,
                              String accId, String accType) {
        // Chooses the next installment step. When purId and stages are both known, it reuses the
        // cached stage info or fetches it once. Otherwise it first commits the order to obtain a
        // purId.
        if (!TextUtils.isEmpty(mPurId) && !TextUtils.isEmpty(mStages)) {
            //调分期详情
            if (mStageInfo == null) {
                getStageInfo(mPurId, mStages);
            } else {
                mRootView.bankPopAndShow();
            }
        } else {
            //下单 先获取purid  才是获取信息
            getOnlineOrderCommit(false, proid, accountid, orderPersionName, orderPersionId, orderPersionPhone,
                    orderPersionAddress, accId, accType);

        }

    }

    /**
     * 分期银行获取验证码
     */
    public void getQPQuickPaySms(String accountId, String hand) {
        mRootView.showLoading();
        // Sends the stored purId and stages with the chosen account. On success it keeps field11
        // for the confirm call and starts the same countdown that one-key payment uses.
        mModel.getQPQuickPaySms(mPurId, mStages,accountId,hand)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.hideLoading();
                        TipUtils.showToast(baseJson.getRtnInfo());
                        if (baseJson.isSuccess()) {
                            stopCountDown = true;
                            times = 60;
                            try {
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
     * 分期银行确认短信
     */
    public void getQPQuickPaySubmit(String smsCode) {
        // Without field11 from a successful installment SMS request there is nothing to confirm,
        // so the call stops with a message.
        if (TextUtils.isEmpty(mField11)) {
            mRootView.showMessage("无效订单，请先获取短信");
            return;
        }
        mModel.getQPQuickPaySubmit(mField11, smsCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseJson>(mErrorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        if (mRootView == null) {
                            return;
                        }
                        // No loading indicator is shown for this request, so none is hidden. On
                        // failure the countdown stops and the obtain button is re-enabled.
                        if (baseJson.isSuccess()) {
                            //订单成功
                            mRootView.showMessage(baseJson.getRtnInfo());
                        } else {
                            stopCountDown = false;
                            mRootView.setBtnObtian("重新获取", true);
                        }
                    }
                });
    }


    /**
     * 设置是否停止倒计时
     */
    public void setStopCountDown(boolean stopCountDown) {
        // Setting false makes the next scheduled tick do nothing, which ends the chain without
        // re-enabling the button.
        this.stopCountDown = stopCountDown;
    }

    /**
     * 递归
     */
    public void countDown() {

        // Each call schedules one tick a second ahead, and a tick that continues calls countDown
        // again. The chain ends when stopCountDown is false, the view is gone, or times reaches 0.
        // Starting from 60, ticks show 59s through 1s and the sixtieth tick re-enables the button.
        if (executor == null) {
            executor = new ScheduledThreadPoolExecutor(5);
        }
        executor.schedule(new Runnable() {
                              @Override
                              public void run() {
                                  if (stopCountDown) {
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

                              }
                          }, 1, TimeUnit.SECONDS
        );
    }

    @Override
    public void unDispose() {
        // A tick that is already scheduled still runs, but with the flag false it changes nothing.
        super.unDispose();
        //解除订阅的同时停止倒计时
        setStopCountDown(false);
    }

}
