/*
 * Loads one page of orders filtered by machine and freight type and hands the View that page's
 * list plus the total count.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.OrganizationOrderBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 机构入库单 契约接口
 */
public interface OrganizationInOutOrderListContract {
    interface View extends IView {
        /**
         * The total spans all pages; for example, 45 items at pageSize 20 fill three pages, with
         * the last holding 5.
         */
        void setData(List<OrganizationOrderBean> myBillsList, int totalCount);

    }

    interface Model extends IModel {

        Observable<BaseJson> getInOutOrderList(int machineType, int freightType, int pageNum, int pageSize);

    }
}
