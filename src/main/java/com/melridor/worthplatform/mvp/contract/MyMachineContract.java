/*
 * Fetches the entries selected by cnfKind for the View and unbinds a machine by its numeric id.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.Note1;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的设备页 契约接口
 */
public interface MyMachineContract {
    interface View extends IView {

        /**
         * 设置品牌列表
         * @param sysCnfList
         */
        void setSysCnf(List<Note1> sysCnfList);

        /**
         * Takes no data, so it only tells the View to reload its machine list by its own means.
         */
        void refreshMachineList();

    }

    interface Model extends IModel {
        Observable<BaseJson> getSysCnf(int cnfKind);

        Observable<BaseJson> unBind(int machineId);

    }
}
