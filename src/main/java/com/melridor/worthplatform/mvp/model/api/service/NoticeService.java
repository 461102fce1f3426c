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

    //业务通知, 分页 (pageNum 从 1 开始): data.list 为列表, 每项 NotificationBean 的字段
    @FormUrlEncoded
    @POST("notice/getNotificationList")
    Observable<BaseJson> getNotificationList(@Field("token") String token, @Field("pageSize") int pageSize,
                                             @Field("pageNum") int pageNum);

    //标记已读
    @FormUrlEncoded
    @POST("notice/readNotification")
    Observable<BaseJson> readNotification(@Field("token") String token, @Field("id") int id);

    //删除通知
    @FormUrlEncoded
    @POST("notice/deleteNotification")
    Observable<BaseJson> deleteNotification(@Field("token") String token, @Field("id") int id);

    //系统消息 (method = "getSysMessage"): 列表, 每项 SystemNotifiactionBean 的字段
    @FormUrlEncoded
    @POST("notice")
    Observable<BaseJson> getSysMessage(@Field("method") String method, @Field("token") String token);

    //系统消息详情 (method = "getSysMessageDetail"), 读后标为已读
    @FormUrlEncoded
    @POST("notice")
    Observable<BaseJson> getSysMessageDetail(@Field("method") String method, @Field("token") String token,
                                             @Field("id") String id);
}
