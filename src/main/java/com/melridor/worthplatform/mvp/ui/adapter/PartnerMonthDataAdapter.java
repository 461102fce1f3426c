/*
 * Fills one row per month of partner figures, using the same view ids as the daily rows but taking
 * the label from the bean's month field. Counts get the 户 suffix as they are. Money values are
 * formatted to two decimals and then get the 元 suffix. The partner_layout block is hidden on each
 * row.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.Huobanyjmonth;

import java.text.DecimalFormat;
import java.util.List;

public class PartnerMonthDataAdapter extends BaseQuickAdapter<Huobanyjmonth, BaseViewHolder> {

    /**
     * The formatter is reused for every amount in every row. For example, 12 shows as "12.00" and
     * 3.14159 as "3.14", with no grouping separators.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public PartnerMonthDataAdapter(int layoutResId, List<Huobanyjmonth> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Huobanyjmonth item) {
        // The month label goes into the view with id tv_data_day.
        TextView month = helper.getView(R.id.tv_data_day);
        TextView registerCount = helper.getView(R.id.registerCount);

        TextView allActivateCount = helper.getView(R.id.allActivateCount);
        TextView allWposActiveCount = helper.getView(R.id.allWposActiveCount);
        TextView allSposActiveCount = helper.getView(R.id.allSposActiveCount);
        TextView allMoney = helper.getView(R.id.allMoney);
        TextView allMoneyCount = helper.getView(R.id.allMoneyCount);
        TextView allCapMoney = helper.getView(R.id.allCapMoney);
        TextView allWposBankD = helper.getView(R.id.allWposBankD);
        TextView allWposBankC = helper.getView(R.id.allWposBankC);
        TextView allScan = helper.getView(R.id.allScan);
        TextView allSposMoney = helper.getView(R.id.allSposMoney);
        LinearLayout partnerLayout = helper.getView(R.id.partner_layout);

        month.setText(item.getMonth());
        partnerLayout.setVisibility(View.GONE);
        // Counts are concatenated without formatting, so 12 shows as "12户". A getter returning a
        // null object would show "null户".
        allActivateCount.setText(item.getHbmpsactive() + "户");
        allWposActiveCount.setText(item.getHbmpsactives() + "户");
        allSposActiveCount.setText(item.getHbSposActiveCount() + "户");
        // Each amount goes through the shared formatter before the 元 suffix is added, so 1500.5
        // shows as "1500.50元".
        allMoney.setText(decimalFormat.format(item.getHbmoney()) + "元");
        allMoneyCount.setText(decimalFormat.format(item.getHbmposmoney()) + "元");
        allCapMoney.setText(decimalFormat.format(item.getHbWposCapMoney()) + "元");
        allWposBankD.setText(decimalFormat.format(item.getHbWposBankD()) + "元");
        allWposBankC.setText(decimalFormat.format(item.getHbWposBankC()) + "元");
        allScan.setText(decimalFormat.format(item.getHbscan()) + "元");
        allSposMoney.setText(decimalFormat.format(item.getHbSposMoney()) + "元");

    }
}
