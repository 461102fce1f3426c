/*
 * Opens the partner ranking from the partner screen reached via the data tab. It then compares the
 * screen with the answer the statistics service gives for yesterday, fetched directly with the
 * current token. The count label must equal the number of entries. The first row must show the
 * first entry's partnerName and activateCount, so the screen has to keep the service's order.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.api.service.StatisticService;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 伙伴排行榜 (我的伙伴进入): 昨日有激活或交易的伙伴, 按激活数排名
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardActivityTest {

    @Test
    public void showsYesterdaysRanking() {
        MyPartnerActivity partners = Robolectric.buildActivity(MyPartnerActivity.class, DataTabTest.open(R.id.rl_data_buddy)).setup().get();
        partners.findViewById(R.id.rl_partner_lead_board).performClick();
        LeaderboardActivity board = Robolectric.buildActivity(LeaderboardActivity.class, shadowOf(partners).getNextStartedActivity()).setup().get();
        // The expected ranking comes from the service itself, so the test holds whatever data the
        // server returns.
        JsonArray ranking = DataTabTest.answer(StatisticService.class, s -> s.getYesterdayPartnerActivateCount(UserEntity.getToken())).getAsJsonArray();
        // An empty ranking would leave the row checks with nothing to compare.
        assertTrue(ranking.size() > 0);

        // The count label fills asynchronously and shows the number of entries as plain text.
        TestSupport.waitUntil(() -> DataTabTest.text(board, R.id.tv_leader_board_count).equals(String.valueOf(ranking.size())));
        RecyclerView list = board.findViewById(R.id.rv_leader_body);
        JsonObject first = ranking.get(0).getAsJsonObject();
        assertEquals(first.get("partnerName").getAsString(), DataTabTest.text(DataTabTest.row(list, 0, R.id.tv_item_leader_name), R.id.tv_item_leader_name));
        // activateCount is read as an int and compared in its string form.
        assertEquals(String.valueOf(first.get("activateCount").getAsInt()), DataTabTest.text(list.getChildAt(0), R.id.tv_item_leader_count));
    }
}
