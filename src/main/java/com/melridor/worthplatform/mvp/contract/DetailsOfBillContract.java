/*
 * Fetches one draw-cash record by its int id. The Model returns BaseJson, and the View takes the
 * unwrapped DrawCashInfoBean in showDrawCashInfo.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.DrawCashInfoBean;

import io.reactivex.Observable;

public interface DetailsOfBillContract {

    interface Model extends IModel {
        Observable<BaseJson> getDrawCashInfo(int drawCashId);
    }

    interface View extends IView {
        void showDrawCashInfo(DrawCashInfoBean drawCashInfo);
    }
}
