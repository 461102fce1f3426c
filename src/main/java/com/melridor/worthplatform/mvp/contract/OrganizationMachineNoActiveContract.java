/*
 * Loads one page of machines filtered by a codeTrim string and a time range, and hands the View
 * only the list.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 未激活机关页面
 */
public interface OrganizationMachineNoActiveContract {
    interface Model extends IModel {

        Observable<BaseJson> getMachineList(int page, int pageSize, String codeTrim, String startTime, String endTime );
    }

    interface View extends IView {
        /**
         * No total count is passed, so the end of the data can only be judged from the list size.
         */
        void setListData(List<MyMachineBean> machineBeanList);
    }
}
