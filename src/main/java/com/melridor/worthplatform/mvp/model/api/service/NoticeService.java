package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 通知接口
 */
public interface NoticeService {

    //首页滚动的通知: 列表, 每项 NotificationBean 的字段
    @FormUrlEncoded
    @POST("notice/showTopNotice")
    Observable<BaseJson> showTopNotice(@Field("token") String token);
}
