package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 商户入网接口: 图形/短信验证码, 商户资料的查询和校验, 提交入网, 审核结果, 补充资料, 服务工单, 微信实名认证
 */
public interface MerchantsEnterService {

    //图形验证码 (method 为验证码类型): data 为 picCode, sessionId
    @FormUrlEncoded
    @POST("merchantsEnter")
    Observable<BaseJson> getCaptcha(@Field("method") String method);

    //联系人手机号是否已入网
    @FormUrlEncoded
    @POST("merchantsEnter/getCheckLinkPhone")
    Observable<BaseJson> getCheckLinkPhone(@Field("linkPhone") String linkPhone);

    //校验图形验证码后发送短信验证码
    @FormUrlEncoded
    @POST("merchantsEnter/getSendCaptchaSms")
    Observable<BaseJson> getSendCaptchaSms(@Field("linkPhone") String linkPhone, @Field("type") String type,
                                           @Field("sessionId") String sessionId, @Field("picCode") String picCode);

    //校验短信验证码
    @FormUrlEncoded
    @POST("merchantsEnter/getValidateCaptcha")
    Observable<BaseJson> getValidateCaptcha(@Field("linkPhone") String linkPhone, @Field("type") String type,
                                            @Field("code") String code);

    //营业执照识别: data 为 companyType, companyName, socialCreditCode, companyAddr, juridicalPerson, establishDate, expireDate, realname, validitydate
    @FormUrlEncoded
    @POST("merchantsEnter/getBusinessLicenseIdentify")
    Observable<BaseJson> getBusinessLicenseIdentify(@Field("img") String img);

    //结算卡四要素验证
    @FormUrlEncoded
    @POST("merchantsEnter/getBankcardVerification")
    Observable<BaseJson> getBankcardVerification(@Field("merchantType") String merchantType, @Field("accType") String accType,
                                                 @Field("mobile") String mobile, @Field("bankCardNo") String bankCardNo,
                                                 @Field("name") String name, @Field("idCard") String idCard);

    //企业信息认证 (营业执照名称, 执照号, 法人)
    @FormUrlEncoded
    @POST("merchantsEnter/getAuthCompanyath")
    Observable<BaseJson> getAuthCompanyath(@Field("merchantType") String merchantType, @Field("companyName") String companyName,
                                           @Field("licenseNo") String licenseNo, @Field("legalPerson") String legalPerson);

    //可选的机具类型: data 为 MachineTypeBean 列表
    @FormUrlEncoded
    @POST("merchantsEnter/getMachineTypeList")
    Observable<BaseJson> getMachineTypeList(@Field("merchantId") String merchantId, @Field("status") String status,
                                            @Field("bindStatus") String bindStatus);

    //findType 2 开户银行列表, 1 该行在省市下的支行: data 为 PolyBankBean 列表
    @FormUrlEncoded
    @POST("merchantsEnter/getUnionSubBankInfo")
    Observable<BaseJson> getUnionSubBankInfo(@Field("findType") String findType, @Field("bankCode") String bankCode,
                                             @Field("provinceCode") String provinceCode, @Field("cityCode") String cityCode);

    //协议或模板的地址: data 为网址
    @FormUrlEncoded
    @POST("merchantsEnter/getRedirect")
    Observable<BaseJson> getRedirect(@Field("id") String id);

    //法人人像与身份证比对
    @FormUrlEncoded
    @POST("merchantsEnter/getIdentificationCompare")
    Observable<BaseJson> getIdentificationCompare(@Field("headPic") String headPic, @Field("name") String name,
                                                  @Field("idCard") String idCard);

    //身份证号及有效期校验
    @FormUrlEncoded
    @POST("merchantsEnter/idCardIdentify")
    Observable<BaseJson> idCardIdentify(@Field("idCard") String idCard, @Field("validity") String validity,
                                        @Field("idType") String idType, @Field("merchantType") String merchantType,
                                        @Field("accType") String accType);

    //银行卡类型: data 为 cardType (1 借记卡, 2 贷记卡), bankNum
    @FormUrlEncoded
    @POST("merchantsEnter/getBankQuery")
    Observable<BaseJson> getBankQuery(@Field("cardNo") String cardNo);

    //地区: level 为 country (省), province (该省的市), city (该市的区县): data 为 MCityBean 列表
    @FormUrlEncoded
    @POST("merchantsEnter/getRegion")
    Observable<BaseJson> getRegion(@Field("name") String name, @Field("level") String level);

    //补充被驳回的商户资料
    @FormUrlEncoded
    @POST("merchantsEnter/updateBusInfo")
    Observable<BaseJson> updateBusInfo(@Field("busAuditeId") String busAuditeId, @Field("merchantType") String merchantType,
                                       @Field("businLic") String businLic, @Field("accType") String accType,
                                       @Field("accName") String accName, @Field("accLegalCode") String accLegalCode,
                                       @Field("accMobile") String accMobile, @Field("account") String account,
                                       @Field("bankName") String bankName, @Field("bankNo") String bankNo,
                                       @Field("bankCity") String bankCity, @Field("bankCityCode") String bankCityCode,
                                       @Field("subBankName") String subBankName, @Field("crfList") String crfList,
                                       @Field("rejectTypeJ") String rejectTypeJ);

