/*
 * getWPIncome takes a term String, and its BaseJson payload reaches the View as a DetailsOfWpBean
 * through showDetails.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.DetailsOfWpBean;

import io.reactivex.Observable;

public interface DetailsOfWpContract {
    interface Model extends IModel {
        Observable<BaseJson> getWPIncome(String term);
    }

    interface View extends IView {
        void showDetails(DetailsOfWpBean bean);
    }
}
