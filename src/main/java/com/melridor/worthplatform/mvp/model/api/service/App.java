package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * App 首页和业绩接口
 */
public interface App {

    //首页数据 (method = "getindex"): thisMonth, newPartner, newMerchant, lastMonth, yield
    @FormUrlEncoded
    @POST("app")
    Observable<BaseJson> getIndex(@Field("method") String method);

    //业绩详情 (method = "getyjDetail"): PerformanceDetail 的字段
    @FormUrlEncoded
    @POST("app")
    Observable<BaseJson> getyjDetail(@Field("method") String method);

    //首页菜单: 列表, 每项 id, name, iconUrl
    @FormUrlEncoded
    @POST("app/getAppmenu")
    Observable<BaseJson> getAppmenu(@Field("platform") String platform);
}
