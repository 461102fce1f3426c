/*
 * Shows reward activities in two tabs backed by two instances of one list fragment, which differ
 * only in the "activity_data_expired_type" argument each receives. initData builds both fragments
 * in order and hands the list to MyFragmentAdapter on the ViewPager. It then links the TabLayout
 * to the pager and names the tabs.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.RewardActivitysListFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class RewardActivitysListActivity extends MyBaseActivity {
    private CommonTitleLayout common_title_view;
    private ViewPager vp_reward_list;
    private TabLayout tab_reward_activitys_type_list;
    /**
     * Page order follows insertion order: index 0 is the in-progress list and index 1 the ended
     * list, matching the tab labels set at the end of initData.
     */
    private List<Fragment> fragmentLists=new ArrayList<>();
    private MyFragmentAdapter myFragmentAdapter;
    private RewardActivitysListFragment processingListFragment;
    RewardActivitysListFragment expiredListFragment;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reward_activitys_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(v -> finish());
        vp_reward_list=findViewById(R.id.vp_reward_list);
        tab_reward_activitys_type_list=findViewById(R.id.tab_reward_activitys_type_list);
        // The first color is for unselected tab text, the second for the selected tab.
        tab_reward_activitys_type_list.setTabTextColors(Color.parseColor("#999999"),
                Color.parseColor("#ffaa00"));
        //进行中
        processingListFragment=new RewardActivitysListFragment();
        Bundle bundle1 = new Bundle();
        // The in-progress list gets "10001" and the ended list "10000"; swapping the two values
        // swaps what each tab shows.
        bundle1.putString("activity_data_expired_type", "10001");
        processingListFragment.setArguments(bundle1);
        fragmentLists.add(processingListFragment);

        //已结束
        expiredListFragment= new RewardActivitysListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("activity_data_expired_type","10000");
        expiredListFragment.setArguments(bundle);
        fragmentLists.add(expiredListFragment);

        myFragmentAdapter=new MyFragmentAdapter(getSupportFragmentManager(),fragmentLists);
        vp_reward_list.setAdapter(myFragmentAdapter);
        // setupWithViewPager creates one tab per adapter page, so the labels can only be set after
        // this call; with two fragments both getTabAt(0) and getTabAt(1) exist.
        tab_reward_activitys_type_list.setupWithViewPager(vp_reward_list);
        tab_reward_activitys_type_list.getTabAt(0).setText("进行中");
        tab_reward_activitys_type_list.getTabAt(1).setText("已结束");
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onViewClick(View view) {}
}
