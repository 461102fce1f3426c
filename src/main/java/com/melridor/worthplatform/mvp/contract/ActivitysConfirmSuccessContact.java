/*
 * Contract for the payment result screen. The Model fetches a transaction result by outer trade
 * id. The View supplies that id through getOutTradeId and later receives either a success or a
 * failure callback carrying an order code.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * ================================================
 * 付款成功 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface ActivitysConfirmSuccessContact {
     interface View extends IView  {
         void setMsgTextSpan(String textValue, int charIndex);
         String getOutTradeId();
         void updataTransactionSuccess(String orderCode);
         void updataTransactionFailure(String orderCode);
    }

    interface Model extends IModel {
       Observable<BaseJson> getTransactionResult(String outerTradeId);
    }
}
