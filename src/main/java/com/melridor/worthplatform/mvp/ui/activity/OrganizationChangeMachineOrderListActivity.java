/*
 * Shows the machine-change order list as a tabbed pager of order-list fragments, each told by its
 * arguments which request type and which order type to load. The request type comes from the
 * launching intent. It is copied into every page bundle and also chooses the title. Order types -1
 * and 2 back the pages behind the "全部" and "等待接收" tabs. The lifecycle order is inject, supply the
 * layout, then wire the views in initData.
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
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerOrganizationChangeMachineOrderListComponent;
import com.melridor.worthplatform.di.module.OrganizationChangeMachineOrderListModule;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeMachineOrderListContract;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeMachineOrderListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachineChangeOrderListFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description:换机订单列表  请求类型 3 为换机申请，4 为换机更换
 */

public class OrganizationChangeMachineOrderListActivity extends MyBaseActivity<OrganizationChangeMachineOrderListPresenter> implements OrganizationChangeMachineOrderListContract.View {

    private TabLayout tab_organization_change_machine_list;
    private CommonTitleLayout common_title_view;
    private ViewPager vp_order_list;

    /**
     * Pages in tab order; only fragments added to this list become pages, with index 0 for all
     * orders and index 1 for orders waiting to be received.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyFragmentAdapter myFragmentAdapter;
    OrganizationMachineChangeOrderListFragment allOrderFragment;
    OrganizationMachineChangeOrderListFragment waitReceiveFragment;
    OrganizationMachineChangeOrderListFragment waitConsigneeFragment;

    /**
     * Replaced in initData by the value from the intent extras before any page is configured.
     */
    private int organizationChangeMachineRequestType = 3;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the per-screen component with this activity as the module's view, then injects
        // the presenter.
        DaggerOrganizationChangeMachineOrderListComponent
                .builder()
                .appComponent(appComponent)
                .organizationChangeMachineOrderListModule(new OrganizationChangeMachineOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_change_machine_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Yields 1 when the extra is missing, and since only 3 and 4 set a title below, that case
        // keeps the title the layout provides.
        organizationChangeMachineRequestType = getIntent().getExtras().getInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
        tab_organization_change_machine_list = findViewById(R.id.tab_organization_change_machine_list);
        common_title_view = findViewById(R.id.common_title_view);
        vp_order_list = findViewById(R.id.vp_order_list);

        tab_organization_change_machine_list.addTab(tab_organization_change_machine_list.newTab());
        tab_organization_change_machine_list.addTab(tab_organization_change_machine_list.newTab());

        allOrderFragment = new OrganizationMachineChangeOrderListFragment();
        waitReceiveFragment = new OrganizationMachineChangeOrderListFragment();
        waitConsigneeFragment = new OrganizationMachineChangeOrderListFragment();

        // Order type -1 configures the all-orders page; every bundle also carries the same request
        // type, so the pages query the same kind of request.
        Bundle allBundle = new Bundle();
        allBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, -1);
        allBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, organizationChangeMachineRequestType);
        allOrderFragment.setArguments(allBundle);

        Bundle waitReceiveBundle = new Bundle();
        // Order type 2 configures the waiting-to-receive page.
        waitReceiveBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 2);
        waitReceiveBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, organizationChangeMachineRequestType);
        waitReceiveFragment.setArguments(waitReceiveBundle);

        Bundle waitConsigeeBundle = new Bundle();
        waitConsigeeBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 6);
        waitConsigeeBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, organizationChangeMachineRequestType);
        waitConsigneeFragment.setArguments(waitConsigeeBundle);

        // Insertion order fixes page order and therefore tab order.
        fragmentList.add(allOrderFragment);
        fragmentList.add(waitReceiveFragment);

        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);

        vp_order_list.setAdapter(myFragmentAdapter);
        // Rebuilds the tabs from the adapter, one per fragment in the list, so the labels below
        // must come after this call or they would be replaced.
        tab_organization_change_machine_list.setupWithViewPager(vp_order_list);

        // getTabAt(0) and getTabAt(1) rely on the adapter supplying at least two pages, which the
        // two fragments added above provide.
        tab_organization_change_machine_list.getTabAt(0).setText("全部");
        tab_organization_change_machine_list.getTabAt(1).setText("等待接收");

        // Example: type 3 titles the screen "换机申请" and type 4 titles it "换机更换"; the two separate
        // checks can match at most once, and other values set nothing.
        if(organizationChangeMachineRequestType==3){
            common_title_view.setTitle("换机申请");
        }
        if (organizationChangeMachineRequestType==4){
            common_title_view.setTitle("换机更换");
        }

        // The back button in the title bar finishes this activity.
        common_title_view.setOnBackClickListener(v -> finish());




    }

    /**
     * Clicks routed here are ignored.
     */
    @Override
    public void onViewClick(View view) {

    }




    /**
     * A null intent fails at this check instead of reaching the start helper.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Closes the screen when the presenter asks the view to finish.
     */
    @Override
    public void killMyself() {
        finish();
    }

}
