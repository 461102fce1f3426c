package com.melridor.worthplatform.mvp.model.api.service;

import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 钱包接口: 账户余额、账单、提现和收益明细
 */
public interface WalletService {

    //钱包概况: data 为 MyWalletBean 的字段
    @FormUrlEncoded
    @POST("wallet/getWalletInfo")
    Observable<BaseJson> getWalletInfo(@Field("token") String token);

    //各账户的余额: data 为 AccountInfoBean 的字段
    @FormUrlEncoded
    @POST("wallet/getAccountInfoNew")
    Observable<BaseJson> getAccountInfoNew(@Field("token") String token);

    //可提现余额: data.balance; recordType 为账户的提现通道, 为空时是全部账户
    @FormUrlEncoded
    @POST("wallet/getMyBalance")
    Observable<BaseJson> getMyBalance(@Field("token") String token, @Field("recordType") String recordType);

    //申请提现 (给手机发验证码): accountType 为账户的提现通道 (txChannel), 为空时重发最近一笔待验证的提现;
    //data 为 ApplyDrawcashBean 的字段
    @FormUrlEncoded
    @POST("wallet/applyDrawcash")
    Observable<BaseJson> applyDrawcash(@Field("token") String token, @Field("amt") double amt,
                                       @Field("accountType") String accountType);

    //用验证码确认提现: sn, drawCashId, smsSeq 为申请提现的返回值
    @FormUrlEncoded
    @POST("wallet/handleDrawcash")
    Observable<BaseJson> handleDrawcash(@Field("token") String token, @Field("captcha") String captcha,
                                        @Field("sn") String sn, @Field("drawCashId") int drawCashId,
                                        @Field("smsSeq") int smsSeq);

    //提现的税费 (method = "getTaxAmt"): data 为 amt, taxAmt, actMoeny
    @FormUrlEncoded
    @POST("wallet")
    Observable<BaseJson> getTaxAmt(@Field("method") String method, @Field("token") String token,
                                   @Field("amt") double amt);

    //账户能否提现: accountTypeId 为 AccountInfoBean 中账户的 id; 不能时 rtnInfo 为原因
    @FormUrlEncoded
    @POST("wallet/getAccountStatus")
    Observable<BaseJson> getAccountStatus(@Field("accountTypeId") String accountTypeId);

    //账单类型 (method = "getBillsLogType"): BillsLogType 列表
    @FormUrlEncoded
    @POST("wallet")
    Observable<BaseJson> getBillsLogType(@Field("method") String method);

    //我的账单, 按月分组 (MyBills 列表): pageNum "3" 为最近三个月, 更大的数为往前第 pageNum 个月, 为空时是全部;
    //month 为 "yyyy-MM", logType 为账单类型, 都可为空
    @FormUrlEncoded
    @POST("wallet/getMyBills")
    Observable<BaseJson> getMyBills(@Field("pageNum") String pageNum,
                                    @Field("month") String month, @Field("logType") String logType);

    //全部账单, 分页: data 为 FullBillBean 的字段; statTime 为 "yyyy-MM" (可为空)
    @FormUrlEncoded
    @POST("wallet/getFullBillDate")
    Observable<BaseJson> getFullBillDate(@Field("token") String token, @Field("page") int page,
                                         @Field("rows") int rows, @Field("statTime") String statTime);

    //提现详情: data 为 DrawCashInfoBean 的字段
    @FormUrlEncoded
    @POST("wallet/getDrawCashInfo")
    Observable<BaseJson> getDrawCashInfo(@Field("token") String token, @Field("drawCashId") int drawCashId);

    //月度分润明细: data 为 DetailsOfMonthlyIncomeBean 的字段
    @FormUrlEncoded
    @POST("wallet/getDetailsOfMonthlyIncome")
    Observable<BaseJson> getDetailsOfMonthlyIncome(@Field("token") String token, @Field("incomeId") String incomeId);

    //旺铺分润明细: data 为 DetailsOfWpBean 的字段
    @FormUrlEncoded
    @POST("wallet/getWPIncome")
    Observable<BaseJson> getWPIncome(@Field("token") String token, @Field("incomeId") String incomeId);
}
