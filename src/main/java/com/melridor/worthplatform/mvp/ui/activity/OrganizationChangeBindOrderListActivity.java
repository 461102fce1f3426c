/*
 * Shows the unbind order list as a two-page pager, where both pages are the same fragment class
 * told apart only by their argument bundles. The request type from the launching intent sets the
 * screen title and is passed to both pages. An order type of -1 or 0 picks which orders each page
 * lists. setupActivityComponent injects the presenter, initView supplies the layout, and initData
 * then wires the views. launchActivity and killMyself let the presenter open another screen or
 * close this one.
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
import com.melridor.worthplatform.di.component.DaggerOrganizationChangeBindOrderListComponent;
import com.melridor.worthplatform.di.module.OrganizationChangeBindOrderListModule;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderListContract;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeBindOrderListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationChangeBindOrderPageFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description:换绑订单列表
 */

public class OrganizationChangeBindOrderListActivity extends MyBaseActivity<OrganizationChangeBindOrderListPresenter> implements OrganizationChangeBindOrderListContract.View {

    private CommonTitleLayout common_title_view;
    private TabLayout tab_organization_change_bind_list;
    private ViewPager vp_order_list;

    /**
     * Pages in tab order: index 0 is the all-orders page and index 1 the pending-approval page,
     * matching the labels set on tabs 0 and 1.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyFragmentAdapter myFragmentAdapter;
    OrganizationChangeBindOrderPageFragment allOrderFragment;
    OrganizationChangeBindOrderPageFragment waitCheckFragment;

    /**
     * Request type handed to both pages; initData replaces this default with the value from the
     * intent extras.
     */
    private int organizationChangeBindRequestType = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the per-screen component with this activity as the view given to the module, then
        // injects the presenter into this instance.
        DaggerOrganizationChangeBindOrderListComponent
                .builder()
                .appComponent(appComponent)
                .organizationChangeBindOrderListModule(new OrganizationChangeBindOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_change_bind_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Bundle.getInt without a default returns 0 when the key is absent, so a missing extra
        // takes the else branch below.
        organizationChangeBindRequestType = getIntent().getExtras().getInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE);
        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(v -> finish());

        // Example: type 1 titles the screen "解绑申请"; 0, 2 or any other value titles it "解绑".
        if (organizationChangeBindRequestType == 1) {
            common_title_view.setTitle("解绑申请");
        } else {
            common_title_view.setTitle("解绑");
        }
        tab_organization_change_bind_list = findViewById(R.id.tab_organization_change_bind_list);
        vp_order_list = findViewById(R.id.vp_order_list);

        tab_organization_change_bind_list.addTab(tab_organization_change_bind_list.newTab());
        tab_organization_change_bind_list.addTab(tab_organization_change_bind_list.newTab());
        allOrderFragment = new OrganizationChangeBindOrderPageFragment();
        waitCheckFragment = new OrganizationChangeBindOrderPageFragment();


        // Order type -1 configures the all-orders page; both bundles carry the same request type,
        // so both pages query the same kind of request.
        Bundle allBundle = new Bundle();
        allBundle.putInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE,organizationChangeBindRequestType);
        allBundle.putInt(RouterParamKeys.ORGANIZATION_ChANG_BIND_ORDER_TYPE,-1);
        allOrderFragment.setArguments(allBundle);

        // Order type 0 configures the pending-approval page.
        Bundle waitBundle = new Bundle();
        waitBundle.putInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE,organizationChangeBindRequestType);
        waitBundle.putInt(RouterParamKeys.ORGANIZATION_ChANG_BIND_ORDER_TYPE,0);
        waitCheckFragment.setArguments(waitBundle);

        // Insertion order fixes page order and therefore tab order.
        fragmentList.add(allOrderFragment);
        fragmentList.add(waitCheckFragment);

        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);

        vp_order_list.setAdapter(myFragmentAdapter);
        // setupWithViewPager repopulates the tabs from the adapter, one per fragment in
        // fragmentList.
        tab_organization_change_bind_list.setupWithViewPager(vp_order_list);

        // Labels are applied only after setupWithViewPager, because that call rebuilds the tabs
        // and would drop text set earlier; getTabAt(1) needs fragmentList to hold at least two
        // pages.
        tab_organization_change_bind_list.getTabAt(0).setText("全部");
        tab_organization_change_bind_list.getTabAt(1).setText("待审批");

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
