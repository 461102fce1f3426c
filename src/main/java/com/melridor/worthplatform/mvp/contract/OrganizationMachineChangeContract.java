/*
 * Fetches a service name and phone for the View's setServiceData, and submits a machine change by
 * numeric id with its express info as one string.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * 机构坏机更换
 */
public interface OrganizationMachineChangeContract {
    interface Model extends IModel {

        Observable<BaseJson> getIns();

        Observable<BaseJson> changeBadMachine(int id, String expressInfo);
    }

    interface View extends IView {
        void setServiceData(String serviceName, String serviceTel);

    }
}
