/*
 * Binds one shipment row with its delivery time, unit count, carrier and tracking number, plus a
 * receipt button whose state follows the row's confirmation flag.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ExpressDeliveryBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ProsSendPosAdapter extends BaseQuickAdapter<ExpressDeliveryBean.SendPoslistBean, BaseViewHolder> {
    public ProsSendPosAdapter(List<ExpressDeliveryBean.SendPoslistBean> data) {
        super(R.layout.item_pro_send_pos, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressDeliveryBean.SendPoslistBean item) {
        // The delivery date is formatted from epoch milliseconds to minute precision.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm");
        helper.setText(R.id.tvTime,sdf.format(item.getDeliveryDate()));
        helper.setText(R.id.tvNumber,item.getActSendPos()+"台");
        helper.setText(R.id.tvCompany,item.getExpressCompany());
        helper.setText(R.id.tvOrderid,item.getExpressNo());

        TextView tvDetermine = helper.getView(R.id.tvDetermine);
        // Flag "0" leaves the button enabled for confirming receipt. Any other value, including
        // null, shows it disabled and labelled as already received.
        if (TextUtils.equals(item.getComReceFlag(), "0")) {
            tvDetermine.setText("确认收货");
            tvDetermine.setEnabled(true);
            // Registers the button with the adapter's child-click callback, so the hosting screen
            // handles the confirm action; the disabled branch does not register it.
            helper.addOnClickListener(R.id.tvDetermine);
            tvDetermine.setTextColor(Color.parseColor("#FFFFFF"));
            tvDetermine.setBackgroundResource(R.drawable.btn_online_fill_corner);
        } else {
            tvDetermine.setEnabled(false);
            tvDetermine.setText("已收货");
            tvDetermine.setTextColor(Color.parseColor("#FFFFFF"));
            tvDetermine.setBackgroundResource(R.drawable.btn_commit_enable);
        }
    }
}
