/*
 * Binds one bill-detail row in a RecyclerView, filling its amount, date and description views from
 * a FullBillBean.ListBean on each update call.
 */
package com.melridor.worthplatform.mvp.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.FullBillBean;

import java.text.DecimalFormat;

public class BillViewHolder extends RecyclerView.ViewHolder{
    private final TextView mTvItemActivityFullBillState;//状态
    private final TextView mTvItemActivityFullBillDate;//明细单日期
    private final TextView mTvItemActivityFullBillBalance;//消费或入账的金额
    /**
     * The "0.00" pattern always prints two decimals, for example 5 as 5.00 and 3.456 as 3.46.
     */
    private DecimalFormat decimalFormat;
    public BillViewHolder(View view)
    {
        super(view);
        mTvItemActivityFullBillState = (TextView) view.findViewById(R.id.tv_item_activity_full_bill_state);
        mTvItemActivityFullBillDate = (TextView) view.findViewById(R.id.tv_item_activity_full_bill_date);
        mTvItemActivityFullBillBalance = (TextView)view.findViewById(R.id.tv_item_activity_full_bill_balance);
        //设置小数点后两位的规则
        decimalFormat=new DecimalFormat("0.00");
    }
    public void update(FullBillBean.ListBean bean)
    {
        // Only amounts above zero get a leading plus; others are printed as formatted with a
        // trailing space, for example 12.5 as "+12.50", -3 as "-3.00 " and 0 as "0.00 ".
        if (bean.getMoney()>0){
            mTvItemActivityFullBillBalance.setText("+"+decimalFormat.format(bean.getMoney()));
        }else {
            mTvItemActivityFullBillBalance.setText(decimalFormat.format(bean.getMoney())+" ");
        }
        mTvItemActivityFullBillDate.setText(bean.getTime());
        mTvItemActivityFullBillState.setText(bean.getDescription());

    }
}
