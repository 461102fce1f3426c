package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 合伙人接口; 带 token 的接口都需要登录
 */
public interface PartnerService {

    //退出登录
    @FormUrlEncoded
    @POST("partner/loginOut")
    Observable<BaseJson> loginOut(@Field("token") String token);

    //用户信息: data 为 UserEntity 的字段
    @FormUrlEncoded
    @POST("partner/getPartnerInfo")
    Observable<BaseJson> getPartnerInfo(@Field("token") String token);

    //企业认证状态: data.status 0 未认证, 1 认证中, 2 认证成功, 3 认证失败
    @FormUrlEncoded
    @POST("partner/getPartnerCAStatus")
    Observable<BaseJson> getPartnerCAStatus(@Field("token") String token);

    //认证说明: data.certificationFlag
    @FormUrlEncoded
    @POST("partner/getCertificationFlag")
    Observable<BaseJson> getCertificationFlag(@Field("token") String token);

    //修改头像, icon 为上传后的图片地址
    @FormUrlEncoded
    @POST("partner/changeIcon")
    Observable<BaseJson> changeIcon(@Field("token") String token, @Field("icon") String icon);

    //换绑手机号: 原手机号的验证码 (或已校验过的验证码) 或身份证号证明身份, newCaptcha 为新手机号的验证码
    @FormUrlEncoded
    @POST("partner/changeMobile")
    Observable<BaseJson> changeMobile(@Field("token") String token, @Field("oldCaptcha") String oldCaptcha,
                                      @Field("newMobile") String newMobile, @Field("newCaptcha") String newCaptcha,
                                      @Field("idCard") String idCard, @Field("oldMobile") String oldMobile);

    //意见反馈: picture 为逗号分隔的图片地址
    @FormUrlEncoded
    @POST("partner/saveSuggest")
    Observable<BaseJson> saveSuggest(@Field("token") String token, @Field("type") String type,
                                     @Field("content") String content, @Field("picture") String picture);

    //给当前用户的手机发验证码, type 为用途: paypassword, updatepassword, changeMobile, changeBankCard
    @FormUrlEncoded
    @POST("partner/sendCaptcha")
    Observable<BaseJson> sendCaptcha(@Field("token") String token, @Field("type") String type);

    //校验当前用户的验证码; 设置支付密码时还校验身份证后六位
    @FormUrlEncoded
    @POST("partner/validatePartnerCaptcha")
    Observable<BaseJson> validatePartnerCaptcha(@Field("token") String token, @Field("type") String type,
                                                @Field("captcha") String captcha, @Field("idCardSuffix") String idCardSuffix);

    //设置支付密码, 密码为 MD5 后的值
    @FormUrlEncoded
    @POST("partner/setPayPwd")
    Observable<BaseJson> setPayPwd(@Field("token") String token, @Field("payPwd") String payPwd,
                                   @Field("rePayPwd") String rePayPwd, @Field("captcha") String captcha,
                                   @Field("idCardSuffix") String idCardSuffix);

    //是否已设置支付密码, 未设置时 code 为 11
    @FormUrlEncoded
    @POST("partner/checkPayPwd")
    Observable<BaseJson> checkPayPwd(@Field("token") String token);

    //用手机验证码重置登录密码, 密码为 MD5 后的值
    @FormUrlEncoded
    @POST("partner/updatePwd")
    Observable<BaseJson> updatePwd(@Field("mobile") String mobile, @Field("captcha") String captcha,
                                   @Field("password") String password, @Field("rePassword") String rePassword);

    //专属客服: data 为 name, mobile
    @FormUrlEncoded
    @POST("partner/getPartnerService")
    Observable<BaseJson> getPartnerService(@Field("token") String token);

    //按姓名或手机号搜索下级伙伴: 列表, 每项 PersonSearchBean 的字段
    @FormUrlEncoded
    @POST("partner/getRelations")
    Observable<BaseJson> getRelations(@Field("token") String token, @Field("partnerName") String partnerName);

    //推广信息: data 为 ExtensionPartnerInfoBean 的字段
    @FormUrlEncoded
    @POST("partner/getExtensionPartnerInfo")
    Observable<BaseJson> getExtensionPartnerInfo(@Field("token") String token);

    //按月的收益: 列表, 每项 MyIncomeList 的字段
    @FormUrlEncoded
    @POST("partner/myIncomeList")
    Observable<BaseJson> myIncomeList(@Field("token") String token);

    //身份证照片识别: data 为 idCard, realname, validitydate
    @FormUrlEncoded
    @POST("partner/idCardInfo")
    Observable<BaseJson> idCardInfo(@Field("img") String img, @Field("side") String side);

    //身份证号校验, validitydate 如 "20150101-20350101" (可为空)
    @FormUrlEncoded
    @POST("partner/idCardIdentify")
    Observable<BaseJson> idCardIdentify(@Field("idCard") String idCard, @Field("validitydate") String validitydate);

    //实名认证: 身份证和结算银行卡
    @FormUrlEncoded
    @POST("partner/identify")
    Observable<BaseJson> identify(@Field("token") String token, @Field("idCard") String idCard,
                                  @Field("realname") String realname, @Field("idcardFront") String idcardFront,
                                  @Field("idcardBack") String idcardBack, @Field("bankPic") String bankPic,
                                  @Field("bankCardNo") String bankCardNo, @Field("bankId") String bankId);

    //银行卡识别 (卡号或卡片照片): data 为 bankCardNo, bankName
    @FormUrlEncoded
    @POST("partner/verifyBankCard")
    Observable<BaseJson> verifyBankCard(@Field("bankCard") String bankCard);

    //提交企业认证资料, authType 1 个体工商户 2 企业
    @FormUrlEncoded
    @POST("partner/savePartnerCA")
    Observable<BaseJson> savePartnerCA(@Field("authType") String authType,
                                       @Field("corporate") String corporate, @Field("bankCode") String bankCode,
                                       @Field("bankName") String bankName, @Field("bankAddr") String bankAddr,
                                       @Field("bankBranch") String bankBranch, @Field("businessLicCode") String businessLicCode,
                                       @Field("businessLicUrl") String businessLicUrl,
                                       @Field("openingPermitUrl") String openingPermitUrl, @Field("email") String email);

    //已提交的企业认证资料: data 为 PartnerCABean 的字段, 未提交时为 null
    @FormUrlEncoded
    @POST("partner/getPartnerCA")
    Observable<BaseJson> getPartnerCA(@Field("token") String token);
}
