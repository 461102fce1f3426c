/*
 * Renders selectable bank cards. Each row shows the bank logo loaded with Glide, the bank name
 * with whitespace stripped, the last four characters of the card number and a checkbox that
 * mirrors the bean's select flag. Taps on the checkbox are routed to the adapter's item child
 * click listener. The checked state itself is only read from the data here.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.QuickPayBankBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PopPayBankcardAdatper extends BaseQuickAdapter<QuickPayBankBean, BaseViewHolder> {


    public PopPayBankcardAdatper(int layoutResId, List<QuickPayBankBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuickPayBankBean item) {
        ImageView imageView = helper.getView(R.id.img_bank_icon);
        Glide.with(mContext).load(item.getBanklogourl()).into(imageView);
        helper.setText(R.id.tv_bank_name, replaceBlank(item.getBankname()));
        // The card text is set only when the raw number is longer than four characters. For
        // example, "6222 0212 3456" becomes "622202123456" and the view shows "3456". Math.max
        // keeps the start index non-negative if stripping whitespace leaves fewer than four
        // characters.
        if (!TextUtils.isEmpty(item.getAcc_no()) && item.getAcc_no().length() > 4) {
            // 取去除空白后的卡号末四位
            String accNo = replaceBlank(item.getAcc_no());
            helper.setText(R.id.tv_bank_account, accNo.substring(Math.max(0, accNo.length() - 4)));
        }
        CheckBox checkBox = helper.getView(R.id.cb_check);
        // Re-set from the bean on every bind, so the selection lives in the data list rather than
        // in the recycled view.
        checkBox.setChecked(item.isSelect());
        helper.addOnClickListener(R.id.cb_check);
    }

    /**
     * Returns "" for null. Otherwise it removes all whitespace, because \s* matches every
     * whitespace run, including tabs, carriage returns and newlines. Empty matches are replaced by
     * nothing, so other characters stay: " Bank\tName " becomes "BankName". The pattern is
     * compiled again on each call.
     */
    public static String replaceBlank(String str) {
        String dest = "";
        if (str != null) {
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

}
