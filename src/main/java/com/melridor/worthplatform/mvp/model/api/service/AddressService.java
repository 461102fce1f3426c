package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 收货地址接口, 都需要登录的 token
 */
public interface AddressService {

    //地址列表 (默认地址在前), onlyDefault 为 true 时只取默认地址: data 为 AddressInfoBean 列表
    @FormUrlEncoded
    @POST("address/getAddressList")
    Observable<BaseJson> getAddressList(@Field("token") String token, @Field("onlyDefault") Boolean onlyDefault);

    //新增地址
    @FormUrlEncoded
    @POST("address/saveAddress")
    Observable<BaseJson> saveAddress(@Field("receiveName") String receiveName, @Field("mobile") String mobile,
                                     @Field("provinceId") String provinceId, @Field("cityId") String cityId,
                                     @Field("countyId") String countyId, @Field("fullAddr") String fullAddr,
                                     @Field("detailAddr") String detailAddr, @Field("bDefault") String bDefault,
                                     @Field("token") String token);

    //修改地址, 空的字段不修改
    @FormUrlEncoded
    @POST("address/updateAddress")
    Observable<BaseJson> updateAddress(@Field("token") String token, @Field("id") int id,
                                       @Field("receiveName") String receiveName, @Field("mobile") String mobile,
                                       @Field("provinceId") String provinceId, @Field("cityId") String cityId,
                                       @Field("countyId") String countyId, @Field("fullAddr") String fullAddr,
                                       @Field("detailAddr") String detailAddr, @Field("bDefault") int bDefault);

    //删除地址
    @FormUrlEncoded
    @POST("address/deleteAddress")
    Observable<BaseJson> deleteAddress(@Field("token") String token, @Field("id") int id);
}
