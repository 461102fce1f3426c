package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 产品接口
 */
public interface ProductService {

    //某种积分可兑换的产品: data 为 ProductInfoBean 列表
    @FormUrlEncoded
    @POST("product/getGoldProducts")
    Observable<BaseJson> getGoldProducts(@Field("goldType") Integer goldType);
}
