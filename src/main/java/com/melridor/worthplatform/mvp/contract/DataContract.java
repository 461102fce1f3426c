/*
 * The Model fetches a yj detail and an invoice-assistant response. The View shows the detail as a
 * PerformanceDetail through setyjDetail and exposes startInvoice, which takes no data.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PerformanceDetail;

import io.reactivex.Observable;

public interface DataContract {
    interface View extends IView {

        void setyjDetail(PerformanceDetail performanceDetail);

        void startInvoice();
    }

    interface Model extends IModel {
        Observable<BaseJson> getyjDetail();

        Observable<BaseJson> getInvoiceAssistant();
    }
}
