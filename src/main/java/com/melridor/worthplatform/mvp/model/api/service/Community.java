package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 社区接口; 第一个参数 method 决定执行哪个操作
 */
public interface Community {

    //社区菜单 (method = "getCommunityMenu"): 列表, 每项 id, name, type
    @FormUrlEncoded
    @POST("community")
    Observable<BaseJson> getCommunityMenu(@Field("method") String method);

    //菜单下的栏目: 列表, 每项 id, name
    @FormUrlEncoded
    @POST("community/getMenuModel")
    Observable<BaseJson> getMenuModel(@Field("menuId") String menuId);

    //栏目内容, 分页 (pageNo 从 0 开始, type "2" 按点击数排序, 其他按时间): data.records 为列表, 每项 CommunityModelBean 的字段
    @FormUrlEncoded
    @POST("community/getCommunityModel")
    Observable<BaseJson> getCommunityModel(@Field("menuId") String menuId, @Field("modelId") String modelId,
                                           @Field("pageNo") String pageNo, @Field("pageSize") String pageSize,
                                           @Field("type") String type);

    //记录内容的点击
    @FormUrlEncoded
    @POST("community/saveClick")
    Observable<BaseJson> saveClick(@Field("id") String id);

    //伙伴心声投稿: 内容和一张照片的地址
    @FormUrlEncoded
    @POST("community/savePartnerVoice")
    Observable<BaseJson> savePartnerVoice(@Field("content") String content, @Field("picture") String picture);
}
