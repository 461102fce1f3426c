/*
 * Shows two swipeable performance pages under a tab bar: the user's own page and a team page. Both
 * fragments go into a list in a fixed order, the list backs a MyFragmentAdapter on the ViewPager,
 * and the TabLayout is bound to that pager. Tab titles are set by index after binding, so they
 * rely on the list order. The back row finishes the activity through onViewClick.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerPerformanceTrendComponent;
import com.melridor.worthplatform.di.module.PerformanceTrendModule;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendContract;
import com.melridor.worthplatform.mvp.presenter.PerformanceTrendPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.PerformanceTrendPageFragment;
import com.melridor.worthplatform.mvp.ui.fragment.PerformanceTrendTeamPageFragment;

import java.util.ArrayList;
import java.util.List;

public class PerformanceTrendActivity extends MyBaseActivity<PerformanceTrendPresenter> implements PerformanceTrendContract.View {

    private RelativeLayout mRl_trend_title,mRl_client_title;
    private LinearLayout mRl_trend_back;
    private TabLayout mTab_trend;
    private ViewPager mVp_trend;

    PerformanceTrendPageFragment mineTrendFragment;
    PerformanceTrendTeamPageFragment teamTrendFragment;

    private MyFragmentAdapter myFragmentAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPerformanceTrendComponent
                .builder()
                .appComponent(appComponent)
                .performanceTrendModule(new PerformanceTrendModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRl_trend_title = findViewById(R.id.rl_trend_title);
        mRl_trend_back = findViewById(R.id.rl_trend_back);
        // The activity itself is the click listener; onViewClick below matches the back row's id
        // and finishes.
        mRl_trend_back.setOnClickListener(this);
        mRl_client_title = findViewById(R.id.rl_client_title);

        mTab_trend = (TabLayout) findViewById(R.id.tab_trend);
        mVp_trend = findViewById(R.id.vp_trend);

        mTab_trend.addTab(mTab_trend.newTab());
        mTab_trend.addTab(mTab_trend.newTab());

        mineTrendFragment = PerformanceTrendPageFragment.newInstance();
        teamTrendFragment  = PerformanceTrendTeamPageFragment.newInstance();

        // List order is page order: index 0 is the user's own page and index 1 the team page. The
        // titles set on tabs 0 and 1 below depend on this order.
        fragmentList.add(mineTrendFragment);
        fragmentList.add(teamTrendFragment);

        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(),fragmentList);

        mVp_trend.setAdapter(myFragmentAdapter);

        // Binding rebuilds the tabs from the pager adapter, so titles must be set after this call
        // or they would be lost.
        mTab_trend.setupWithViewPager(mVp_trend);
        // Tab 0 is titled "my performance" and tab 1 "partner performance", matching the fragment
        // order above.
        mTab_trend.getTabAt(0).setText("我的业绩");
        mTab_trend.getTabAt(1).setText("伙伴业绩");
    }

    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.rl_trend_back){
            finish();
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

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_performance_trend;
    }
}
