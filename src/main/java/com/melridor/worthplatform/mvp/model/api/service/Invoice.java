package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 发票接口
 */
public interface Invoice {

    //开票助手: InvoiceAssistantBean 的字段
    @FormUrlEncoded
    @POST("invoice/invoiceAssistant")
    Observable<BaseJson> invoiceAssistant(@Field("token") String token);

    //可开票的月份: PreApplyInvoiceBean 列表; 没有可开票金额时失败, rtnInfo 为原因
    @FormUrlEncoded
    @POST("invoice/preApplyInvoice")
    Observable<BaseJson> preApplyInvoice(@Field("token") String token);

    //开票预览: monthList 为月份 ("yyyy-MM") 的 JSON 数组; data 为 ApplyInvoice 的字段
    @FormUrlEncoded
    @POST("invoice/applyInvoice")
    Observable<BaseJson> applyInvoice(@Field("monthList") String monthList);

    //提交开票申请: data 为 InvoiceCommit 的字段
    @FormUrlEncoded
    @POST("invoice/invoiceCommit")
    Observable<BaseJson> invoiceCommit(@Field("monthList") String monthList);

    //开票记录, 按月分组 (InvoiceRecordBean 列表): 申请日期 "yyyy-MM-dd" 的范围和审核状态, 都可为空
    @FormUrlEncoded
    @POST("invoice/invoiceRecord")
    Observable<BaseJson> invoiceRecord(@Field("startTime") String startTime,
                                       @Field("endTime") String endTime, @Field("auditStatus") String auditStatus);

    //发票详情: data 为 InvoiceInfoBean 的字段
    @FormUrlEncoded
    @POST("invoice/getInvoiceInfo")
    Observable<BaseJson> getInvoiceInfo(@Field("invoiceId") String invoiceId);

    //纸质发票的快递信息: expressId 为快递公司 (ExpressInfoBean) 的 id
    @FormUrlEncoded
    @POST("invoice/setExpressInfo")
    Observable<BaseJson> setExpressInfo(@Field("invoiceId") String invoiceId, @Field("expressId") String expressId,
                                        @Field("expressNumber") String expressNumber);
}
