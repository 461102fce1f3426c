/*
 * Pages the full bill by pageSize and currentPage, filtered by a queryDate String, and shows it as
 * a FullBillBean. The size comes before the page, the reverse of the other paged contracts here.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.FullBillBean;

import io.reactivex.Observable;

public interface FullBillContract {

    interface Model extends IModel {
        Observable<BaseJson> getFullBillData(int pageSize,int currentPage,String queryDate);
    }

    interface View extends IView {
        void showFullBillData(FullBillBean fullBillData);
    }
}
