/*
 * Binds one reward-activity row: four summary values, the product name and the reward date, each
 * read straight from the bean.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.RewardActivitysListBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class RewardActivitysListAdapter extends BaseQuickAdapter<RewardActivitysListBean, BaseViewHolder> {
    public RewardActivitysListAdapter( int layoutResId,  List<RewardActivitysListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RewardActivitysListBean item) {
        // The first four views show the summary values in layout order and take the getters'
        // results with no formatting.
        TextView tv_day = helper.getView(R.id.tv_todayactivity);
        TextView tv_contact = helper.getView(R.id.tv_custcount);
        TextView tv_pos = helper.getView(R.id.tv_poscount);
        TextView tv_money = helper.getView(R.id.tv_myaward);

        TextView tv_prodName = helper.getView(R.id.tv_product_name);
        TextView tv_prodTime = helper.getView(R.id.tv_time);

        tv_day.setText(item.getTodayactivity());
        tv_contact.setText(item.getCustcount());
        tv_pos.setText(item.getPoscount());
        tv_money.setText(item.getMyaward());

        tv_prodName.setText(item.getName());

        // The reward time (epoch milliseconds as text) is shown as a date only, without the time
        // of day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Long.valueOf throws NumberFormatException if the text is not a whole number, and a null
        // value fails the same way.
        tv_prodTime.setText(format.format(Long.valueOf(item.getWardTime())));


    }
}
