/*
 * Lists machines with a selection control whose clicks go to the item-child click listener. Each
 * serial is split so its last four characters show in their own view.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.WangpuMachineBean;

import java.util.List;

public class MerMachineBoxAdapter extends BaseQuickAdapter<WangpuMachineBean, BaseViewHolder> {



    public MerMachineBoxAdapter(int layoutResId, @Nullable List<WangpuMachineBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WangpuMachineBean item) {
        helper.addOnClickListener(R.id.iv_machine_select);

        TextView tvMachinePrefix = helper.getView(R.id.tv_machine_prefix);
        TextView tvMachinePostfix = helper.getView(R.id.tv_machine_postfix);

        // The serial needs at least four characters; for example, "SN001234" gives "SN00" and
        // "1234". A shorter serial makes substring throw.
        tvMachinePrefix.setText(item.getSn().substring(0,item.getSn().length()-4));
        tvMachinePostfix.setText(item.getSn().substring(item.getSn().length()-4,item.getSn().length()));
    }
}
