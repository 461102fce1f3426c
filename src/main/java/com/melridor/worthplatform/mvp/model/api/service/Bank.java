package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 银行信息 (企业认证用): 银行名称列表, 卡号所属银行, 支行
 */
public interface Bank {

    //卡号所属的银行: data.bankName
    @FormUrlEncoded
    @POST("bank/getBankName")
    Observable<BaseJson> getBankName(@Field("bankCardNo") String bankCardNo);

    //该银行在省市下的支行: data 为支行名称列表
    @FormUrlEncoded
    @POST("bank/getBankBranch")
    Observable<BaseJson> getBankBranch(@Field("bankName") String bankName, @Field("province") String province,
                                       @Field("city") String city);

    //银行名称列表 (keyword 为空时全部): data 为名称列表
    @FormUrlEncoded
    @POST("bank/getBankListNew")
    Observable<BaseJson> getBankListNew(@Field("keyword") String keyword);
}
