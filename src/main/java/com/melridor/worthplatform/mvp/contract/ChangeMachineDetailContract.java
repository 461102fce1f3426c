/*
 * The Model has two detail requests keyed by an order-number String, and the View has two matching
 * setters, each taking its own bean type. Two actions, refuseMachine and confirmNewMachineReceive,
 * take an int status and an int id plus one more String.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ChangeMachineDetailBean;
import com.melridor.worthplatform.mvp.model.entity.OrganizationChangeMachineDetailBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface ChangeMachineDetailContract {
    interface View extends IView {

        RxPermissions getRxPermissions();

        Activity getActivity();
        
        void setChangeDetailData(ChangeMachineDetailBean data);

        void showOrganizationChangeMachineDetai(OrganizationChangeMachineDetailBean data);
    }

    interface Model extends IModel {
        Observable<BaseJson> getChangeMachineDetail(String orderNo);
        Observable<BaseJson> getOrganizationMachineDetail(String orderNo);
        /**
         * The status comes first and the id second, both int, so swapping them still compiles;
         * keep the declared order.
         */
        Observable<BaseJson> refuseMachine(int mStatus, int id,String refuseReason);
        Observable<BaseJson> confirmNewMachineReceive(int machineStatus, int id,String orderNo);
    }
}
