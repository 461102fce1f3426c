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
}
