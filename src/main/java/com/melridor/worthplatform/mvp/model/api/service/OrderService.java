package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 机具兑换订单接口, 都需要登录的 token
 */
public interface OrderService {

    //校验支付密码 (MD5): 未设置支付密码时 code 为 11
    @FormUrlEncoded
    @POST("order/checkPayPwd")
    Observable<BaseJson> checkPayPwd(@Field("token") String token, @Field("payPwd") String payPwd);

    //提交兑换订单: data.sn 为订单号
    @FormUrlEncoded
    @POST("order/saveOrder")
    Observable<BaseJson> saveOrder(@Field("token") String token, @Field("productId") int productId,
                                   @Field("quantity") int quantity, @Field("expressWay") int expressWay,
                                   @Field("skuId") int skuId, @Field("serviceId") int serviceId, @Field("gold") int gold,
                                   @Field("address") String address, @Field("mobile") String mobile,
                                   @Field("receiveName") String receiveName, @Field("payWay") int payWay,
                                   @Field("money") double money, @Field("machineType") int machineType);

    //可选的服务商: data 为 CommitOrderServiceListBean 列表
    @FormUrlEncoded
    @POST("order/getSelfServices")
    Observable<BaseJson> getSelfServices(@Field("token") String token);

    //按姓名或手机号搜索自己的合伙人: data 为 PartnerSearchBean 列表
    @FormUrlEncoded
    @POST("order/getSelfPartner")
    Observable<BaseJson> getSelfPartner(@Field("token") String token, @Field("partnerName") String partnerName);

    //我的兑换订单 (status 不传为全部): data.list 为 PurchaseOrderListBean
    @FormUrlEncoded
    @POST("order/getPurchaseOrderList")
    Observable<BaseJson> getPurchaseOrderList(@Field("token") String token, @Field("status") Integer status,
                                              @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //向我申请的兑换订单: data.list 为 PurchaseOrderListBean
    @FormUrlEncoded
    @POST("order/getPurchaseRequestOrderList")
    Observable<BaseJson> getPurchaseRequestOrderList(@Field("token") String token, @Field("status") Integer status,
                                                     @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //我的兑换订单详情: data 为 PurchaseOrderDetailBean
    @FormUrlEncoded
    @POST("order/getPurchaseOrderDetail")
    Observable<BaseJson> getPurchaseOrderDetail(@Field("token") String token, @Field("sn") String sn);

    //向我申请的兑换订单详情: data 为 PurchaseOrderDetailBean
    @FormUrlEncoded
    @POST("order/getPurchaseRequestOrderDetail")
    Observable<BaseJson> getPurchaseRequestOrderDetail(@Field("token") String token, @Field("sn") String sn);

    //取消待发货的订单, 退回积分
    @FormUrlEncoded
    @POST("order/cancelOrder")
    Observable<BaseJson> cancelOrder(@Field("token") String token, @Field("sn") String sn);

    //确认收货
    @FormUrlEncoded
    @POST("order/confirmOrder")
    Observable<BaseJson> confirmOrder(@Field("token") String token, @Field("sn") String sn);

    //服务商发放机具: sns 为逗号分隔的机具编号
    @FormUrlEncoded
    @POST("order/confirmDeliverOrder")
    Observable<BaseJson> confirmDeliverOrder(@Field("token") String token, @Field("sn") String sn,
                                             @Field("quantity") int quantity, @Field("expressNo") String expressNo,
                                             @Field("expressCompany") String expressCompany, @Field("sns") String sns);

    //快递公司: data 为 ExpressInfoBean 列表
    @FormUrlEncoded
    @POST("order/getExpressList")
    Observable<BaseJson> getExpressList(@Field("token") String token);
}
