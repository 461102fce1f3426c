/*
 * Pairs a view that reports a transaction's success or failure, opens account details and styles
 * message text with a model whose two calls return BaseJson observables: system configuration, and
 * a submit result looked up by an out trade id.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface StageSupportResultContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        String getOutTradeId();

        void updataTransactionSuccess(String message);

        void updataTransactionFailure(String message , String errMsg);

        void jumpAccountInfo(String type , String payMethod , String payAccount);

        void setMsgTextSpan(String msg , int type);
    }

    interface Model extends IModel {
        Observable<BaseJson> getSysCnf();
        Observable<BaseJson> getOnlinepureQPSubmitRs(String outTradeId);
    }
}
