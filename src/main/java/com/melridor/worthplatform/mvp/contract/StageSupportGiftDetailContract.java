/*
 * Supports a gift detail screen with a paid purchase flow. The Model reads config, a list by
 * orderId and isFrom, and product info by goodId. getQPQuickPaySms takes card, amount, order and
 * version Strings, and getQPQuickPaySubmit takes a swpaymentsn and a certCode. The View updates
 * details, shows a bank picker from QuickPayBankBean entries, routes to onlinePayment or
 * jumpAccountInfo, and sets a button's text with a boolean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.QuickPayBankBean;
import com.melridor.worthplatform.mvp.model.entity.StageSupportGiftDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface StageSupportGiftDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updataStageSupportInfo(StageSupportGiftDetailBean bean);

        void updataBankPopAndShow(List<QuickPayBankBean> quickPayBankBean);

        /**
         * onlinePayment and jumpAccountInfo take the same three Strings, so a caller chooses the
         * route and passes the same orderId, isFrom and bankId to either one.
         */
        void onlinePayment(String orderId, String isFrom, String bankId);

        void jumpAccountInfo(String orderId, String isFrom, String bankId);

        void setBtnObtian(String text, boolean b);
    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {
        Observable<BaseJson> getSysCnf();

        Observable<BaseJson> getSwpaccidlist(String orderId, String isFrom);

        Observable<BaseJson> getOnlinepurePurInfo(String goodId);

        /**
         * amount travels as a String, so the caller formats the value before passing it in.
         */
        Observable<BaseJson> getQPQuickPaySms(String bankcardId, String amount, String orderId, String version);

        Observable<BaseJson> getQPQuickPaySubmit(String swpaymentsn, String certCode);

    }
}
