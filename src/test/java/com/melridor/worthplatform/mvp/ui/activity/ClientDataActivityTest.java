/*
 * Checks that ClientDataActivity shows the same survey card when opened from the data tab and when
 * opened from My Clients, where the figures travel in the intent's partnerSurveyData extra. It
 * then checks its day and month tabs through DataTabTest's shared assertions.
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
 * 客户数据: 业绩概况 (数据 Tab 进入时向服务器取, 我的客户进入时带来), 日维度和月维度
 */
@RunWith(RobolectricTestRunner.class)
public class ClientDataActivityTest {

    /**
     * The survey fetched once is the expected card for all three screens, so the figures carried
     * in the extra must match the server's.
     */
    @Test
    public void summaryFromTheDataTabAndFromMyClients() {
        ClientDataActivity fromTab = Robolectric.buildActivity(ClientDataActivity.class,
                DataTabTest.open(R.id.rl_card_client)).setup().get();
        JsonObject survey = DataTabTest.survey();
        DataTabTest.assertCard(fromTab, survey, DataTabTest.OWN);

        MyClientActivity mine = Robolectric.buildActivity(MyClientActivity.class, MyClientActivityTest.route()).setup().get();
        DataTabTest.assertCard(mine, survey, DataTabTest.OWN);
        mine.findViewById(R.id.ll_activity_my_client_nextpage).performClick();
        // The next-page click on My Clients starts the client-data screen with the figures
        // attached.
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertNotNull(next.getSerializableExtra("partnerSurveyData"));
        ClientDataActivity fromClients = Robolectric.buildActivity(ClientDataActivity.class, next).setup().get();
        DataTabTest.assertCard(fromClients, survey, DataTabTest.OWN);
    }

    /**
     * Uses the same day and month tab checks as the data tab's own test.
     */
    @Test
    public void dayAndMonthTabsListOwnFiguresNewestFirst() {
        ClientDataActivity data = Robolectric.buildActivity(ClientDataActivity.class,
                DataTabTest.open(R.id.rl_card_client)).setup().get();
        DataTabTest.assertDayAndMonthTabs(data);
    }
}
