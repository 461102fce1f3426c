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
}