    //MCC: mccCode 为空时为大类, 否则为该大类下的小类: data 为 type, mcclist
    @FormUrlEncoded
    @POST("merchantsEnter/getMccInfo")
    Observable<BaseJson> getMccInfo(@Field("mccCode") String mccCode, @Field("level") String level,
                                    @Field("keyword") String keyword);

    //商户登录名是否可用
    @FormUrlEncoded
    @POST("merchantsEnter/checkLoginName")
    Observable<BaseJson> checkLoginName(@Field("loginName") String loginName);

    //结算方式: data 为 isShow, settleDescr, settleTypeList
    @FormUrlEncoded
    @POST("merchantsEnter")
    Observable<BaseJson> getSettleType(@Field("method") String method);

    //优惠推广说明: data 为 isShow, descr, title
    @FormUrlEncoded
    @POST("merchantsEnter")
    Observable<BaseJson> getPromotionFlag(@Field("method") String method);

    //提交入网资料
    @FormUrlEncoded
    @POST("merchantsEnter/getMerchantCommit")
    Observable<BaseJson> getMerchantCommit(@Field("businName") String businName, @Field("linkMan") String linkMan,
                                           @Field("linkPhone") String linkPhone, @Field("businScopeM") String businScopeM,
                                           @Field("merTypeM") String merTypeM, @Field("businScope") String businScope,
                                           @Field("merType") String merType, @Field("unionAddrCode") String unionAddrCode,
                                           @Field("addr") String addr, @Field("province") String province,
                                           @Field("city") String city, @Field("merAddr") String merAddr,
                                           @Field("merchantType") String merchantType, @Field("merLegal") String merLegal,
                                           @Field("legalCode") String legalCode, @Field("legalPhone") String legalPhone,
                                           @Field("legalValidityBegin") String legalValidityBegin,
                                           @Field("legalValidity") String legalValidity, @Field("remark") String remark,
                                           @Field("merName") String merName, @Field("businLic") String businLic,
                                           @Field("licValidityBegin") String licValidityBegin,
                                           @Field("licValidity") String licValidity, @Field("accType") String accType,
                                           @Field("settlerName") String settlerName,
                                           @Field("settlerValidityBegin") String settlerValidityBegin,
                                           @Field("settlerValidity") String settlerValidity, @Field("account") String account,
                                           @Field("bankName") String bankName, @Field("bankCity") String bankCity,
                                           @Field("bankCityCode") String bankCityCode, @Field("subBankName") String subBankName,
                                           @Field("bankNo") String bankNo, @Field("bank_code") String bankCode,
                                           @Field("accName") String accName, @Field("accLegalCode") String accLegalCode,
                                           @Field("accMobile") String accMobile, @Field("termList") String termList,
                                           @Field("crfList") String crfList, @Field("merTrace") String merTrace,
                                           @Field("loginName") String loginName, @Field("settleType") String settleType,
                                           @Field("promotionFlag") String promotionFlag, @Field("useAddress") String useAddress,
                                           @Field("termAddr") String termAddr, @Field("latitude") String latitude,
                                           @Field("longitude") String longitude);

    //审核结果: merchantsStatus 1 待处理, 2 审核中, 3 审核通过; data 为各状态数量 auditeResultListCount1..3 和 auditeResultList
    @FormUrlEncoded
    @POST("merchantsEnter/getAuditeResultList")
    Observable<BaseJson> getAuditeResultList(@Field("currentPage") String currentPage, @Field("pageSize") String pageSize,
                                             @Field("auditType") String auditType, @Field("merchantsStatus") String merchantsStatus,
                                             @Field("type") String type);

    //待处理商户的资料: data 为 MerInfo
    @FormUrlEncoded
    @POST("merchantsEnter/getMerInfo")
    Observable<BaseJson> getMerInfo(@Field("busAuditeId") int busAuditeId, @Field("status") int status,
                                    @Field("type") String type);

    //服务工单的分类: data.list 为 ServiceSheet 列表
    @FormUrlEncoded
    @POST("merchantsEnter/getWorkOrder")
    Observable<BaseJson> getWorkOrder(@Field("status") String status, @Field("pageSize") String pageSize);

    //微信实名认证列表: status 0 未开通, 1 已开通, 2 失败; merchantType 00, 01, 02
    @FormUrlEncoded
    @POST("merchantsEnter/getWechatAuthList")
    Observable<ResponseBody> getWechatAuthList(@Field("pageNo") String pageNo, @Field("pageSize") String pageSize,
                                               @Field("status") String status, @Field("merchantType") String merchantType,
                                               @Field("keyword") String keyword);

    //微信实名认证详情
    @FormUrlEncoded
    @POST("merchantsEnter/getWechatAuthInfo")
    Observable<ResponseBody> getWechatAuthInfo(@Field("type") String type, @Field("merSn") String merSn);
}
