/*
 * Binds merchant information supplement records to rows. Name, contact, network entry time and
 * audit time are shown, with a fallback text when a time is missing, and a rejection reason is
 * highlighted when present. The numeric status picks the label, its background, whether the reason
 * shows, and the action button's text and icon. Taps on the phone and supplement views go to the
 * item-child click listener, and binding never reads the stored type.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.utils.DateUtils;
import com.melridor.worthplatform.mvp.model.entity.AuditeResultListBean;

import java.util.List;

public class MerchInfoSupplementListAdapter extends BaseQuickAdapter<AuditeResultListBean, BaseViewHolder> {


    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public MerchInfoSupplementListAdapter(int layoutResId, @Nullable List<AuditeResultListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditeResultListBean item) {
        TextView tv_merchant_name = helper.getView(R.id.merchant_name);
        TextView tv_linkMan = helper.getView(R.id.linkMan);
        TextView tv_netTime = helper.getView(R.id.netTime);
        TextView tv_createTime = helper.getView(R.id.createTime);
        TextView tv_updateInfo = helper.getView(R.id.updateInfo);

        TextView tv_dealLabel = helper.getView(R.id.deal_label);

        TextView tv_btn_confirm = helper.getView(R.id.confirm);

        helper.addOnClickListener(R.id.linkPhone);
        helper.addOnClickListener(R.id.supplement);

        // 商户名称
        tv_merchant_name.setText(item.getMerchant_name());
        tv_linkMan.setText("联系人："+item.getLinkMan());

        if(item.getNetTime() == null){
            tv_netTime.setText("入网时间：无");
        }else{
            // A null pattern is passed, so the output format is whatever DateUtils.timeStamp2Date
            // uses for null.
            tv_netTime.setText("入网时间：" + DateUtils.timeStamp2Date(item.getNetTime(), null));
        }

        if (item.getCreateTime() == null){
            tv_createTime.setText("审核时间：无");
        }else{
            tv_createTime.setText("审核时间：" + DateUtils.timeStamp2Date(item.getCreateTime(), null));
        }

        if (!TextUtils.isEmpty(item.getUpdateInfo())){
            String content = "驳回理由：" + item.getUpdateInfo();
            SpannableStringBuilder style = new SpannableStringBuilder();
            style.append(content);
            // The span covers only the reason after the prefix. With reason "abc", content has 8
            // characters, so indices 5 to 8 are coloured.
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#FD4040")), content.length() - item.getUpdateInfo().length(), content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_updateInfo.setText(style);
        }else{
            // With no reason, only the prefix is set; replacing the text also drops any span a
            // recycled row carried.
            tv_updateInfo.setText("驳回理由：");
        }

        // Every branch sets label, background, reason visibility, button text and button icon, so
        // a recycled row keeps nothing from another status.
        if (item.getStatus() == 1){ // 待处理
            tv_dealLabel.setText("待处理");
            tv_dealLabel.setBackgroundResource(R.drawable.item_merch_info_supplement_text_bg_wait_do);
            tv_updateInfo.setVisibility(View.VISIBLE);
            tv_btn_confirm.setText("去修改");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_edit);
            // setCompoundDrawables draws the drawable with the bounds it already has, so they must
            // be set here or the icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_btn_confirm.setCompoundDrawables(drawable,null,null,null);


        }else if (item.getStatus() == 2){ // 审核中
            tv_dealLabel.setText("审核中");
            tv_dealLabel.setBackgroundResource(R.drawable.item_merch_info_supplement_text_bg_in_audit);
            tv_updateInfo.setVisibility(View.VISIBLE);
            tv_btn_confirm.setText("查看详情");
            tv_btn_confirm.setCompoundDrawables(null,null,null,null);

        }else if (item.getStatus() == 3){ // 审核通过
            tv_dealLabel.setText("审核通过");
            tv_dealLabel.setBackgroundResource(R.drawable.item_merch_info_supplement_text_bg_pass_audit);
            tv_updateInfo.setVisibility(View.GONE);
            tv_btn_confirm.setText("查看详情");
            tv_btn_confirm.setCompoundDrawables(null,null,null,null);

        }else{
            tv_dealLabel.setText("未知");
            tv_dealLabel.setBackgroundResource(R.drawable.item_merch_info_supplement_text_bg_wait_do);
            tv_updateInfo.setVisibility(View.GONE);
            tv_btn_confirm.setText("查看详情");
            tv_btn_confirm.setCompoundDrawables(null,null,null,null);

        }


    }





}
