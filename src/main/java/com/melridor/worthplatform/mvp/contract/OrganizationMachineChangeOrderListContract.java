/*
 * Loads one page of orders filtered by machine and freight type. The result comes back as an
 * untyped BaseJson Observable that is unpacked into OrganizationOrderBean items and a total count
 * for setData.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.OrganizationOrderBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 机构申请更换新机订单页 契约接口
 */
public interface OrganizationMachineChangeOrderListContract {
    interface View extends IView {
        void setData(List<OrganizationOrderBean> myBillsList, int totalCount);

    }

    interface Model extends IModel {

        Observable<BaseJson> getOrganizationChangeMachineOrderList(int machineType, int freightType, int pageNum,
                                                                   int pageSize);

    }
}
