/*
 * Logs in, opens MyIncomeActivity and waits for six rows. It then checks the first two rows
 * against fixed trade, reward and income amounts. Each row's month label is worked out from the
 * current date, going back one month per row and formatted as yyyy-MM.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/**
 * 我的收益 (数据页打开): 每月的交易额、奖励和收益, 本月在前
 */
@RunWith(RobolectricTestRunner.class)
public class MyIncomeActivityTest {

    @Test
    public void showsEachMonthsTradeRewardAndIncomeNewestFirst() {
        TestSupport.login();
        MyIncomeActivity income = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        RecyclerView list = income.findViewById(R.id.recyclerView);
        // Waiting for exactly six items makes sure the rows are loaded before any child is read.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 6);
        Calendar month = Calendar.getInstance();
        String[][] rows = {{"152380.50", "1820.00", "2210.60"}, {"138920.00", "1650.00", "2860.30"}};
        for (int i = 0; i < rows.length; i++) {
            View row = list.getChildAt(i);
            // The expected label uses the current date, so row 0 is this month and row 1 the month
            // before; Calendar.add moves the year back when going from January to December.
            assertEquals(new SimpleDateFormat("yyyy-MM").format(month.getTime()), text(row, R.id.tv_data_client));
            assertEquals(rows[i][0], text(row, R.id.sum_money));
            assertEquals(rows[i][1], text(row, R.id.all_reward));
            assertEquals(rows[i][2], text(row, R.id.all_income));
            month.add(Calendar.MONTH, -1);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
