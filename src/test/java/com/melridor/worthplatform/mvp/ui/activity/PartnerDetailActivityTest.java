/*
 * Opens a partner's detail from the first row of My Partners, then checks the partner's figures,
 * the month-then-year charts and the dial action. The expected numbers are fixed values for the
 * first partner in the list.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 伙伴详情 (我的伙伴的名单进入): 伙伴的业绩, 按月 (本月每天) 和按年 (近十二个月) 的走势, 打电话
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerDetailActivityTest {

    @Test
    public void figuresMonthAndYearChartsAndCall() {
        MyPartnerActivity partners = Robolectric.buildActivity(MyPartnerActivity.class, DataTabTest.open(R.id.rl_data_buddy)).setup().get();
        RecyclerView list = partners.findViewById(R.id.rv_partner_list);
        DataTabTest.row(list, 0, R.id.rl_partner_root).findViewById(R.id.rl_partner_root).performClick();
        PartnerDetailActivity detail = Robolectric.buildActivity(PartnerDetailActivity.class,
                shadowOf(partners).getNextStartedActivity()).setup().get();

        // The name is filled in asynchronously. The test waits for it before reading the other
        // figures, which arrive with it.
        TestSupport.waitUntil(() -> DataTabTest.text(detail, R.id.tv_partner_detail_name).equals("13800000001"));
        // 伙伴 13800000001 的两个商户 (都不是本月入网) 本月共交易 20500.00 元, 没有 MPOS 交易
        assertEquals("0", DataTabTest.text(detail, R.id.tv_detail_customer_number));
        assertEquals("2", DataTabTest.text(detail, R.id.tv_detail_total_cus_number));
        assertEquals("20500.00", DataTabTest.text(detail, R.id.all_month_total));
        // The amount is split between an integer-part view and a decimal-part view, and
        // DataTabTest.amount reads the two together.
        assertEquals("0.00", DataTabTest.amount(detail.getWindow().getDecorView(), R.id.tv_detail_recommend_number, R.id.tv_detail_recommend_number_decimal));

        // Chart bodies and year-title views are paired by position: customers, recommendations,
        // then the additional recommendation chart.
        DataTabTest.assertMonthThenYearCharts(detail.getWindow().getDecorView(),
                new int[]{R.id.chart_cus_body, R.id.chart_recommend_body, R.id.chart_recommend_body_wp},
                new int[]{R.id.rl_chart_cus_title_year, R.id.rl_chart_title_recommend_year, R.id.rl_chart_title_recommend_year_wp});

        detail.findViewById(R.id.rl_partner_detail_call).performClick();
        // The dial intent is read from the application shadow, not the activity shadow.
        // ACTION_DIAL only pre-fills the number, so no call permission is involved.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13800000001"), dial.getData());
    }
}
