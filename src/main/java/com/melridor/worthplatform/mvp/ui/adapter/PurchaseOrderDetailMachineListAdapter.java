/*
 * Lists machine numbers with a 1-based index, showing each number's last four characters in a
 * separate view.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;

import java.util.List;

public class PurchaseOrderDetailMachineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PurchaseOrderDetailMachineListAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView tv_machine_number = holder.getView(R.id.tv_machine_prefix);
        TextView tv_machine_number_last = holder.getView(R.id.tv_machine_postfix);
        TextView tv_order_id = holder.getView(R.id.tv_order_id);
        // The int addition runs before string concatenation, so position 0 shows "1".
        tv_order_id.setText(holder.getLayoutPosition() + 1 + "");
        // Each string needs at least four characters or substring throws. For example, "AB123456"
        // splits into "AB12" and "3456".
        tv_machine_number.setText(s.substring(0, s.length() - 4));
        tv_machine_number_last.setText(s.substring(s.length() - 4, s.length()));
    }
}
