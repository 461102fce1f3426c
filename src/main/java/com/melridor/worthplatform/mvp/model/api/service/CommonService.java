package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 公共接口; 第一个参数为 method 的接口都发到 "common", 由 method 决定执行哪个操作
 */
public interface CommonService {

    //最新版本的协议: data 为 number, agentUrl, privacyUrl
    @FormUrlEncoded
    @POST("common")
    Observable<BaseJson> getAgreementEdition(@Field("method") String method);

    //系统配置: type 为配置项, data 为 note1, note2, note3, remark
    @FormUrlEncoded
    @POST("common")
    Observable<BaseJson> getSysCnf(@Field("method") String method, @Field("type") String type);

    //广告开关: data.showFlag
    @FormUrlEncoded
    @POST("common")
    Observable<BaseJson> getADSDKConfig(@Field("method") String method);

    //客服电话: data.tel
    @FormUrlEncoded
    @POST("common")
    Observable<BaseJson> getCusServiceTel(@Field("method") String method);

    //网页地址: data 为网址
    @FormUrlEncoded
    @POST("common/jumpToWeb")
    Observable<BaseJson> jumpToWeb(@Field("webId") int webId);

    //轮播图: position 1 顶部, 2 底部
    @FormUrlEncoded
    @POST("common/getBanner")
    Observable<BaseJson> getBanner(@Field("position") int position);

    //版本检查, 只返回提示
    @FormUrlEncoded
    @POST("common/validateAppVersion")
    Observable<BaseJson> validateAppVersion(@Field("versionCode") String versionCode, @Field("platform") String platform);

    //有新版本时成功, data 为 lastEdition 和 bCompel
    @FormUrlEncoded
    @POST("common/validateEdition")
    Observable<BaseJson> validateEdition(@Field("versionCode") String versionCode, @Field("type") int type);

    //给手机号发验证码, type 为用途: updatepassword 忘记密码 (已注册的手机号), changeMobile 换绑的新手机号 (未注册的)
    @FormUrlEncoded
    @POST("common/getPhoneCode")
    Observable<BaseJson> getPhoneCode(@Field("type") String type, @Field("mobile") String mobile);

    //校验手机验证码 (不作废, 后续提交时再用)
    @FormUrlEncoded
    @POST("common/validateCaptcha")
    Observable<BaseJson> getCaptchaValidateResult(@Field("type") String type, @Field("mobile") String mobile,
                                                  @Field("captcha") String captcha);
}
