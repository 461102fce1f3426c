/*
 * Fetches one invoice by id and hands the result to the View as an InvoiceInfoBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.InvoiceInfoBean;

import io.reactivex.Observable;

public interface InvoiceDetailsContract {
  interface View extends IView {

    void setInvoiceInfo(InvoiceInfoBean invoiceInfoBean);

  }

  interface Model extends IModel {


    /**
     * The parameter is spelled invoceId; callers pass the invoice's id as a String.
     */
    Observable<BaseJson> getInvoiceInfo(String invoceId);



  }
}
