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

    //机具类型和台数 (method = "machineTypeList"): 列表, 每项 type, name, iconurl, count
    @FormUrlEncoded
    @POST("app")
    Observable<BaseJson> getMachineTypeList(@Field("method") String method);

    //同上, 只数 bindStatus, activeFlag, actFlag 相符的机具 (0 或 1; 2 为不限)
    @FormUrlEncoded
    @POST("app")
    Observable<BaseJson> machineTypeList(@Field("method") String method, @Field("bindStatus") String bindStatus,
                                         @Field("activeFlag") String activeFlag, @Field("actFlag") String actFlag);

    //业务分析商户列表: 列表, 每项 MyClientListBean 的字段
    @FormUrlEncoded
    @POST("app/getBusinessList")
    Observable<BaseJson> getBusinessList(@Field("province") String province, @Field("city") String city, @Field("sort") String sort,
                                         @Field("size") int size, @Field("status") Integer status, @Field("type") Integer type);

    //某机具类型的产品 (type 为空时全部): ProductInfoBean 列表
    @FormUrlEncoded
    @POST("app/getProductType")
    Observable<BaseJson> getProductType(@Field("type") String type);

    //个人业绩 (按日): Gryjday 列表
    @FormUrlEncoded
    @POST("app/getgryjday")
    Observable<BaseJson> getgryjday(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    //个人业绩 (按月): Getgryjmonth 列表
    @FormUrlEncoded
    @POST("app/getgryjmonth")
    Observable<BaseJson> getgryjmonth(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    //伙伴业绩 (按日): Huobanyjday 列表
    @FormUrlEncoded
    @POST("app/gethuobanyjday")
    Observable<BaseJson> gethuobanyjday(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    //伙伴业绩 (按月): Huobanyjmonth 列表
    @FormUrlEncoded
    @POST("app/gethuobanyjmonth")
    Observable<BaseJson> gethuobanyjmonth(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    //伙伴详情: PartnerTransctionBean
    @FormUrlEncoded
    @POST("app/getpartnerDetailNew")
    Observable<BaseJson> getpartnerDetailNew(@Field("partnerId") int partnerId);

    //服务工单类型: {list: [name, icon, type, checkTime]}
    @FormUrlEncoded
    @POST("app/getServiceSheet")
    Observable<BaseJson> getServiceSheet(@Field("platform") String platform);
}
