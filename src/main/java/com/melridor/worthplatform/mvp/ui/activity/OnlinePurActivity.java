/*
 * Shows online purchase orders in two tabs, both backed by OnlinePurFragment: one for payment and
 * one for receipt. initData creates each fragment with newInstance, passing "1" for the first tab
 * and "2" for the second. It adds them to fragmentLists in tab order, sets the adapter on the
 * ViewPager, binds the TabLayout and then sets the tab titles. launchActivity and killMyself have
 * empty bodies.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.OnlinePurFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 线上购买订单
 */
public class OnlinePurActivity extends MyBaseActivity {

    private TabLayout tab_purchase_order_list;
    private ViewPager vp_order_list;

    private List<Fragment> fragmentLists = new ArrayList<>();
    /**
     * The two pages differ only in the string passed to newInstance.
     */
    private OnlinePurFragment payFrag,sentFrang;
    private MyFragmentAdapter myFragmentAdapter;
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_online_pur;

    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tab_purchase_order_list=findViewById(R.id.tab_purchase_order_list);
        vp_order_list=findViewById(R.id.vp_order_list);

        payFrag = OnlinePurFragment.newInstance("1");
        fragmentLists.add(payFrag);

        sentFrang = OnlinePurFragment.newInstance("2");
        fragmentLists.add(sentFrang);

        // The adapter receives fragmentLists already filled, so both pages exist when the
        // ViewPager asks for them.
        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentLists);
        vp_order_list.setAdapter(myFragmentAdapter);
        tab_purchase_order_list.setupWithViewPager(vp_order_list);
        // Titles are set after setupWithViewPager, which recreates the tabs from the adapter and
        // would drop any earlier text; both getTabAt calls need the two fragments added above.
        tab_purchase_order_list.getTabAt(0).setText("付款");
        tab_purchase_order_list.getTabAt(1).setText("收货");

    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
