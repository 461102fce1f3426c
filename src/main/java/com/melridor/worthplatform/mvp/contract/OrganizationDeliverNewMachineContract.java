/*
 * Submits shipment details for a machine order in several forms and loads a list of express
 * companies. The View also exposes its RxPermissions and Activity, so callers can request
 * permissions and use an Android context.
 */
package com.melridor.worthplatform.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.ExpressInfoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.List;

/**
 * 新机申请单
 */
public interface OrganizationDeliverNewMachineContract {
    interface Model extends IModel {

        /**
         * All images travel as one string in imgs, next to the express company and number.
         */
        Observable<BaseJson> deliverPurchaseMachine(String id, int type, String expressCompany,
                                                    String expressNo, String imgs);

        Observable<BaseJson> getExpressList();

        Observable<BaseJson> deliverBadChangeMachine(String id, String expressNo);

        Observable<BaseJson> nonOrganizationBadChangeMachine(String id, String expressNo);

        /**
         * Takes int ids, while the other submit calls take the id as a String.
         */
        Observable<BaseJson> changeBindNewMachine(int id, int machineId);
    }

    interface View extends IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void setExpressList(List<ExpressInfoBean> allList);

    }
}
