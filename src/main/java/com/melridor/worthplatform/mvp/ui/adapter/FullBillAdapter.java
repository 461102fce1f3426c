/*
 * Renders bill entries: each row shows a signed amount, the creation time in the shared app format
 * and a label chosen by the entry's type. The whole row is registered as a clickable child for the
 * adapter's child-click listener.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.FullBillBean;

import java.util.ArrayList;
import java.util.List;

public class FullBillAdapter extends BaseQuickAdapter<FullBillBean.ListBean, BaseViewHolder> {

    private Context context;
    /**
     * Type labels are indexed by item.getType(); valid types are 0 to 6, and types 5 and 6 share
     * the same label.
     */
    String[] info = new String[]{"其他", "分润", "激活奖金", "提现", "在线支付", "收益出款", "收益出款"};
    private List<FullBillBean.ListBean> list = new ArrayList<>();

    public FullBillAdapter(int layoutResId, List<FullBillBean.ListBean> data) {
        super(layoutResId, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, FullBillBean.ListBean item) {

        LinearLayout llRoot = helper.getView(R.id.ll_item_activity_full_bill);

        TextView tvState = helper.getView(R.id.tv_item_activity_full_bill_state);

        TextView tvDate = helper.getView(R.id.tv_item_activity_full_bill_date);

        TextView tvBalance = helper.getView(R.id.tv_item_activity_full_bill_balance);

        // Positive amounts get a leading plus, e.g. 20 shows as +20; zero and negative amounts get
        // a trailing space instead, e.g. -20 shows as "-20 ".
        if (item.getMoney() > 0) {
            tvBalance.setText("+" + item.getMoney());
        } else {
            tvBalance.setText(item.getMoney() + " ");
        }

        tvDate.setText(TimeUtils.millis2String(item.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));

        tvState.setText(setState(item));

        helper.addOnClickListener(R.id.ll_item_activity_full_bill);
    }

    private CharSequence setState(FullBillBean.ListBean item) {

        // A type outside 0 to 6 throws ArrayIndexOutOfBoundsException.
        return info[item.getType()];

    }
}
