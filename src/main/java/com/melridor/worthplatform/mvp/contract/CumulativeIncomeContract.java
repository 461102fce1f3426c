/*
 * Same getOrderList signature as the order page contract, keyed by changeType, page and pageSize.
 * The View has one setter taking ChangeOrderListBean items plus the page number.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ChangeOrderListBean;

import io.reactivex.Observable;

import java.util.List;

public interface CumulativeIncomeContract {
    interface View extends IView {

        void setData(List<ChangeOrderListBean> data, int page);
    }

    interface Model extends IModel {
        Observable<BaseJson> getOrderList(int changeType,int page,int pageSize);
    }
}
