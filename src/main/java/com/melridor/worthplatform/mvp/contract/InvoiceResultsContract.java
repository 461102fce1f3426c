/*
 * Empty View and Model interfaces that carry only the base IView and IModel members.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface InvoiceResultsContract {
  interface View extends IView {

  }

  interface Model extends IModel {

  }
}
