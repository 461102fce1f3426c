/*
 * Pairs loading an ApplyInvoice for an order with submitting the invoice, both as BaseJson
 * requests.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.ApplyInvoice;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

public interface InvoiceConfirmContract {
  interface View extends IView {

    void setApplyInvoice(ApplyInvoice applyInvoice);

  }

  interface Model extends IModel {

    Observable<BaseJson> getApplyInvoice(String order);

    /**
     * The whole submission travels as a single String param, so any structure must already be
     * serialized into it.
     */
    Observable<BaseJson> getInvoiceCommit(String param);
  }


}
