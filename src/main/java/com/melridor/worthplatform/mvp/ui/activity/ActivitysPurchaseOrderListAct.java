/*
 * Shows purchase orders in four swipeable tabs. Each tab holds its own
 * ActivitysPurchaseOrderListFragment, whose "bundle1" argument is an empty string for all orders
 * or "1", "2", "3". These are the same status codes the detail screen maps to awaiting shipment,
 * awaiting receipt and complete. The fragments are placed in a ViewPager through
 * MyFragmentAdapter, and the TabLayout is linked to that pager.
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
import com.melridor.worthplatform.mvp.ui.fragment.ActivitysPurchaseOrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class ActivitysPurchaseOrderListAct extends MyBaseActivity {

    private TabLayout tab_purchase_order_list;
    private ViewPager vp_order_list;
    private List<Fragment> fragmentLists;
    private ActivitysPurchaseOrderListFragment orderListFragment;
    private MyFragmentAdapter myFragmentAdapter;
    private ActivitysPurchaseOrderListFragment orderListFragment1;
    private ActivitysPurchaseOrderListFragment orderListFragment2;
    private ActivitysPurchaseOrderListFragment orderListFragment3;

    /**
     * The list is created once per activity instance and filled in initData; the adapter keeps
     * this same list.
     */
    public ActivitysPurchaseOrderListAct() {
        fragmentLists = new ArrayList<>();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        super.initData(savedInstanceState);
        tab_purchase_order_list = (TabLayout) findViewById(R.id.tab_purchase_order_list);
        vp_order_list = (ViewPager) findViewById(R.id.vp_order_list);


        orderListFragment = new ActivitysPurchaseOrderListFragment();
        Bundle bundle = new Bundle();
        // An empty filter marks the "all orders" tab; the later tabs carry the status codes in
        // page order.
        bundle.putString("bundle1", "");
        orderListFragment.setArguments(bundle);
        fragmentLists.add(orderListFragment);

        orderListFragment1 = new ActivitysPurchaseOrderListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("bundle1", "1");
        orderListFragment1.setArguments(bundle1);
        fragmentLists.add(orderListFragment1);

        orderListFragment2 = new ActivitysPurchaseOrderListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("bundle1", "2");
        orderListFragment2.setArguments(bundle2);
        fragmentLists.add(orderListFragment2);


        orderListFragment3 = new ActivitysPurchaseOrderListFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("bundle1", "3");
        orderListFragment3.setArguments(bundle3);
        fragmentLists.add(orderListFragment3);
        // Page order in the list is the tab order; the labels set below assume exactly these four
        // positions.
        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentLists);
        vp_order_list.setAdapter(myFragmentAdapter);

        // Linking creates the tabs from the adapter's pages, so the labels are set afterwards; set
        // earlier, they would be replaced.
        tab_purchase_order_list.setupWithViewPager(vp_order_list);

        // getTabAt returns null past the page count, so these calls need all four fragments added
        // above.
        tab_purchase_order_list.getTabAt(0).setText("全部");
        tab_purchase_order_list.getTabAt(1).setText("待发货");
        tab_purchase_order_list.getTabAt(2).setText("待收货");
        tab_purchase_order_list.getTabAt(3).setText("已完成");



    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_purchase_order_list;
    }



    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void onViewClick(View view) {

    }
}
