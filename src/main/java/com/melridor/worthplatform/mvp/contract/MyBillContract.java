/*
 * Loads a bill list and the options for filtering it. Each request returns an untyped BaseJson
 * Observable that is unpacked into MyBills or BillsLogType lists for the View's two setters.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.BillsLogType;
import com.melridor.worthplatform.mvp.model.entity.MyBills;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的账单页 契约接口
 */
public interface MyBillContract {
    interface View extends IView {

        /**
         * 设置兑换账单列表
         * @param myBillsList
         */
        void setMyBills(List<MyBills> myBillsList);

        /**
         * 设置账单筛选列表
         * @param list
         */
        void setBillsLogType(List<BillsLogType> list);

    }

    interface Model extends IModel {
        /**
         * The time bounds and the log type are all plain strings, so no date or type checking
         * happens at this level.
         */
        Observable<BaseJson> getMyBills(String startTime, String endTime, String logType);

        Observable<BaseJson> getBillsLogType();
    }
}
