/*
 * Binds one Getgryjmonth record per list row: the month label as given, four counts with a 人 or 户
 * suffix, and seven amounts rounded to two decimals with 元 appended. Each convert call rewrites
 * all twelve views, so a recycled row never keeps values from the month it showed before.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.Getgryjmonth;

import java.text.DecimalFormat;
import java.util.List;

public class ClientMonthDataAdapter extends BaseQuickAdapter<Getgryjmonth, BaseViewHolder> {

    /**
     * Shared across rows and calls; "0.00" fixes two fraction digits, so 7 prints as 7.00 and
     * 19.999 rounds to 20.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public ClientMonthDataAdapter(int layoutResId, List<Getgryjmonth> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Getgryjmonth getgryjmonth) {

        // All twelve ids are looked up in the row layout passed to the constructor, which must
        // define each of them or the matching setText call fails on null.
        TextView tvDataDay = helper.getView(R.id.tv_data_day);

        TextView registerCount = helper.getView(R.id.registerCount);                //注册人数

        TextView allActivateCount = helper.getView(R.id.allActivateCount);          //激活户数

        TextView allWposActiveCount = helper.getView(R.id.allWposActiveCount);      //大POS有效户数

        TextView allSposActiveCount = helper.getView(R.id.allSposActiveCount);      //小POS有效户数

        TextView allMoney = helper.getView(R.id.allMoney);                          //刷卡交易额度

        TextView allMoneyCount = helper.getView(R.id.allMoneyCount);                //交易金额

        TextView allCapMoney = helper.getView(R.id.allCapMoney);                    //代付金额

        TextView allWposBankD = helper.getView(R.id.allWposBankD);                  //借记卡金额

        TextView allWposBankC = helper.getView(R.id.allWposBankC);                  //贷记卡金额

        TextView allScan = helper.getView(R.id.allScan);                            //扫码金额

        TextView allSposMoney = helper.getView(R.id.allSposMoney);                  //小Pos交易金额

        // The month is shown exactly as the entity returns it, with no parsing or formatting.
        tvDataDay.setText(getgryjmonth.getMonth());

        // The register count gets 人, e.g. 8 shows as 8人; the three account counts below use 户 the
        // same way.
        registerCount.setText(TextUtils.isEmpty("" + getgryjmonth.getRegisterCount()) ? "0" : getgryjmonth.getRegisterCount() + "人");

        allActivateCount.setText(TextUtils.isEmpty("" + getgryjmonth.getAllActivateCount()) ? "0" : getgryjmonth.getAllActivateCount() + "户");

        allWposActiveCount.setText(TextUtils.isEmpty("" + getgryjmonth.getAllWposActiveCount()) ? "0" : getgryjmonth.getAllWposActiveCount() + "户");

        allSposActiveCount.setText(TextUtils.isEmpty("" + getgryjmonth.getAllSposActiveCount()) ? "0" : getgryjmonth.getAllSposActiveCount() + "户");

        // Amounts pass through decimalFormat and then get 元, e.g. 1500 becomes 1500.00元.
        allMoney.setText(decimalFormat.format(getgryjmonth.getAllMoney()) + "元");

        allMoneyCount.setText(decimalFormat.format(getgryjmonth.getAllMoneyCount()) + "元");

        allCapMoney.setText(decimalFormat.format(getgryjmonth.getAllCapMoney()) + "元");

        allWposBankD.setText(decimalFormat.format(getgryjmonth.getAllWposBankD()) + "元");

        allWposBankC.setText(decimalFormat.format(getgryjmonth.getAllWposBankC()) + "元");

        allScan.setText(decimalFormat.format(getgryjmonth.getAllScan()) + "元");

        allSposMoney.setText(decimalFormat.format(getgryjmonth.getAllSposMoney()) + "元");
    }
}
