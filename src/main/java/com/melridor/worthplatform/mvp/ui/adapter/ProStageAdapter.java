/*
 * Shows each installment option as one styled line of the form "<stages>期: ￥<amt>/<sendPos>台 " in
 * item_pro_stage. The text is split into four consecutive ranges: the label, the currency sign,
 * the amount and the terminal count. Each range gets its own text appearance style.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.ProStagesBean;

import java.util.List;

public class ProStageAdapter extends BaseQuickAdapter<ProStagesBean, BaseViewHolder> {

    public ProStageAdapter(List<ProStagesBean> data) {
        super(R.layout.item_pro_stage, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProStagesBean item) {

        String text1 = item.getStages() + "期: ";
        // Prefixing "" turns the amount into text so its length can be measured for the spans. A
        // null amount object would appear as "null".
        String text2 = "" + item.getAmt();
        String text3 = "/" + item.getSendPos() + "台 ";

        // Span offsets come from the lengths of the joined parts. For example, stages 3, amt 100
        // and sendPos 2 give "3期: " at 0–4, "￥" at 4–5, "100" at 5–8 and "/2台 " at 8–12, together
        // covering the whole string.
        SpannableStringBuilder spannableString = SpannableStringBuilder.valueOf(text1 + "￥" + text2 + text3);
        // SPAN_EXCLUSIVE_EXCLUSIVE stops each style from spreading onto text inserted at its ends.
        // Here it only fixes the ranges, since the builder is not edited afterwards.
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_pro_stage_1), 0, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_pro_stage_2), text1.length(), (text1 + "￥").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_pro_stage_3), (text1 + "￥").length(), (text1 + "￥" + text2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.style_pro_stage_4), (text1 + "￥" + text2).length(), (text1 + "￥" + text2 + text3).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tvmsg, spannableString);


    }
}
