/*
 * Loads a list of machine types with one request that takes no arguments and gives the View a list
 * of MachineType.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.MachineType;

import io.reactivex.Observable;

import java.util.List;

public interface MachineTypeContract {
    interface View extends IView {

        void setMachineTypeList(List<MachineType> machineTypes);
    }

    interface Model extends IModel {
        Observable<BaseJson> getMachineTypeList();
    }
}
