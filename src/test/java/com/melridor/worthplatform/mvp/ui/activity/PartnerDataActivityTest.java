/*
 * Checks the partner data screen reached two ways: from the data tab card, where the class comment
 * says it fetches the figures, and from My Partners, which passes them in a serializable extra.
 * Both routes are compared with the same survey JSON and DataTabTest.TEAM, so the screen must show
 * identical figures whichever route supplied them. The second test checks the day and month tabs
 * on the data-tab route.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.melridor.worthplatform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * 伙伴数据: 业绩概况 (数据 Tab 进入时向服务器取, 我的伙伴进入时带来), 日维度和月维度
 */
@RunWith(RobolectricTestRunner.class)
public class PartnerDataActivityTest {

    @Test
    public void summaryFromTheDataTabAndFromMyPartners() {
        PartnerDataActivity fromTab = Robolectric.buildActivity(PartnerDataActivity.class,
                DataTabTest.open(R.id.rl_card_partner)).setup().get();
        JsonObject survey = DataTabTest.survey();
        DataTabTest.assertCard(fromTab, survey, DataTabTest.TEAM);

        MyPartnerActivity mine = Robolectric.buildActivity(MyPartnerActivity.class, DataTabTest.open(R.id.rl_data_buddy)).setup().get();
        DataTabTest.assertCard(mine, survey, DataTabTest.TEAM);
        mine.findViewById(R.id.ll_activity_my_partner_nextpage).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        // The extra is asserted before the screen is built. A failure here therefore points at My
        // Partners not handing over the data, not at the detail screen.
        assertNotNull(next.getSerializableExtra("partnerSurveyData"));
        PartnerDataActivity fromMine = Robolectric.buildActivity(PartnerDataActivity.class, next).setup().get();
        DataTabTest.assertCard(fromMine, survey, DataTabTest.TEAM);
    }

    @Test
    public void dayAndMonthTabsListTheTeamsFiguresNewestFirst() {
        PartnerDataActivity data = Robolectric.buildActivity(PartnerDataActivity.class,
                DataTabTest.open(R.id.rl_card_partner)).setup().get();
        DataTabTest.assertDayAndMonthTabs(data);
    }
}
