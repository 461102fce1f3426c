/*
 * Contract for the withdrawal request screen. The Model fetches the bank details and the wallet
 * information. The View receives them as a BankInfoBean and an AccountInfoBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.AccountInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * ================================================
 * 申请提现 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface ApplyWithdrawalsContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showBankMessage(BankInfoBean bankMessage);
        void showAccountInfo(AccountInfoBean accountInfoBean);
    }

    interface Model extends IModel {
        /**
         * Neither request takes a parameter, so no account identifier passes through this
         * contract.
         */
        Observable<BaseJson> getBankMessage();
        Observable<BaseJson> getWalletInfo();
    }
}
