/*
 * Declares the order confirmation screen's contract. The Model side covers order submission, two
 * pairs of quick-pay SMS and submit calls, the default address, an account list and instalment
 * stage lookups. Each Model call returns an Observable of BaseJson. The View side receives the
 * unpacked results: the default address list, bank lists, stage options, a payment URL, or the
 * trade ids after prepayment.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ProStagesBean;
import com.melridor.worthplatform.mvp.model.entity.QuickPayBankBean;

import io.reactivex.Observable;

import java.util.List;

/**
 *
 * 展示 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 */
public interface ActivitysConfirmOrderContact {

    interface View extends IView{

        void setBtnObtian(String btnValue, boolean isValue);

        /**
         * Receives two ids after prepayment. The Model's later SMS and submit calls take ids under
         * the names outerTradeId and outerId.
         */
        void prepaymentSuccess(String outTradeId, String outerId);

        void bankPopAndShow();

        void updataBankPopAndShow(List<QuickPayBankBean> quickPayBankBeans);

        void shoDefaultAddress(List<AddressInfoBean> addressInfoList);

        void onlinePayment(String url);

        void showProStage(List<ProStagesBean> proStagesBeans);
    }

    interface Model extends IModel{
        /**
         * Every argument travels as a String, including num and addressId, so callers must format
         * numeric values themselves.
         */
        Observable<BaseJson>  getOnlineOrderCommit(String region, String type, String num, String name, String addressId, String siptCn, String customerAdvice, String key);
        Observable<BaseJson>  getQuickPaySubmit(String outerId, String smsCode);
        Observable<BaseJson>  getQPQuickPaySms(String outerId, String type, String bankId, String cardNumber);
        Observable<BaseJson>  getQPQuickPaySubmit(String outerId, String smsCode);
        /**
         * Unlike getQPQuickPaySms, this variant also carries the card CVN2, expiry date, commodity
         * name, phone and amount.
         */
        Observable<BaseJson>  getQuickPaySms(String outerTradeId,String type, String bankId, String cardNumber, String cardCvn2, String cardExpireDate, String commodityName, String phone, String dAmount);
        Observable<BaseJson>  getDefaultAddress();
        Observable<BaseJson> getSwpaccidlist(String outerId, String payTypeCode);
        Observable<BaseJson>  getProStages(String commodityId);
        Observable<BaseJson>  getStageInfo(String swpAccId, String payTypeCode);
    }
}
