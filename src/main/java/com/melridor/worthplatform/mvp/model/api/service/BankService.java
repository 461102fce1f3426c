package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 合伙人的结算银行卡
 */
public interface BankService {

    //支持的银行: type 0 全部, 1 发借记卡的, 2 发贷记卡的; name, code 为空时不过滤; data 为 BankBean 列表
    @FormUrlEncoded
    @POST("bankService/getBankList")
    Observable<BaseJson> getBankList(@Field("type") String type, @Field("name") String name, @Field("code") String code);

    //更换结算卡 (短信验证码类型 changeBankCard)
    @FormUrlEncoded
    @POST("bankService/changeBank")
    Observable<BaseJson> changeBank(@Field("token") String token, @Field("bankPic") String bankPic,
                                    @Field("cardNo") String cardNo, @Field("bankId") int bankId,
                                    @Field("captcha") String captcha);

    //当前结算卡: data 为 BankInfoBean, 未绑卡时为 null
    @FormUrlEncoded
    @POST("bankService/getPartnerBank")
    Observable<BaseJson> getPartnerBank(@Field("token") String token);
}
