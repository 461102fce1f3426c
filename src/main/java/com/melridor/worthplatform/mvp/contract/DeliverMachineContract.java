/*
 * Only the Model has a method: deliverMachine sends snCodes as a single String together with an
 * int type and an order number.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface DeliverMachineContract {
    interface View extends IView {

    }

    interface Model extends IModel {
        Observable<BaseJson> deliverMachine(String snCodes,int type,String orderNo);
    }
}
