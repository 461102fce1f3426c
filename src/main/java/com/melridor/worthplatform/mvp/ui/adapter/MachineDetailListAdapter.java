/*
 * Lists the machines of an order. Each row is numbered from one by its place in the data, and each
 * serial number is split so its last four characters show in a separate view.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.OrderMachineListBean;

import java.util.List;

public class MachineDetailListAdapter extends BaseQuickAdapter<OrderMachineListBean, BaseViewHolder> {



    public MachineDetailListAdapter(int layoutResId, @Nullable List<OrderMachineListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderMachineListBean item) {

        TextView tvMachinePrefix = helper.getView(R.id.tv_machine_prefix);
        TextView tvMachinePostfix = helper.getView(R.id.tv_machine_postfix);
        TextView tvOrderId = helper.getView(R.id.tv_order_id);

        // Index 0 shows 1. For equal items, indexOf gives the first one's index.
        tvOrderId.setText(getData().indexOf(item)+1 + "");

        // The serial needs at least four characters; for example, "AB123456" splits into "AB12"
        // and "3456". A shorter serial makes substring throw, and a null one fails on length().
        tvMachinePrefix.setText(item.getMachineSn().substring(0,item.getMachineSn().length()-4));
        tvMachinePostfix.setText(item.getMachineSn().substring(item.getMachineSn().length()-4,item.getMachineSn().length()));
    }
}
