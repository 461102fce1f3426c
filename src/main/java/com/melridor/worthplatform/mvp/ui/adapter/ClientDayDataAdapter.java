/*
 * Turns each Gryjday record into one list row: the pay date as given, four counts with a unit
 * suffix, and seven money amounts rounded to two decimals and followed by 元. BaseQuickAdapter
 * calls convert once per bound row, with a holder that may have shown another item before. Every
 * one of the twelve text views is set on each call, so nothing from the earlier item is left
 * behind.
 */
package com.melridor.worthplatform.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.Gryjday;

import java.text.DecimalFormat;
import java.util.List;

public class ClientDayDataAdapter extends BaseQuickAdapter<Gryjday, BaseViewHolder> {

    /**
     * One formatter shared by all rows; the "0.00" pattern always prints exactly two fraction
     * digits and no grouping, so 1234.5 becomes 1234.50 and 3 becomes 3.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * layoutResId is the row layout inflated for each item; data is the list the base adapter
     * shows, one row per element.
     */
    public ClientDayDataAdapter(int layoutResId, List<Gryjday> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Gryjday item) {

        // Each id must exist in the layout given to the constructor; a missing one makes getView
        // return null and the setText below throw.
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

        tvDataDay.setText(item.getPayDate());

        // Counts are shown as their string form plus a unit, e.g. 12 becomes 12人; the activation
        // count and both POS counts below use 户 instead.
        registerCount.setText(TextUtils.isEmpty("" + item.getRegisterCount()) ? "0" : item.getRegisterCount() + "人");

        allActivateCount.setText(TextUtils.isEmpty("" + item.getAllActivateCount()) ? "0" : item.getAllActivateCount() + "户");

        allWposActiveCount.setText(TextUtils.isEmpty("" + item.getAllWposActiveCount()) ? "0" : item.getAllWposActiveCount() + "户");

        allSposActiveCount.setText(TextUtils.isEmpty("" + item.getAllSposActiveCount()) ? "0" : item.getAllSposActiveCount() + "户");

        // Every amount goes through the shared formatter and gets 元 appended, e.g. 50 becomes
        // 50.00元.
        allMoney.setText(decimalFormat.format(item.getAllMoney()) + "元");

        allMoneyCount.setText(decimalFormat.format(item.getAllMoneyCount()) + "元");

        allCapMoney.setText(decimalFormat.format(item.getAllCapMoney()) + "元");

        allWposBankD.setText(decimalFormat.format(item.getAllWposBankD()) + "元");

        allWposBankC.setText(decimalFormat.format(item.getAllWposBankC()) + "元");

        allScan.setText(decimalFormat.format(item.getAllScan()) + "元");

        allSposMoney.setText(decimalFormat.format(item.getAllSposMoney()) + "元");

    }
}
