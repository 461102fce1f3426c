/*
 * Declares the contract for one machine transfer order. The Model confirms, cancels or refuses the
 * order by its id and reads its detail and a paged machine list, and the View shows a
 * ChangeOrderDetailBean and exposes its Activity and RxPermissions.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ChangeOrderDetailBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface MachineOperationDetailContract {
    interface View extends IView {
        void setData(ChangeOrderDetailBean changeOrderDetailBean);


        RxPermissions getRxPermissions();

        Activity getActivity();

    }

    interface Model extends IModel {

        /**
         * confirm, cancel and refuse all take only the order id, so the chosen method alone
         * decides the action.
         */
        Observable<BaseJson> confirmMachine(String orderId);

        Observable<BaseJson> cancelMachine(String orderId);

        Observable<BaseJson> refuseMachine(String orderId);


        /**
         * posStatus is an int filter applied on top of orderId and paging.
         */
        Observable<BaseJson> getMachineList(String orderId, int pageNumber, int pageSize, int posStatus);

        Observable<BaseJson> getMachineDetail(String orderId);
    }
}
