/*
 * Shows income records as a sectioned list. Header rows print their header value followed by 年.
 * Item rows print the month of the record's creation time followed by 月 and expose the row
 * container as a clickable child.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ChangeOrderListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class CumulativeIncomeAdapter extends BaseSectionQuickAdapter<ChangeOrderListBean, BaseViewHolder> {

    public CumulativeIncomeAdapter(int layoutResId, int sectionHeadResId, List<ChangeOrderListBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, ChangeOrderListBean item) {
        TextView tv = helper.getView(R.id.tv_order_header_month);
        tv.setText(item.header + "年");
    }

    @Override
    protected void convert(BaseViewHolder helper, ChangeOrderListBean item) {

        // A new two-digit month formatter is built for each row and uses the device time zone; a
        // March timestamp yields 03, shown as 03月.
        String format = TimeUtils.millis2String(item.getCreateTime(), new SimpleDateFormat("MM"));

        TextView tvMonthView = helper.getView(R.id.tv_item_activity_cumulative_month);

        TextView tvMoneyView = helper.getView(R.id.tv_item_activity_cumulative_money);

        tvMonthView.setText(format + "月");

        // Taps on the row container go to the adapter's child-click listener, not the item-click
        // one.
        helper.addOnClickListener(R.id.ll_item_activity_cumulative);

    }
}
