/*
 * Shows machine order records in four tabs. Each tab is backed by its own ChangeOrderPageFragment,
 * and the fragments differ only by an int type argument from 1 to 4. initData builds the fragments
 * with their arguments, gives the list to a MyFragmentAdapter on the ViewPager, links the
 * TabLayout to the pager and then labels the tabs. The back action in the title bar closes the
 * screen, and no other clicks are handled.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerChangeOrderRecordListComponent;
import com.melridor.worthplatform.di.module.ChangeOrderRecordListModule;
import com.melridor.worthplatform.mvp.contract.ChangeOrderRecordListContract;
import com.melridor.worthplatform.mvp.presenter.ChangeOrderRecordListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.ChangeOrderPageFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class ChangeOrderRecordListActivity extends MyBaseActivity<ChangeOrderRecordListPresenter> implements ChangeOrderRecordListContract.View {


    private TabLayout tab_change_order_list;
    private ViewPager vp_order_list;
    private MyFragmentAdapter myFragmentAdapter;
    /**
     * List order is page order: indexes 0 to 3 carry types 1 to 4 and take the four tab labels set
     * at the end of initData.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    ChangeOrderPageFragment inFragment;
    ChangeOrderPageFragment outFragment;
    ChangeOrderPageFragment changeMachineFragment;
    ChangeOrderPageFragment changeBindFragment;
    private CommonTitleLayout common_title_view;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangeOrderRecordListComponent
                .builder()
                .appComponent(appComponent)
                .changeOrderRecordListModule(new ChangeOrderRecordListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_order_record_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tab_change_order_list = findViewById(R.id.tab_change_order_list);
        vp_order_list = findViewById(R.id.vp_order_list);
        // setupWithViewPager later clears these tabs and rebuilds them from the adapter's pages.
        // So the final tab count follows fragmentList, not these four calls.
        tab_change_order_list.addTab(tab_change_order_list.newTab());
        tab_change_order_list.addTab(tab_change_order_list.newTab());
        tab_change_order_list.addTab(tab_change_order_list.newTab());
        tab_change_order_list.addTab(tab_change_order_list.newTab());
        inFragment = ChangeOrderPageFragment.newInstance();
        outFragment = ChangeOrderPageFragment.newInstance();
        changeMachineFragment = ChangeOrderPageFragment.newInstance();
        changeBindFragment = ChangeOrderPageFragment.newInstance();
        // The int under machine_order_type_key is the only thing that sets the four pages apart.
        // Each fragment gets it through setArguments before the adapter sees it.
        Bundle inBundle = new Bundle();
        inBundle.putInt("machine_order_type_key", 1);
        inFragment.setArguments(inBundle);
        Bundle outBundle = new Bundle();
        outBundle.putInt("machine_order_type_key", 2);
        outFragment.setArguments(outBundle);
        Bundle changeMachineBundle = new Bundle();
        changeMachineBundle.putInt("machine_order_type_key", 3);
        changeMachineFragment.setArguments(changeMachineBundle);
        Bundle changeBindBundle = new Bundle();
        changeBindBundle.putInt("machine_order_type_key", 4);
        changeBindFragment.setArguments(changeBindBundle);
        fragmentList.add(inFragment);
        fragmentList.add(outFragment);
        fragmentList.add(changeMachineFragment);
        fragmentList.add(changeBindFragment);
        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vp_order_list.setAdapter(myFragmentAdapter);
        // Labels are set only after this call, because it recreates the tabs and would drop any
        // earlier text. getTabAt(0) to getTabAt(3) need the adapter to report four pages, or
        // getTabAt returns null.
        tab_change_order_list.setupWithViewPager(vp_order_list);
        tab_change_order_list.getTabAt(0).setText("入库");
        tab_change_order_list.getTabAt(1).setText("出库");
        tab_change_order_list.getTabAt(2).setText("换机");
        tab_change_order_list.getTabAt(3).setText("解绑");
        // Only the title bar's back action is wired, and it simply finishes the activity.
        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(v -> finish());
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
    public void onViewClick(View view) {

    }
}
