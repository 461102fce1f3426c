/*
 * Binds one instalment row: a status line, a styled amount line, an overdue marker and a payment
 * time. For any status other than "2", convert calls getStageDescription to turn the status code
 * into text. Status "2" instead shows the paid and remaining amounts. The amount line is one
 * SpannableStringBuilder, styled in four ranges whose bounds come from the lengths of the pieces
 * that built it.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.utils.ArithUtils;
import com.melridor.worthplatform.mvp.model.entity.StageSupportGiftDetailBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ProStageDetailAdapter extends BaseQuickAdapter<StageSupportGiftDetailBean.StageslistBean, BaseViewHolder> {
    public ProStageDetailAdapter(List<StageSupportGiftDetailBean.StageslistBean> data) {
        super(R.layout.item_pro_stage_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StageSupportGiftDetailBean.StageslistBean item) {
        if (!TextUtils.equals(item.getPayStatus(), "2")) {
            helper.setText(R.id.tvStage, item.getStages() + "期: " + getStageDescription(item.getPayStatus()));
        } else {
            // The remaining amount comes from ArithUtils.subtract of the total and the paid
            // amount, with 2 passed as the scale argument.
            String remainAmt = ArithUtils.subtract(item.getPayAmt(), item.getActPayAmt(), 2);
            helper.setText(R.id.tvStage, String.format("%s期: 已支付%s，剩余%s未支付", item.getStages(), item.getActPayAmt(), remainAmt));
        }

        String str_tv_1 = item.getStages() + "期: ";
        String str_tv_2 = "" + item.getPayAmt();
        String str_tv_3 = "/" + item.getSendPos() + "台 ";

        // The four spans below are end-exclusive ranges measured from the same pieces that built
        // the text, so changing a piece keeps them aligned. For stage 3, amount 100 and 5 units,
        // the text is "3期: ￥100/5台 " and the ranges are 0–4, 4–5, 5–8 and 8–12.
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(str_tv_1 + "￥" + str_tv_2 + str_tv_3);
        builder.setSpan(new TextAppearanceSpan(mContext, R.style.style_pro_stage_1), 0,
                str_tv_1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextAppearanceSpan(mContext, R.style.style_pro_stage_2), str_tv_1.length(),
                (str_tv_1 + "￥").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextAppearanceSpan(mContext, R.style.style_pro_stage_3), (str_tv_1 + "￥").length(),
                (str_tv_1 + "￥" + str_tv_2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextAppearanceSpan(mContext, R.style.style_pro_stage_4), (str_tv_1 + "￥" + str_tv_2).length(),
                (str_tv_1 + "￥" + str_tv_2 + str_tv_3).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tvmsg, builder);


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String lastPayTime = "";
        // A payment time of 0 falls back to getUpToDate. DateFormat.format reads either numeric
        // value as epoch milliseconds.
        if (item.getPayDoTime() == 0) {
            lastPayTime = sdf.format(item.getUpToDate());
        } else {
            lastPayTime = sdf.format(item.getPayDoTime());
        }
        if (item.getIsOverdue() == 0) {
            helper.getView(R.id.tvOverdue).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tvOverdue).setVisibility(View.VISIBLE);
        }
        // Only status "3" labels the time as a payment time; all other statuses label it as the
        // deadline, whichever value was picked above.
        if (!TextUtils.equals(item.getPayStatus(), "3")) {
            helper.setText(R.id.tvTime, "付款截止时间：" + lastPayTime);
        } else {
            helper.setText(R.id.tvTime, "付款时间：" + lastPayTime);
        }
    }


    /**
     * 根据付款状态获取付款说明
     * @param payStatus 付款状态 1：待付款，2：支付中，3：支付完成
     */
    public String getStageDescription(String payStatus) {
        String stageDescription = payStatus;
        // A null payStatus makes this String switch throw NullPointerException. Codes other than
        // "1", "2" and "3" match no case and are returned unchanged.
        switch (payStatus) {
            case "1" :
                stageDescription = "待付款";
                break;
            case "2" :
                stageDescription = "支付中";
                break;
            case "3" :
                stageDescription = "支付完成";
                break;
        }
        return stageDescription;
    }
}
