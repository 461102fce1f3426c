/*
 * Fills one row per day of partner performance figures. Each row shows the pay date, three counts
 * suffixed with 户 and seven amounts shown with two decimals and suffixed with 元. The layout id
 * comes from the caller, so that layout must contain every view id looked up here. The
 * partner_layout block is hidden on every row.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.Huobanyjday;

import java.text.DecimalFormat;
import java.util.List;

public class PartnerDayDataAdapter extends BaseQuickAdapter<Huobanyjday, BaseViewHolder> {

    /**
     * One formatter is shared by all binds. The "0.00" pattern always gives exactly two decimals
     * and at least one integer digit, with half-even rounding: 5 becomes "5.00", 1234.567 becomes
     * "1234.57" and 0.125 becomes "0.12". The decimal separator follows the default locale.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public PartnerDayDataAdapter(int layoutResId, List<Huobanyjday> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Huobanyjday huobanyjday) {

        TextView day = helper.getView(R.id.tv_data_day);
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

        day.setText(huobanyjday.getPayDate());
        // Set on every bind, so a recycled row never shows the partner block, and the row shows
        // only the totals below.
        partnerLayout.setVisibility(View.GONE);
        allActivateCount.setText(huobanyjday.getHbmpsactive() + "户");
        allWposActiveCount.setText(huobanyjday.getHbmpsactives() + "户");
        allSposActiveCount.setText(huobanyjday.getHbSposActiveCount() + "户");
        // DecimalFormat.format accepts only numbers, so these getters must return numeric values;
        // a String would throw IllegalArgumentException.
        allMoney.setText(decimalFormat.format(huobanyjday.getHbmoney()) + "元");
        allMoneyCount.setText(decimalFormat.format(huobanyjday.getHbmposmoney()) + "元");
        allCapMoney.setText(decimalFormat.format(huobanyjday.getHbWposCapMoney()) + "元");
        allWposBankD.setText(decimalFormat.format(huobanyjday.getHbWposBankD()) + "元");
        allWposBankC.setText(decimalFormat.format(huobanyjday.getHbWposBankC()) + "元");
        allScan.setText(decimalFormat.format(huobanyjday.getHbscan()) + "元");
        allSposMoney.setText(decimalFormat.format(huobanyjday.getHbSposMoney()) + "元");

    }
}
