/*
 * Pairs a model that requests a withdrawal, bank details and the user's balance as BaseJson
 * observables with a view that shows the withdrawal bean, bank info and balance.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.ApplyDrawcashBean;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface WithdrawalsContract {

    interface View extends IView {

        void showApplyDrawcashBean(ApplyDrawcashBean data);

        void showBankMessage(BankInfoBean data);

        /**
         * Balance arrives as a float, while amounts sent through applyDrawcash are double.
         */
        void showBalance(float balance);
    }

    interface Model extends IModel {

        Observable<BaseJson> applyDrawcash(double val);

        Observable<BaseJson> getBankMessage();

        Observable<BaseJson> getMyBalance();
    }
}
