/*
 * Binds inventory movement records to rows. The record type selects an outbound or inbound label
 * and its text colour, the amount and available stock are shown, and the millisecond creation time
 * is formatted to the minute.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.InventoryRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class InventoryRecordAdapter extends BaseQuickAdapter<InventoryRecordBean, BaseViewHolder> {

    public InventoryRecordAdapter(int layoutResId, @Nullable List<InventoryRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InventoryRecordBean item) {

        TextView tvType = helper.getView(R.id.tv_type);
        // Only type "2" counts as outbound; any other value, null included, shows as inbound.
        // Putting the constant first keeps a null type from throwing.
        if ("2".equals(item.getType())){ // 出库
            tvType.setText("出库");
            tvType.setTextColor(Color.parseColor("#7fdc10"));
        }else{
            tvType.setText("入库");
            tvType.setTextColor(Color.parseColor("#ffaa00"));
        }
        // The amount is followed by the unit character 台.
        helper.setText(R.id.tv_machine_number, item.getAmount()+"台");
        helper.setText(R.id.tv_inventory_number, item.getAvailAmount());
        // A new formatter is built for each row and uses the device's default time zone. The
        // creation time is read as milliseconds since the epoch.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_time, simpleDateFormat.format(new Date(Long.valueOf(item.getCreateTime()))));
    }
}
