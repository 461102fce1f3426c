/*
 * Binds partner rows in the same way as the ranked partner list, but without medals. A month
 * prefix goes in front of the new-merchant and volume captions. The prefix defaults to "本月" (this
 * month). setMyMonth replaces it for every row bound afterward, so the same list can be labelled
 * for another period.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerListBean;
import com.melridor.worthplatform.mvp.ui.widget.CircleImageView;

import java.text.DecimalFormat;
import java.util.List;

public class MyPartnerListAdapter extends BaseQuickAdapter<MyPartnerListBean, BaseViewHolder> {
    DecimalFormat decimalFormat=new DecimalFormat("0.00");
    private List<MyPartnerListBean> partnerListBeanList;
    private String month;
    private String count;
    /**
     * The prefix is used as raw text. A value "X" makes the captions read "X新增商户: 3" and "X商户交易额".
     */
    private String myMonth="本月";

    public MyPartnerListAdapter(int layoutResId, List<MyPartnerListBean> data) {
        super(layoutResId, data);
        partnerListBeanList = data;
    }

    public String getMyMonth() {
        return myMonth;
    }

    public void setMyMonth(String myMonth) {
        this.myMonth = myMonth;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPartnerListBean bean) {
        RelativeLayout rlPartnerRoot=helper.getView(R.id.rl_partner_root);
        ImageView ivPartnerIcon =helper.getView(R.id.tv_partner_icon);
        CircleImageView ivPartnerPhoto=helper.getView(R.id.iv_partner_photo);

        TextView tvPartnerName=helper.getView(R.id.tv_partner_name);
        TextView tvPartnerCount=helper.getView(R.id.tv_partner_count);
        TextView tvPartnerUnit=helper.getView(R.id.tv_partner_unit);
        TextView tvPartnerMoney=helper.getView(R.id.tv_partner_money);
        TextView tvPartnerMonth=helper.getView(R.id.tv_partner_month);

        //设置名称或者手机号
        String name = bean.getRealname();
        // TextUtils.isEmpty treats null and "" the same way, so both fall back to the mobile
        // number.
        if(TextUtils.isEmpty(name)){
            tvPartnerName.setText(bean.getMobile());
        }else {
            tvPartnerName.setText(bean.getRealname());
        }
        int activateCount = bean.getActivateCount();
        tvPartnerCount.setText(myMonth+"新增商户: "+activateCount);

        tvPartnerMoney.setText(decimalFormat.format(bean.getMoneyCount()));
        tvPartnerMonth.setText(myMonth+"商户交易额");

        // Only 0 hides the label and 1 shows level A. Every other value, including unknown or
        // negative flags, shows level B; for example, 7 shows B.
        switch (bean.getActiveFlag()){
            case 0:
                ivPartnerIcon.setVisibility(View.GONE);
                break;
            case 1://A
                ivPartnerIcon.setVisibility(View.VISIBLE);
                ivPartnerIcon.setImageResource(R.mipmap.label_levela_nor);
                break;
            default://B
                ivPartnerIcon.setVisibility(View.VISIBLE);
                ivPartnerIcon.setImageResource(R.mipmap.label_levelb_nor);
                break;
        }
        // Glide loads the icon asynchronously into this holder's avatar view, using the adapter's
        // context.
        Glide.with(mContext)
                .load(bean.getIcon())
                .into(ivPartnerPhoto);

        // Taps on the row root go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.rl_partner_root);

    }

    public void setMonthCount(String month,String count){
        this.month = month;
        this.count = count;
    }
}
