/*
 * Links an invoice history list to a paged Model query over a date range.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.InvoiceRecordBean;

import io.reactivex.Observable;

import java.util.List;

public interface InvoiceRecordsContract {
  interface View extends IView {


    void setInvoiceRecord(List<InvoiceRecordBean> invoiceRecordBeans);

  }

  interface Model extends IModel {


    /**
     * Unlike the machine record query, this takes only a page number and no page size.
     */
    Observable<BaseJson> getInvoiceRecord(String dateFrom, String date, String pageNum);
  }


}
