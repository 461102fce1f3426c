/*
 * Callback for ApplyInvoiceAdapter: one method reports a single toggled entry, and the other
 * reports the full list together with the select-all state.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import com.melridor.worthplatform.mvp.model.entity.PreApplyInvoiceBean;

import java.util.List;

public interface ApplyInvoiceListener {
    void onValueChange(PreApplyInvoiceBean item );
    void onAllValueChange(List<PreApplyInvoiceBean> item,boolean isSelect);
}
