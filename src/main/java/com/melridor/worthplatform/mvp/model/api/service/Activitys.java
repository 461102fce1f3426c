package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 活动接口; 第一个参数 method 决定执行哪个操作 (同一 method 的几个操作由所带的字段区分)
 */
public interface Activitys {

    //能否参加活动 (method = "activityAuth"): data.Auth 为 "1" 时可以
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getActivityAuth(@Field("method") String method, @Field("token") String token,
                                         @Field("activityId") String activityId);

    //当前活动 (method = "activityclick"): data 为 activityName, actionUrl
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getActivityClick(@Field("method") String method, @Field("token") String token);

    //礼包活动列表: data.list 为 ActList
    @FormUrlEncoded
    @POST("activitys/getActList")
    Observable<BaseJson> getActList(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    //活动的礼包商品 (method = "activityList"): data.list 为 ActivitysListBean
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getActivityList(@Field("method") String method, @Field("token") String token,
                                         @Field("activityId") String activityId, @Field("pageNum") String pageNum,
                                         @Field("pageSize") String pageSize);

    //礼包详情 (method = "goodsinfo"): data 为 GiftPackageDetailsBean
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getGoodsInfo(@Field("method") String method, @Field("token") String token,
                                      @Field("goodsId") String goodsId, @Field("firstInstitutionId") String firstInstitutionId);

    //快捷支付银行卡 (method = "quick_pay_sms"): data.list 为 QuickPayBankBean
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getQuickPaySwaccidlist(@Field("method") String method, @Field("token") String token,
                                                @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    //下礼包订单并发快捷支付短信 (method = "quick_pay_submit"): data 为 out_trade_no, sn
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getQuickPaySms(@Field("method") String method, @Field("token") String token,
                                        @Field("goodsId") String goodsId, @Field("swpaccid") String swpaccid,
                                        @Field("productId") String productId, @Field("activityId") String activityId,
                                        @Field("quantity") String quantity, @Field("expressWay") String expressWay,
                                        @Field("address") String address, @Field("mobile") String mobile,
                                        @Field("receiveName") String receiveName);

    //用短信验证码完成快捷支付 (method = "quick_pay_submit")
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getQuickPaySubmit(@Field("method") String method, @Field("token") String token,
                                           @Field("outTradeNo") String outTradeNo, @Field("smsCode") String smsCode);

    //礼包订单列表 (method = "orderlineinfo"): data.list 为 ActivitysPurchaseOrderListBean
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getOrderlinelist(@Field("method") String method, @Field("token") String token,
                                          @Field("status") String status, @Field("pageNum") String pageNum,
                                          @Field("pageSize") String pageSize);

    //礼包订单详情 (method = "orderlineinfo"): data 为 ActivitysPurchaseOrderInfoBean
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getOrderlineinfo(@Field("method") String method, @Field("token") String token,
                                          @Field("outTradeNo") String outTradeNo);

    //确认收货 (method = "confirmationreceipt")
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getConfirmationreceipt(@Field("method") String method, @Field("token") String token,
                                                @Field("outTradeNo") String outTradeNo);

    //订单的机具编号 (method = "ordersonlinepos"): data 为 PosSnBean 列表
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getOrdersonLinepos(@Field("method") String method, @Field("token") String token,
                                            @Field("id") String id);

    //活动奖励 (method = "myward"), type 10001 进行中, 10000 已结束: data 为 RewardActivitysListBean 列表
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getMyward(@Field("method") String method, @Field("token") String token,
                                   @Field("type") String type);

    //分期礼包的分期方案 (method = "onlinepure_commit"): data 为 ProStagesBean 列表
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getProStages(@Field("method") String method, @Field("goodsId") String goodsId);

    //下分期礼包订单 (method = "onlinepure_commit"): data.purId
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getOnlineOrderCommit(@Field("method") String method, @Field("goodsId") String goodsId,
                                              @Field("productId") String productId, @Field("activityId") String activityId,
                                              @Field("quantity") String quantity, @Field("expressWay") String expressWay,
                                              @Field("address") String address, @Field("mobile") String mobile,
                                              @Field("receiveName") String receiveName);

    //某一期的付款信息 (method = "onlinepure_getStageInfo"): data 为 StageInfoBean
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getStageInfo(@Field("method") String method, @Field("purId") String purId,
                                      @Field("stages") String stages);

    //分期付款发短信 (method = "onlinepure_getStageInfo"): data.field11 为支付单号
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getOnlineQPSms(@Field("method") String method, @Field("purId") String purId,
                                        @Field("stages") String stages, @Field("payAmt") String payAmt,
                                        @Field("swpaccid") String swpaccid);

    //分期付款提交 (method = "onlinepure_QPSubmit")
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getQPQuickPaySubmit(@Field("method") String method, @Field("field11") String field11,
                                             @Field("smsCode") String smsCode);

    //分期付款结果 (method = "getOnlinepureQPSubmitRs"): data.payStatus 3 成功, 4 失败
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getOnlinepureQPSubmitRs(@Field("method") String method, @Field("field11") String field11);

    //分期礼包订单列表 (method = "getOnlinepurePurList"), type 1 付款, 2 收货: data.list 为 OnlinePurBean
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getOnlinepurePurList(@Field("method") String method, @Field("type") String type,
                                              @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    //分期礼包订单详情 (method = "getOnlinepurePurInfo"): data 为 StageSupportGiftDetailBean
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getOnlinepurePurInfo(@Field("method") String method, @Field("purId") String purId);

    //分期礼包订单的发货 (method = "getOnlinepurePurSendPos"): data 为 ExpressDeliveryBean
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getOnlinepurePurSendPos(@Field("method") String method, @Field("purId") String purId);

    //确认收到一次发货 (method = "getOnlinepurePurSendPos")
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getOnlinepureComRece(@Field("method") String method, @Field("sendId") String sendId);

    //线上库存 (method = "initposcount"): data 为 LinePosCountBean
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getInitPosCount(@Field("method") String method, @Field("token") String token);

    //库存记录 (method = "initposcountrecode"), type 1 入库, 2 出库: data.list 为 InventoryRecordBean
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getInitPosCountRecode(@Field("method") String method, @Field("token") String token,
                                               @Field("type") String type, @Field("pageNum") String pageNum,
                                               @Field("pageSize") String pageSize, @Field("startTime") String startTime,
                                               @Field("endTime") String endTime);

    //银行卡类型 (method = "checkcardtype"): data.bank_type D 借记卡, C 信用卡
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getCheckCardtype(@Field("method") String method, @Field("token") String token,
                                          @Field("cardNo") String cardNo);

    //绑定快捷支付银行卡 (method = "hsbindCardback"), 借记卡不需要 cvn2, expired
    @FormUrlEncoded
    @POST("activitys")
    Observable<BaseJson> getHsbindCardback(@Field("method") String method, @Field("token") String token,
                                           @Field("cardNo") String cardNo, @Field("mobile") String mobile,
                                           @Field("cvn2") String cvn2, @Field("expired") String expired);
}
