/*
 * Declares the invoice assistant screen contract: three Model requests with no arguments, and View
 * callbacks for the assistant data, a service phone number, a message dialog and starting the next
 * screen.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.InvoiceAssistantBean;

import io.reactivex.Observable;

public interface InvoiceAssistantContract {
  interface View extends IView {

    void startAct();

    void setInvoiceAssistant(InvoiceAssistantBean invoiceAssistantBean);

    /**
     * The phone number comes with a boolean isZh flag, so the View receives both values together
     * and not the number alone.
     */
    void setCusServiceTel(boolean isZh,String tel);

    void showDialog(String msg);

  }

  interface Model extends IModel {
    Observable<BaseJson> getInvoiceAssistant();

    Observable<BaseJson> getApplyInvoice();

    Observable<BaseJson> getCusServiceTel();
  }
}
