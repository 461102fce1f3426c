/*
 * Drives the my-partner screen in one Robolectric test. It builds MyPartnerActivity from the
 * intent DataTabTest.open returns for rl_data_buddy and checks the team card against the survey
 * JSON. It then checks the short partner list, the head count, and the screen each click starts.
 * Each click's target is read back with the activity shadow's getNextStartedActivity, so every
 * click must be followed by exactly one such read before the next click.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerListBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 我的伙伴: 团队业绩概况, 伙伴名单 (前三名) 和人数, 伙伴详情, 更多, 排行榜, 数据页
 */
@RunWith(RobolectricTestRunner.class)
public class MyPartnerActivityTest {

    @Test
    public void summaryShortListWithCountAndItsLinks() {
        MyPartnerActivity partners = Robolectric.buildActivity(MyPartnerActivity.class, DataTabTest.open(R.id.rl_data_buddy)).setup().get();
        JsonObject survey = DataTabTest.survey();
        DataTabTest.assertCard(partners, survey, DataTabTest.TEAM);
        RecyclerView list = partners.findViewById(R.id.rv_partner_list);
        int team = survey.get("partnerCount").getAsInt();
        // min(team, 3) - 1 is the index of the last row the short list can show, since it holds at
        // most three partners. A partnerCount of 5 waits for row 2, and a partnerCount of 2 waits
        // for row 1.
        DataTabTest.row(list, Math.min(team, 3) - 1, R.id.rl_partner_root);
        assertEquals(team + " 人", DataTabTest.text(partners, R.id.tv_recommend_number));
        // 伙伴 13800000001 没有实名, 显示手机号; 本月交易额由他的商户的交易相加
        assertEquals("13800000001", DataTabTest.text(list.getChildAt(0), R.id.tv_partner_name));
        assertEquals("20500.00", DataTabTest.text(list.getChildAt(0), R.id.tv_partner_money));

        list.getChildAt(0).findViewById(R.id.rl_partner_root).performClick();
        Intent detail = shadowOf(partners).getNextStartedActivity();
        assertEquals(PartnerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, ((MyPartnerListBean) detail.getSerializableExtra("partner_detail_data")).getId());
        // The month key is the current month formatted as yyyy-MM, so this assertion follows the
        // system clock rather than a fixed value.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), detail.getStringExtra("partner_detail_month_key"));
        int[] links = {R.id.rl_recommend_more, R.id.rl_partner_lead_board, R.id.ll_activity_my_partner_nextpage};
        Class<?>[] screens = {MyPartnerListActivity.class, LeaderboardActivity.class, PartnerDataActivity.class};
        // links and screens are parallel arrays: clicking links[i] must start screens[i], so a new
        // link needs its screen added at the same index.
        for (int i = 0; i < links.length; i++) {
            partners.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(partners).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
