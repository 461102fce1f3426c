/*
 * Declares a sectioned adapter for purchase orders, with separate layouts for item rows and
 * section headers. Both bind hooks are empty, so headers and items show their layouts as inflated.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.mvp.model.entity.MachinePurchaseOrderBean;

import java.util.List;

public class MachinePurchaseOrderListAdapter extends BaseSectionQuickAdapter<MachinePurchaseOrderBean, BaseViewHolder> {
    public MachinePurchaseOrderListAdapter(int layoutResId, int sectionHeadResId, List<MachinePurchaseOrderBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MachinePurchaseOrderBean item) {

    }

    @Override
    protected void convert(BaseViewHolder helper, MachinePurchaseOrderBean item) {

    }
}
