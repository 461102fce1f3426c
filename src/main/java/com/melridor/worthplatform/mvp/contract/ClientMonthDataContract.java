/*
 * Same paging shape as the day contract: page and pageSize go in, and the View receives a list of
 * Getgryjmonth or a loadMoreFail signal.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.Getgryjmonth;

import io.reactivex.Observable;

import java.util.List;

public interface ClientMonthDataContract {
    interface View extends IView {

        /**
         * Despite the parameter name partnerEveryDay, the list holds Getgryjmonth entries.
         */
        void setEveryMonthListData(List<Getgryjmonth> partnerEveryDay);

        void loadMoreFail();
    }

    interface Model extends IModel {
        Observable<BaseJson> getPartnerEveryMonthDataList(int page, int pageSize);
    }
}
