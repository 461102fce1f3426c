package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 统计接口
 */
public interface StatisticService {

    //业绩概况: PartnerSurveyDataBean 的字段
    @FormUrlEncoded
    @POST("statistic/getPartnerSurveyData")
    Observable<BaseJson> getPartnerSurveyData(@Field("token") String token);

    //个人每日数据: PartnerEveryDayData 列表
    @FormUrlEncoded
    @POST("statistic/getPartnerEveryDayData")
    Observable<BaseJson> getPartnerEveryDayData(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    //个人每月数据: PartnerEveryMonthData 列表
    @FormUrlEncoded
    @POST("statistic/getPartnerEveryMonthData")
    Observable<BaseJson> getPartnerEveryMonthData(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    //团队每日数据: PartnerTeamEveryDayData 列表
    @FormUrlEncoded
    @POST("statistic/getPartnerTeamEveryDayData")
    Observable<BaseJson> getPartnerTeamEveryDayData(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    //团队每月数据: PartnerTeamEveryMonthData 列表
    @FormUrlEncoded
    @POST("statistic/getPartnerTeamEveryMonthData")
    Observable<BaseJson> getPartnerTeamEveryMonthData(@Field("token") String token, @Field("page") int page, @Field("pageSize") int pageSize);

    //昨日排行榜 (昨日有激活或交易的伙伴, 按激活数再按交易额): LeaderBoardBean 列表
    @FormUrlEncoded
    @POST("statistic/getYesterdayPartnerActivateCount")
    Observable<BaseJson> getYesterdayPartnerActivateCount(@Field("token") String token);

    //我的客户列表: MyClientListBean 列表, expandData 为 month, monthCount, totalCount
    @FormUrlEncoded
    @POST("statistic/getMyClientList")
    Observable<BaseJson> getMyClientList(@Field("token") String token, @Field("page") int page, @Field("keyword") String keyword,
                                         @Field("clientType") int clientType, @Field("clientStatus") int clientStatus, @Field("size") Integer size);

    //客户简报: MyClientBriefBean
    @FormUrlEncoded
    @POST("statistic/getClientBusinessBrief")
    Observable<BaseJson> getClientBusinessBrief(@Field("token") String token);

    //伙伴简报: MyPartnerBriefBean
    @FormUrlEncoded
    @POST("statistic/getPartnerBrief")
    Observable<BaseJson> getPartnerBrief(@Field("token") String token);

    //我的伙伴列表 (status 0 本月 1 上月 2 累计, type 0/1 商户数正/倒序 2/3 交易额正/倒序): MyPartnerListBean 列表,
    //expandData 为 month, recommendCount
    @FormUrlEncoded
    @POST("statistic/getPartnerList")
    Observable<BaseJson> getPartnerList(@Field("token") String token, @Field("account") String account, @Field("status") Integer status,
                                        @Field("type") Integer type, @Field("page") int page, @Field("limit") int limit);

    //机构专区: OrganizationInitBean
    @FormUrlEncoded
    @POST("statistic/getOrganizationInit")
    Observable<BaseJson> getOrganizationInit(@Field("token") String token);

    //商户交易记录 (每页 10 条)
    @FormUrlEncoded
    @POST("statistic/getClientDetailTransaction")
    Observable<BaseJson> getClientDetailTransaction(@Field("token") String token, @Field("businessId") int businessId, @Field("page") int page);

    //商户详情: MyClientBean
    @FormUrlEncoded
    @POST("statistic/getBusinessInfo")
    Observable<BaseJson> getBusinessInfo(@Field("token") String token, @Field("id") int id);

    //商户可转移的伙伴: InitChangePartnerBean 列表
    @FormUrlEncoded
    @POST("statistic/getInitChangePartner")
    Observable<BaseJson> getInitChangePartner(@Field("token") String token, @Field("businessId") int businessId);

    //把商户转移给伙伴
    @FormUrlEncoded
    @POST("statistic/getChangePartnerInfo")
    Observable<BaseJson> getChangePartnerInfo(@Field("token") String token, @Field("businessId") int businessId, @Field("partnerId") int partnerId);

    //伙伴详情: PartnerTransctionBean
    @FormUrlEncoded
    @POST("statistic/getPartnerInfo")
    Observable<BaseJson> getPartnerInfo(@Field("token") String token, @Field("partnerId") int partnerId);

    //激活走势 (type 0 本月按日 1 近一年按月, partnerId 0 为自己): PartnerActivateCountBean 列表
    @FormUrlEncoded
    @POST("statistic/getPartnerActivateCountInfo")
    Observable<BaseJson> getPartnerActivateCountInfo(@Field("token") String token, @Field("type") int type, @Field("partnerId") int partnerId);

    //交易额走势 (type, partnerId 同上): PartnerMoneyCountBean 列表
    @FormUrlEncoded
    @POST("statistic/getPartnerMoneyCountInfo")
    Observable<BaseJson> getPartnerMoneyCountInfo(@Field("token") String token, @Field("type") int type, @Field("partnerId") int partnerId);

    //本月按日的交易走势, payType 为机具类型 (0 全部)
    @FormUrlEncoded
    @POST("statistic/getTranscationTrend")
    Observable<BaseJson> getTranscationTrend(@Field("token") String token, @Field("payType") int payType);

    //自己的业绩: OnlyPartnerDataBean
    @FormUrlEncoded
    @POST("statistic/getOnlyPartnerData")
    Observable<BaseJson> getOnlyPartnerData(@Field("token") String token);

    //本月按日的激活和交易额 (partnerId 0 为自己)
    @FormUrlEncoded
    @POST("statistic/getOnlyPartnerCount")
    Observable<BaseJson> getOnlyPartnerCount(@Field("token") String token, @Field("partnerId") int partnerId);

    //伙伴的激活走势, 不带 token (type 0 本月按日 1 近一年按月): PartnerActivateCountBean 列表
    @FormUrlEncoded
    @POST("statistic/getOnlyPartnerCountNew")
    Observable<BaseJson> getOnlyPartnerCountNew(@Field("type") int type, @Field("partnerId") int partnerId);

    //团队业绩: RecommendPartnerDataBean
    @FormUrlEncoded
    @POST("statistic/getRecommendPartnerData")
    Observable<BaseJson> getRecommendPartnerData(@Field("token") String token);

    //团队走势 (time 0 本月按日 1 近一年按月): PartnerTeamLineBean 列表
    @FormUrlEncoded
    @POST("statistic/getRecommendPartnerCount")
    Observable<BaseJson> getRecommendPartnerCount(@Field("token") String token, @Field("time") int time);
}
