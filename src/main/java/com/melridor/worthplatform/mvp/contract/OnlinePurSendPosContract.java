/*
 * Declares two requests that each take a string type and return untyped BaseJson Observables. The
 * View has a single method, updataExpressDelivery, which takes an ExpressDeliveryBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ExpressDeliveryBean;

import io.reactivex.Observable;

/**
 * 派机订单 契约接口
 */
public interface OnlinePurSendPosContract {
    interface View extends IView {
        void updataExpressDelivery(ExpressDeliveryBean expressDeliveryBean);
    }

    interface Model extends IModel {
        Observable<BaseJson> getOnlinepurePurSendPos(String type);

        Observable<BaseJson> getOnlinepureComRece(String type);
    }
}
