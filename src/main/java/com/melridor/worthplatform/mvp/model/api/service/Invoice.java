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
}
