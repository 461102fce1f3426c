/*
 * Binds each merchant record to one row of the item_wechar_access_info layout, filling name,
 * merchant type, merchant number, phone, join date and settlement text. It also turns the numeric
 * status into a coloured status badge. BaseQuickAdapter calls convert once per visible row, with
 * the entity at that position.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.WechatAuthEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WecharAccessAdapter extends BaseQuickAdapter<WechatAuthEntity,BaseViewHolder> {


    public WecharAccessAdapter( List<WechatAuthEntity> data) {
        super(R.layout.item_wechar_access_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WechatAuthEntity item) {
        helper.setText(R.id.tvName, item.getMerName());
        TextView statu = helper.getView(R.id.tvStatus);
        // Statuses 0 and 2 share the red text and red background, and 1 gets green. Any other
        // value sets nothing, so a recycled row keeps the badge it last showed.
        if (item.getStatus() == 0) {
            statu.setText("未开通");
            statu.setTextColor(Color.parseColor("#FF5A52"));
            statu.setBackgroundResource(R.drawable.bg_wechat_access_statu_ff5a52);

        } else if (item.getStatus() == 1) {
            statu.setText("已开通");
            statu.setTextColor(Color.parseColor("#65CD6F"));
            statu.setBackgroundResource(R.drawable.bg_wechat_access_statu_65cd6f);

        } else if (item.getStatus() == 2) {
            statu.setText("失败");
            statu.setTextColor(Color.parseColor("#FF5A52"));
            statu.setBackgroundResource(R.drawable.bg_wechat_access_statu_ff5a52);
        }
        helper.setText(R.id.tvMerType, "商户类型：" + item.getMerchantTypeMsg());
        helper.setText(R.id.tvMerNo, "商户编号：" + item.getMerSn());
        helper.setText(R.id.tvTel, "手机号：" + item.getMerPhone());
        // A new formatter is built for each bind, so no formatter state is shared between rows.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Date reads the value as milliseconds since the epoch, and the pattern formats it in the
        // device's default time zone.
        Date date = new Date(Long.valueOf(item.getCreateTime()));
        helper.setText(R.id.tvDdata, "入网日期：" + sdf.format(date));
        helper.setText(R.id.tvSettle, "结算方式：" + item.getType());
    }
}
