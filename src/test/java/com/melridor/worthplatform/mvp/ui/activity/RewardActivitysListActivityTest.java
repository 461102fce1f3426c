/*
 * Tests the reward-activity list reached from the Mine tab, with one running and one ended
 * activity from the test backend. Each tab is a fragment found by index, and each row's name,
 * counts and award are compared with fixed backend figures, while the date is recomputed from the
 * bean the adapter holds.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.RewardActivitysListBean;
import com.melridor.worthplatform.mvp.ui.adapter.RewardActivitysListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RewardActivitysListActivityTest {

    /**
     * 我的 → 我要有奖: 进行中和已结束的活动, 各有活动期间激活的机具数, 新增商户数和奖励合计 (wardTime 为毫秒数的文本)
     */
    @Test
    public void runningAndEndedRewardsWithTheirFigures() {
        TestSupport.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_main_mine).performClick();
        main.findViewById(R.id.rl_mine_activity).performClick();
        RewardActivitysListActivity activity = Robolectric.buildActivity(RewardActivitysListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        RecyclerView running = list(activity, 0);
        TestSupport.waitUntil(() -> running.getChildCount() == 1);
        // The expected date is built from the adapter's own bean, so the check does not hard-code
        // a date: wardTime text is parsed as milliseconds and formatted as yyyy-MM-dd in the
        // default time zone.
        RewardActivitysListBean reward = ((RewardActivitysListAdapter) running.getAdapter()).getData().get(0);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(reward.getWardTime())),
                text(running.getChildAt(0), R.id.tv_time));
        // Arguments follow assertRow's order: name, today's activations, new merchants, machines,
        // award; the running activity has all counts 0 and an award of 600.00.
        assertRow(running.getChildAt(0), "新伙伴专享礼包", "0", "0", "0", "600.00");

        RecyclerView ended = list(activity, 1);
        // The ended tab loads its own list, so it needs its own wait before its single row can be
        // read.
        TestSupport.waitUntil(() -> ended.getChildCount() == 1);
        assertRow(ended.getChildAt(0), "年中冲刺礼包", "0", "1", "2", "1000.00");
    }

    private static RecyclerView list(RewardActivitysListActivity activity, int tab) {
        // Relies on the fragment manager holding the tab fragments in page order with their views
        // already created by setup().
        return activity.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.rv_list);
    }

    /**
     * Each expected value is compared as the text shown, so award must include the two decimals
     * the row displays.
     */
    private static void assertRow(View row, String name, String today, String merchants, String machines, String award) {
        assertEquals(name, text(row, R.id.tv_product_name));
        assertEquals(today, text(row, R.id.tv_todayactivity));
        assertEquals(merchants, text(row, R.id.tv_custcount));
        assertEquals(machines, text(row, R.id.tv_poscount));
        assertEquals(award, text(row, R.id.tv_myaward));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
