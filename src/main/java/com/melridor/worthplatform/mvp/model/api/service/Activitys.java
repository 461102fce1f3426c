package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 活动接口; 第一个参数 method 决定执行哪个操作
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
}
