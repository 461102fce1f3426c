/*
 * Contract for an order detail screen keyed by order code. The Model fetches the order info and a
 * list of strings, and posts a receipt confirmation. The View gets the matching bean, the string
 * list and a no-argument success callback.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.ActivitysPurchaseOrderInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * ================================================
 * 分期商品购买订单详情 {@link IModel} 和 {@link IView} 的契约类
 * 如果当前页面逻辑简单 Model 可以省掉
 *
 * ================================================
 */
public interface ActivitysPurchaseOrderInfoContact {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void updataUi(ActivitysPurchaseOrderInfoBean orderInfoBean);

        void updataPossnData(List<String> strings);

        void confirmReceiptSucecess();
    }

    interface Model extends IModel {
        Observable<BaseJson> getOrderlineinfo(String orderCode);
        Observable<BaseJson> getOrdersonLinepos(String orderCode);
        /**
         * Uses the same order code key as the two fetches above.
         */
        Observable<BaseJson> confirmReceipt(String orderCode);
    }
}
