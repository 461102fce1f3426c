package com.melridor.worthplatform.mvp.ui.activity;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.TestSupport;
import com.melridor.worthplatform.mvp.model.entity.RewardActivitysListBean;
import com.melridor.worthplatform.mvp.ui.adapter.RewardActivitysListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RewardActivitysListActivityTest {

    /** The running-activities tab lists the demo account's reward with its date (wardTime is epoch millis as text). */
    @Test
    public void runningTabShowsRewardWithItsDate() {
        TestSupport.login();

        RewardActivitysListActivity activity = Robolectric.buildActivity(RewardActivitysListActivity.class).setup().get();
        Fragment running = activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = running.getView().findViewById(R.id.rv_list);
        TestSupport.waitUntil(() -> list.getChildCount() > 0);

        RewardActivitysListBean reward = ((RewardActivitysListAdapter) list.getAdapter()).getData().get(0);
        TextView date = list.getChildAt(0).findViewById(R.id.tv_time);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(reward.getWardTime())), date.getText().toString());
        assertEquals("600.00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_myaward)).getText().toString());
    }
}
