/*
 * Checks both pages of the performance trend screen against the figures the statistics service
 * returns for the same token. Page 0 is compared with the user's own figures and page 1 with the
 * team's. Each page's monthly and total amounts must match the service values formatted to two
 * decimals, and its charts must switch from month to year.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.DecimalFormat;

import static org.junit.Assert.assertEquals;

/**
 * 业绩趋势 (数据 Tab 进入): 我的业绩和伙伴业绩, 金额两位小数; 新增商户和交易额走势按月 (本月每天) 和按年 (近十二个月)
 */
@RunWith(RobolectricTestRunner.class)
public class PerformanceTrendActivityTest {

    @Test
    public void myAndTeamFiguresWithTwoDecimalsAndChartsByMonthAndYear() {
        PerformanceTrendActivity trend = Robolectric.buildActivity(PerformanceTrendActivity.class, DataTabTest.open(R.id.rl_data_trend)).setup().get();
        // The expected figures come from calling the service directly with the logged-in token,
        // not from fixed numbers.
        JsonObject mine = DataTabTest.answer(StatisticService.class, s -> s.getOnlyPartnerData(UserEntity.getToken())).getAsJsonObject();
        JsonObject team = DataTabTest.answer(StatisticService.class, s -> s.getRecommendPartnerData(UserEntity.getToken())).getAsJsonObject();
        // The array index matches the page index: 0 holds the user's own figures and 1 holds the
        // team's.
        JsonObject[] figures = {mine, team};
        ViewPager pager = trend.findViewById(R.id.vp_trend);
        for (int tab = 0; tab < 2; tab++) {
            pager.setCurrentItem(tab);
            // The page view is taken from the fragment manager by index, which requires the
            // fragments to be listed in page order.
            View page = trend.getSupportFragmentManager().getFragments().get(tab).getView();
            // The "0.00" pattern always gives two decimals: 1234.5 becomes "1234.50" and 0 becomes
            // "0.00". DecimalFormat rounds half-even by default.
            String month = new DecimalFormat("0.00").format(figures[tab].get("moneyCount").getAsDouble());
            // month is a new effectively final local on each pass, so the lambda can capture it.
            TestSupport.waitUntil(() -> DataTabTest.amount(page, R.id.tv_detail_recommend_number, R.id.tv_detail_recommend_number_decimal).equals(month));
            assertEquals(new DecimalFormat("0.00").format(figures[tab].get("allMoneyCount").getAsDouble()),
                    DataTabTest.amount(page, R.id.tv_detail_total_recommend_money, R.id.tv_detail_total_recommend_money_decimal));

            DataTabTest.assertMonthThenYearCharts(page, new int[]{R.id.chart_cus_body, R.id.chart_recommend_body},
                    new int[]{R.id.rl_chart_cus_title_year, R.id.rl_chart_title_recommend_year});
        }
    }
}
