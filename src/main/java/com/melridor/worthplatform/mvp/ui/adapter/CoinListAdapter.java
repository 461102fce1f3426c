/*
 * Shows a coin history as a sectioned list. BaseSectionQuickAdapter sends items flagged as headers
 * to convertHead, which prints their header text, and all other items to convert, which prints the
 * description, the creation time and a signed amount.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.CoinListBean;

import java.util.List;

public class CoinListAdapter extends BaseSectionQuickAdapter<CoinListBean, BaseViewHolder> {

    /**
     * Takes one layout for entry rows and a separate layout for section header rows.
     */
    public CoinListAdapter(int layoutResId, int sectionHeadResId, List<CoinListBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CoinListBean item) {
        TextView tv = helper.getView(R.id.tv_order_header_month);
        tv.setText(item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinListBean item) {

        TextView tvStatus = helper.getView(R.id.tv_coin_status);

        TextView tvCoinName = helper.getView(R.id.tv_coin_name);

        TextView tvTime = helper.getView(R.id.tv_order_time);

        TextView tvDetail = helper.getView(R.id.tv_coin_detail);

        tvStatus.setText(item.getDescription());

        // The creation time is in epoch milliseconds and is formatted with the shared app pattern.
        tvTime.setText(TimeUtils.millis2String(item.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));

        // Only positive amounts get a plus sign: 5 shows as +5, while 0 and -3 print as 0 and -3.
        tvDetail.setText(item.getGold() > 0 ? "+" + item.getGold() : "" + item.getGold());
    }
}
