/*
 * Pairs a model with four BaseJson requests (a withdrawal with payment password and amount, bank
 * details, a customer-service phone, and tax for an amount) with a view that shows each parsed
 * result or a dialog message.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.ApplyDrawcashBean;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.TaxAmt;

import io.reactivex.Observable;

public interface WithdrawalConfirmContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

        /**
         * Receives a double alongside the parsed bean, so the view gets that number without
         * reading it from the response.
         */
        void showApplyDrawcashBean(ApplyDrawcashBean data , double dra);

        void showBankMessage(BankInfoBean data);

        void showDialog(String msg);

        void setCusServiceTel(boolean isShow, String telNum);

        void setTaxAmt(TaxAmt data);
    }

    interface Model extends IModel {

        /**
         * Unlike WithdrawalsContract.applyDrawcash, this variant also sends the payment password
         * with the amount.
         */
        Observable<BaseJson> applyDrawcash(String payPass , double val);

        Observable<BaseJson> getBankMessage();

        Observable<BaseJson> getCusServiceTel();

        /**
         * The amount is a double here, while the view receives the parsed TaxAmt through
         * setTaxAmt.
         */
        Observable<BaseJson> getTaxAmt(double money);
    }
}
