/*
 * Binds client rows. Each row shows a photo chosen by business type, the full name, a money count
 * formatted to two decimals and a fixed caption meaning this month's merchant transaction volume.
 * Taps on the row root go to the adapter's child-click listener.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;
import com.melridor.worthplatform.mvp.ui.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class MyClientListAdapter extends BaseQuickAdapter<MyClientListBean, BaseViewHolder> {
    DecimalFormat decimalFormat=new DecimalFormat("0.00");

    private List<MyClientListBean> clientListBeanList;

    public MyClientListAdapter(int layoutResId, List<MyClientListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyClientListBean bean) {
        CircleImageView ivPartnerPhoto = helper.getView(R.id.iv_partner_photo);
        TextView tvPartnerName = helper.getView(R.id.tv_partner_name);
        TextView tvPartnerUnit = helper.getView(R.id.tv_partner_unit);
        TextView tvPartnerMoney = helper.getView(R.id.tv_partner_money);
        TextView tvPartnerMonth = helper.getView(R.id.tv_partner_month);

        // The null check comes before the unboxing comparison, which would otherwise throw on a
        // null business type. Null, or any value other than 2, gets the default portrait; 2 gets
        // the shop image.
        if(bean.getBussType()!=null&&bean.getBussType()==2){
            ivPartnerPhoto.setImageResource(R.mipmap.img_shop);
        }else {
            ivPartnerPhoto.setImageResource(R.mipmap.img_headportrait_default);
        }
        tvPartnerName.setText(bean.getFullName());

        tvPartnerMoney.setText(decimalFormat.format(bean.getMoneyCount()));
        tvPartnerMonth.setText("本月商户交易额");

        helper.addOnClickListener(R.id.rl_partner_root);

    }
}
