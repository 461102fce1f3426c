/*
 * Fetches bank card details: getBankInfo returns an untyped BaseJson Observable whose payload has
 * to become a BankInfoBean before showBankInfo can display it.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * 我的银行卡契约接口
 */
public interface MyBankContract {
    interface View extends IView {

        /**
         * 展示银行卡信息
         * @param bankInfoBean
         */
        void showBankInfo(BankInfoBean bankInfoBean);

    }

    interface Model extends IModel {
        Observable<BaseJson> getBankInfo();

    }
}
