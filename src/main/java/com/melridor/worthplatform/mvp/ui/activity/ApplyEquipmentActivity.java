/*
 * Shows a back-enabled title over a tab bar tied to a pager of three ApplyEquipmentPageFragment
 * pages, one per tab. initData creates the fragments in tab order, hands them to
 * MyFragmentAdapter, links the tab bar to the pager and only then sets the three tab texts. The
 * presenter comes from injection in setupActivityComponent.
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
import com.melridor.worthplatform.di.component.DaggerApplyEquipmentComponent;
import com.melridor.worthplatform.di.module.ApplyEquipmentModule;
import com.melridor.worthplatform.mvp.contract.ApplyEquipmentContract;
import com.melridor.worthplatform.mvp.presenter.ApplyEquipmentPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.ApplyEquipmentPageFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class ApplyEquipmentActivity extends MyBaseActivity<ApplyEquipmentPresenter> implements ApplyEquipmentContract.View {

    private CommonTitleLayout common_title_view;
    private TabLayout tab_change_order_list;
    private ViewPager vp_order_list;
    /**
     * Pages in tab order; index i is shown under tab i.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyFragmentAdapter myFragmentAdapter;
    ApplyEquipmentPageFragment FirstApplyEquipmentPageFragment;
    ApplyEquipmentPageFragment TwoApplyEquipmentPageFragment;
    ApplyEquipmentPageFragment ThreeApplyEquipmentPageFragment;



    /**
     * Builds the injection graph with a module holding this view, then injects the presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerApplyEquipmentComponent
                .builder()
                .appComponent(appComponent)
                .applyEquipmentModule(new ApplyEquipmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_applyequipment_list;
    }



    @Override
    public void initData(Bundle savedInstanceState) {

        common_title_view = findViewById(R.id.common_title_view);
        // Back in the title bar closes the screen.
        common_title_view.setOnBackClickListener(view -> finish());
        common_title_view.setTitle("新设备申请");
        tab_change_order_list = findViewById(R.id.tab_change_order_list);
        vp_order_list = findViewById(R.id.vp_order_list);
        tab_change_order_list.addTab(tab_change_order_list.newTab());
        tab_change_order_list.addTab(tab_change_order_list.newTab());
        tab_change_order_list.addTab(tab_change_order_list.newTab());
        FirstApplyEquipmentPageFragment= com.melridor.worthplatform.mvp.ui.fragment.ApplyEquipmentPageFragment.newInstance();
        TwoApplyEquipmentPageFragment= com.melridor.worthplatform.mvp.ui.fragment.ApplyEquipmentPageFragment.newInstance();
        ThreeApplyEquipmentPageFragment= com.melridor.worthplatform.mvp.ui.fragment.ApplyEquipmentPageFragment.newInstance();
        fragmentList.add(FirstApplyEquipmentPageFragment);
        fragmentList.add(TwoApplyEquipmentPageFragment);
        fragmentList.add(ThreeApplyEquipmentPageFragment);
        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vp_order_list.setAdapter(myFragmentAdapter);
        tab_change_order_list.setupWithViewPager(vp_order_list);
        // These texts are set after setupWithViewPager because linking rebuilds the tab bar from
        // the adapter, replacing the three tabs added above. getTabAt(0) to (2) therefore rely on
        // the adapter reporting at least three pages.
        tab_change_order_list.getTabAt(0).setText("全部");
        tab_change_order_list.getTabAt(1).setText("待处理");
        tab_change_order_list.getTabAt(2).setText("已处理");


    }

    private void initListener() {
    }


    @Override
    public void onViewClick(View v) {
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before starting it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

}
