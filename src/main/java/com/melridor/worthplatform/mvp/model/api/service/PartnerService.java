package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 合伙人接口, 都需要登录的 token
 */
public interface PartnerService {

    //退出登录
    @FormUrlEncoded
    @POST("partner/loginOut")
    Observable<BaseJson> loginOut(@Field("token") String token);

    //用户信息: data 为 UserEntity 的字段
    @FormUrlEncoded
    @POST("partner/getPartnerInfo")
    Observable<BaseJson> getPartnerInfo(@Field("token") String token);

    //企业认证状态: data.status 0 未认证, 1 认证中, 2 认证成功, 3 认证失败
    @FormUrlEncoded
    @POST("partner/getPartnerCAStatus")
    Observable<BaseJson> getPartnerCAStatus(@Field("token") String token);

    //认证说明: data.certificationFlag
    @FormUrlEncoded
    @POST("partner/getCertificationFlag")
    Observable<BaseJson> getCertificationFlag(@Field("token") String token);
}
