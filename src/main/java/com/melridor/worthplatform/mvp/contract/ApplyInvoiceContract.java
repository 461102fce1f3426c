/*
 * Contract for the invoice application screen. The Model fetches raw BaseJson and the View takes a
 * list of PreApplyInvoiceBean, so the presenter must parse in between.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.PreApplyInvoiceBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 申请发票
 *
 */
public interface ApplyInvoiceContract {

    interface View extends IView {
        void setApplyInvoice(List<PreApplyInvoiceBean> list);
    }

    interface Model extends IModel {
        Observable<BaseJson> getApplyInvoice();
    }
}
