package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.LoginResult;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoValidateResult;
import com.melridor.worthplatform.mvp.model.entity.RegisterResult;
import com.melridor.worthplatform.mvp.model.entity.RegisterSendCaptchaResult;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登录相关接口
 */
public interface LoginService {

    //登录, password 为 MD5 后的密码; 成功时 data 为 token, expandData 含 partner (用户信息) 和 tt
    @FormUrlEncoded
    @POST("login/login")
    Observable<LoginResult> getLoginResult(@Field("mobile") String mobile, @Field("password") String password);

    //用明文密码换取 token, 返回同登录
    @FormUrlEncoded
    @POST("login/token")
    Observable<LoginResult> token(@Field("mobile") String mobile, @Field("password") String password);

    //上报登录设备信息, data.loginStatus 为登录状态
    @FormUrlEncoded
    @POST("login/loginInfo")
    Observable<BaseJson> loginInfo(@Field("loginName") String loginName, @Field("loginPwd") String loginPwd,
                                   @Field("smsCode") String smsCode, @Field("imei") String imei,
                                   @Field("systemType") String systemType, @Field("version") String version,
                                   @Field("devDesc") String devDesc);

    //注册: 给手机号发验证码, 已注册的手机号不发
    @FormUrlEncoded
    @POST("login/registerPhoneCode")
    Observable<RegisterSendCaptchaResult> getRegisterPhoneCode(@Field("mobile") String mobile);

    //注册第一步: 校验邀请码, 手机号和验证码
    @FormUrlEncoded
    @POST("login/registerValidate")
    Observable<RegisterInfoValidateResult> getRegisterValidateResult(@Field("referKey") String referKey,
                                                                     @Field("mobile") String mobile,
                                                                     @Field("captcha") String captcha);

    //注册, 密码为 MD5 后的值; 成功时同登录: data 为 token, expandData 含 partner
    @FormUrlEncoded
    @POST("login/register")
    Observable<RegisterResult> getRegisterResult(@Field("referKey") String referKey, @Field("mobile") String mobile,
                                                 @Field("captcha") String captcha, @Field("password") String password,
                                                 @Field("rePassword") String rePassword);
}
