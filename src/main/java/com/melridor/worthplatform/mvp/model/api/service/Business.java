package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 商户接口
 */
public interface Business {

    //给商户绑定机具 (编号用逗号分隔), 机具须属于该商户的伙伴
    @FormUrlEncoded
    @POST("business/customerBind")
    Observable<BaseJson> customerBind(@Field("businessId") String businessId, @Field("sns") String sns);

    //商户的增机记录: AddMachineRecordBean 列表, keyword 为编号包含
    @FormUrlEncoded
    @POST("business/getAddMachineRecord")
    Observable<BaseJson> getAddMachineRecord(@Field("businessId") String businessId, @Field("keyword") String keyword,
                                             @Field("pageNum") String pageNum, @Field("pageSize") String pageSize);

    //商户详情: MyClientBean 的字段
    @FormUrlEncoded
    @POST("business/getMyBusinessDetailById")
    Observable<BaseJson> getMyBusinessDetailById(@Field("id") int id);

    //商户列表: list (MyClientListBean), total; bussType 类型, sortType 1 按本月交易额 2 按入网时间, orderWay ASC/DESC
    @FormUrlEncoded
    @POST("business/getMyBusinessList")
    Observable<BaseJson> getMyBusinessList(@Field("businessTypes") String businessTypes, @Field("keyword") String keyword,
                                           @Field("bussType") String bussType, @Field("sortType") String sortType,
                                           @Field("orderWay") String orderWay, @Field("pageNum") Integer pageNum,
                                           @Field("pageSize") Integer pageSize);
}
