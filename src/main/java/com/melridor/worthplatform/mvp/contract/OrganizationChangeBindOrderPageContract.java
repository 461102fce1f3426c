/*
 * Fetches paged records from two list requests and hands the View one list of UnBindDetailBean
 * plus a total count.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UnBindDetailBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 机构更换绑定机订单列表页 契约接口
 */

public interface OrganizationChangeBindOrderPageContract {
    interface Model extends IModel {

        Observable<BaseJson> getOrganizationChangeBindList(int machineType, int freightType,
                                                           int pageNum, int pageSize);

        /**
         * Unlike the other request, machineType and freightType are boxed here, so either may be
         * passed as null.
         */
        Observable<BaseJson> getUnbindList(Integer machineType, Integer freightType, int pageNum, int pageSize);

    }

    interface View extends IView {
        void setChangeBindData(List<UnBindDetailBean> myBillsList, int totalCount);

    }
}
