/*
 * Binds partner rows for a ranked list. Each row shows the name or mobile number, this month's
 * count of new merchants, a money count to two decimals and a level label. It also shows an avatar
 * loaded with Glide and, for the top three positions, a medal. Rank is the bean's position in the
 * adapter's data list, so the order the caller supplies decides the medals.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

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

public class MyPartnerAdapter extends BaseQuickAdapter<MyPartnerListBean, BaseViewHolder> {
    DecimalFormat decimalFormat=new DecimalFormat("0.00");
    private List<MyPartnerListBean> partnerListBeanList;
    private String month;
    private String count;

    public MyPartnerAdapter(int layoutResId, List<MyPartnerListBean> data) {
        super(layoutResId, data);
        partnerListBeanList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPartnerListBean bean) {
        RelativeLayout rlPartnerRoot=helper.getView(R.id.rl_partner_root);
        ImageView ivLeader=helper.getView(R.id.iv_leader);
        ImageView ivPartnerIcon =helper.getView(R.id.tv_partner_icon);
        CircleImageView ivPartnerPhoto=helper.getView(R.id.iv_partner_photo);

        TextView tvPartnerName=helper.getView(R.id.tv_partner_name);
        TextView tvPartnerCount=helper.getView(R.id.tv_partner_count);
        TextView tvPartnerUnit=helper.getView(R.id.tv_partner_unit);
        TextView tvPartnerMoney=helper.getView(R.id.tv_partner_money);
        TextView tvPartnerMonth=helper.getView(R.id.tv_partner_month);

        //设置名称或者手机号
        String name = bean.getRealname();
        // Only a null real name falls back to the mobile number; an empty name is shown as an
        // empty string.
        if(name!=null){
            tvPartnerName.setText(name);
        }else {
            tvPartnerName.setText(bean.getMobile());
        }
        // The count is appended as it is, so 5 gives "本月新增商户: 5", meaning 5 new merchants this
        // month.
        tvPartnerCount.setText("本月新增商户: "+bean.getActivateCount());
        tvPartnerMoney.setText(decimalFormat.format(bean.getMoneyCount()));
        tvPartnerMonth.setText("本月商户交易额");

        // The rank medal applies only to indices 0 to 2. Later rows clear the image, so
        // recycled holders do not show a stale medal.
        int index= getData().indexOf(bean);
        if(index==0){
            ivLeader.setImageResource(R.mipmap.img_list_first);
        }else if(index==1){
            ivLeader.setImageResource(R.mipmap.img_list_second);
        }else if(index==2){
            ivLeader.setImageResource(R.mipmap.img_list_thirdly);
        }else {
            ivLeader.setImageDrawable(null);
        }

        // Flag 1 shows the level A label and 2 shows the level B label. 0 and any other value hide
        // the label. Every case sets visibility, so recycled rows are reset.
        switch (bean.getActiveFlag()){
            case 0:
                ivPartnerIcon.setVisibility(View.GONE);
                break;
            case 1://A
                ivPartnerIcon.setVisibility(View.VISIBLE);
                ivPartnerIcon.setImageResource(R.mipmap.label_levela_nor);
                break;
            case 2://B
                ivPartnerIcon.setVisibility(View.VISIBLE);
                ivPartnerIcon.setImageResource(R.mipmap.label_levelb_nor);
                break;
            default:
                ivPartnerIcon.setVisibility(View.GONE);
                break;
        }
        // Glide loads the icon asynchronously into the avatar view of this holder, using the
        // adapter's context.
        Glide.with(mContext)
                .load(bean.getIcon())
                .into(ivPartnerPhoto);

        helper.addOnClickListener(R.id.rl_partner_root);

    }

    public void setMonthCount(String month,String count){
        this.month = month;
        this.count = count;
    }
}
