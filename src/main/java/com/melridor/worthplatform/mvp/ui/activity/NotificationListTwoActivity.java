/*
 * Shows a two-tab message centre in a ViewPager, with a business notification fragment on the
 * first tab and a system notification fragment on the second. initData builds both fragments and
 * gives each a different "bundle1" argument. It adds them to fragmentLists in tab order, then
 * creates the adapter, binds the TabLayout to the pager and finally names the tabs.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.NotificationListFragment;
import com.melridor.worthplatform.mvp.ui.fragment.SystemNotificationFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
消息中心
 */
public class NotificationListTwoActivity extends MyBaseActivity {

    private CommonTitleLayout common_title_view;
    private ViewPager vp_common_list;
    private TabLayout tab_common_list;
/**
 * The order of this list is the tab order, with index 0 for business and index 1 for system;
 * getTabAt(0) and getTabAt(1) rely on it.
 */
private List<Fragment> fragmentLists = new ArrayList<>();
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notification_list_two;
    }



    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        common_title_view=findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(view -> finish());
        vp_common_list=findViewById(R.id.vp_common_list);
        tab_common_list=findViewById(R.id.tab_common_list);
        // The first color applies to unselected tabs and the second to the selected tab.
        tab_common_list.setTabTextColors(Color.parseColor("#999999"), Color.parseColor("#ffaa00"));
        businessFragment = new NotificationListFragment();
        Bundle arguments = new Bundle();
        // The fragment receives its setting under the "bundle1" key; the system fragment below
        // gets a different value under the same key.
        arguments.putString("bundle1","10001");
        businessFragment.setArguments(arguments);

        fragmentLists.add(businessFragment);
        systemFragment = new SystemNotificationFragment();
        Bundle systemArguments = new Bundle();
        systemArguments.putString("bundle1","10000");
        systemFragment.setArguments(systemArguments);
        fragmentLists.add(systemFragment);
        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentLists);
        vp_common_list.setAdapter(myFragmentAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so titles set before this call
        // would be replaced.
        tab_common_list.setupWithViewPager(vp_common_list);

        // getTabAt returns null for an index with no tab, so these two calls need both fragments
        // to be added above.
        tab_common_list.getTabAt(0).setText("业务消息");
        tab_common_list.getTabAt(1).setText("系统消息");
    }
    private NotificationListFragment businessFragment;//业务消息
    private MyFragmentAdapter myFragmentAdapter;
    SystemNotificationFragment systemFragment;//系统消息
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
