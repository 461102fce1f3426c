package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 积分接口, 都需要登录的 token
 */
public interface GoldService {

    //各类积分: data 为 GoldInfo 的字段
    @FormUrlEncoded
    @POST("gold/getGoldInfo")
    Observable<BaseJson> getGoldInfo(@Field("token") String token);

    //累计获得和冻结 (兑换中) 的积分: data 为 allGold, frozenGold
    @FormUrlEncoded
    @POST("gold/getAllGold")
    Observable<BaseJson> getAllGold(@Field("token") String token);

    //可用积分: data.availableGold
    @FormUrlEncoded
    @POST("gold/getAvailableGold")
    Observable<BaseJson> getAvailableGold(@Field("token") String token);

    //积分明细, 分页: coinType 1 收入, 2 支出, 3 或空为全部; data.list 为 CoinListBean 列表
    @FormUrlEncoded
    @POST("gold/getGoldList")
    Observable<BaseJson> getGoldList(@Field("token") String token, @Field("coinType") Integer coinType,
                                     @Field("curPage") int curPage, @Field("pageSize") int pageSize);

    //一条积分明细: data 为 CoinListBean 的字段
    @FormUrlEncoded
    @POST("gold/getGoldDetail")
    Observable<BaseJson> getGoldDetail(@Field("token") String token, @Field("id") int id);

    //各积分的可用数量和兑换一台所需积分 (GoldInfoPlatform 列表)
    @FormUrlEncoded
    @POST("gold/getGoldInfoPlatform")
    Observable<BaseJson> getGoldInfoPlatform(@Field("token") String token);
}
