/*
 * Binds client rows for a ranked list. Each row shows the client's full name, a money count
 * formatted to two decimals and a fixed caption. The first three positions also get a medal image.
 * Rank comes from the bean's position in the adapter's own data list, so the order of that list
 * decides who gets the medals.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;
import com.melridor.worthplatform.mvp.ui.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class MyClientAdapter extends BaseQuickAdapter<MyClientListBean, BaseViewHolder> {
    /**
     * The pattern "0.00" always prints exactly two decimals, so 1234.5 becomes "1234.50" and 0
     * becomes "0.00".
     */
    DecimalFormat decimalFormat=new DecimalFormat("0.00");

    private List<MyClientListBean> clientListBeanList;
    private String month;
    private String count;

    public MyClientAdapter(int layoutResId, List<MyClientListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClientListBean bean) {
        RelativeLayout rlPartnerRoot=helper.getView(R.id.rl_partner_root);
        ImageView ivLeader=helper.getView(R.id.iv_leader);
        CircleImageView ivPartnerPhoto=helper.getView(R.id.iv_partner_photo);

        TextView tvPartnerName=helper.getView(R.id.tv_partner_name);
        TextView tvPartnerUnit=helper.getView(R.id.tv_partner_unit);
        TextView tvPartnerMoney=helper.getView(R.id.tv_partner_money);
        TextView tvPartnerMonth=helper.getView(R.id.tv_partner_month);


        // indexOf matches by equals and returns the first hit, so two equal beans share the lower
        // index and the same medal. A bean not found in the list yields -1 and falls to the
        // clearing branch.
        int index= getData().indexOf(bean);
        // Only the first three rows show a leader image. Rows from index 3 on clear it.
        if(index==0){
            ivLeader.setImageResource(R.mipmap.img_list_first);
        }else if(index==1){
            ivLeader.setImageResource(R.mipmap.img_list_second);
        }else if(index==2){
            ivLeader.setImageResource(R.mipmap.img_list_thirdly);
        }else{
            ivLeader.setImageDrawable(null);
        }

        tvPartnerName.setText(bean.getFullName());

        bean.getAllMoneyCount();
        tvPartnerMoney.setText(decimalFormat.format(bean.getMoneyCount()));
        // The caption on every row means "this month's merchant transaction volume", whatever the
        // row.
        tvPartnerMonth.setText("本月商户交易额");

        helper.addOnClickListener(R.id.rl_partner_root);

    }

    public void setMonthCount(String month,String count){
        this.month = month;
        this.count = count;
    }
}
