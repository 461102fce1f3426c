/*
 * Pairs a model with two BaseJson requests, one sending an order id with an express number and
 * phone and one fetching a list, with a view that receives that list as ExpressInfoBean items.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ExpressInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface UpdateCourierInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        /**
         * Takes no arguments, so any response data has to reach the view another way.
         */
        void setExpressInfo();
        void setExpressList(List<ExpressInfoBean> list);
    }

    interface Model extends IModel {
        Observable<BaseJson> getExpressInfo(String orderId,String expressOrderNo,String expressPhone);
        Observable<BaseJson> getExpressList();
    }
}
