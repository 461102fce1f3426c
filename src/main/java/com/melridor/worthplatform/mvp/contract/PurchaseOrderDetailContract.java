/*
 * Shows one purchase order and lets the user confirm or cancel it. The Model fetches the order by
 * type and orderNo, while confirmOrder and cancelOrder take a purchaseOrderId. The View receives a
 * PurchaseOrderDetailBean and exposes its Activity and RxPermissions.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderDetailBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface PurchaseOrderDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();

        RxPermissions getRxPermissions();

        void setDetailData(PurchaseOrderDetailBean orderDetail);

    }
    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存

    interface Model extends IModel {

        /**
         * The lookup is keyed by orderNo, but confirm and cancel are keyed by purchaseOrderId, so
         * callers may need both values.
         */
        Observable<BaseJson> getOrderDetail(int type, String orderNo);
        Observable<BaseJson> confirmOrder(String purchaseOrderId);
        Observable<BaseJson> cancelOrder(String purchaseOrderId);

    }
}
