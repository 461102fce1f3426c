/*
 * Gathers account info, a tax amount for a given payment, a cash request, account status, balance
 * and the service phone for one wallet screen. Each is a separate untyped BaseJson Observable
 * whose result is handed to one of the View's methods.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.AccountInfoBean;
import com.melridor.worthplatform.mvp.model.entity.ApplyDrawcashBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.TaxAmt;

import io.reactivex.Observable;

/**
 * 我的钱包页 契约接口
 */
public interface MyWalletTwoContract {
    interface View extends IView {
        void showDialog(String msg);
        /**
         * 展示二级页面信息
         * @param myWalletBean
         */
        void showAccountInfo(AccountInfoBean myWalletBean);

        /**
         * Receives the money value as a separate double next to the response bean.
         */
        void showApplyDrawcashBean(ApplyDrawcashBean applyDrawcashBean, double money);

        void setCusServiceTel(boolean isVisable, String tel);//设置客服电话
        /**
         * Takes no arguments, so the status itself does not pass through this call.
         */
        void setAccountStatus();
        void setTaxAmt(TaxAmt taxAmt);

    }

    interface Model extends IModel {
        /**
         * Takes the payment amount as a double; the View's setTaxAmt takes the TaxAmt type.
         */
        Observable<BaseJson> getTaxAmt(double paymentAmt);

        Observable<BaseJson> getAccountInfoNew();

        Observable<BaseJson> applyDrawcash(String serviceFeeMcc, double cashPayment);//其他第二级页面

        Observable<BaseJson> getAccountStatus(String parentId);

        Observable<BaseJson> getMyBalance(String service);

        Observable<BaseJson> getCusServiceTel();

        Observable<BaseJson> getWalletInfo();

    }
}
