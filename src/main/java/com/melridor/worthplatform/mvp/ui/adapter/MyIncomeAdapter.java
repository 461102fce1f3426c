/*
 * Binds each income entry's time, transaction volume, cumulative transaction reward and total
 * income strings into four text views, with no click handling.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.MyIncomeList;

import java.util.List;

public class MyIncomeAdapter extends BaseQuickAdapter<MyIncomeList, BaseViewHolder> {

    public MyIncomeAdapter(int layoutResId, List<MyIncomeList> data) {
        super(layoutResId, data);
    }

    /**
     * Each value is shown exactly as the bean returns it, so any number formatting must already be
     * in those strings.
     */
    @Override
    protected void convert(BaseViewHolder helper, MyIncomeList bean) {
        ((TextView)helper.getView(R.id.tv_data_client)).setText(bean.getTime());//时间
        ((TextView)helper.getView(R.id.sum_money)).setText(bean.getSumMoney());//交易额
        ((TextView)helper.getView(R.id.all_reward)).setText(bean.getAllReward());//累计交易奖励
        ((TextView)helper.getView(R.id.all_income)).setText(bean.getAllIncome());//总收益

    }
}
