/*
 * Requests income details for one month, passed as a String the interface does not constrain. The
 * result goes to the View as a DetailsOfMonthlyIncomeBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.DetailsOfMonthlyIncomeBean;

import io.reactivex.Observable;

public interface DetailsOfMonthlyIncomeContract {
    interface Model extends IModel {
        Observable<BaseJson> getDetails(String month);
    }

    interface View extends IView {
        void showDetails(DetailsOfMonthlyIncomeBean bean);
    }
}
