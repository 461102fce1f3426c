/*
 * Shows order pages in a ViewPager with linked tabs, titled by a request type taken from the
 * launch intent. initData reads the request type, picks the title from it and creates three page
 * fragments. Each fragment gets a Bundle with that same request type plus its own order type. The
 * all-orders and waiting-to-send fragments go into the list given to MyFragmentAdapter. The
 * ViewPager gets that adapter, the TabLayout is then linked to the pager, and after that the first
 * two tabs are labelled. launchActivity and killMyself serve the View contract.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.melridor.worthplatform.di.component.DaggerOrganizationMachinePurchaseOrderListComponent;
import com.melridor.worthplatform.di.module.OrganizationMachinePurchaseOrderListModule;
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderListContract;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachinePurchaseOrderListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachinePurchaseOrderPageFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class OrganizationMachinePurchaseOrderListActivity
        extends MyBaseActivity<OrganizationMachinePurchaseOrderListPresenter>
        implements OrganizationMachinePurchaseOrderListContract.View {

    private CommonTitleLayout common_title_view;
    private TabLayout tab_organization_machine_purchase_list;
    private ViewPager vp_order_list;
    /**
     * Pages in ViewPager order; once the tabs are linked, a fragment's index here is also its tab
     * index.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyFragmentAdapter myFragmentAdapter;
    /**
     * The default 1 is replaced by the extra in initData; Bundle.getInt gives 0 for a missing key,
     * and 0 matches no title branch.
     */
    private int organizationMachinePurchaseRequestType = 1;

    OrganizationMachinePurchaseOrderPageFragment allOrderFragment;
    OrganizationMachinePurchaseOrderPageFragment waitSendFragment;
    OrganizationMachinePurchaseOrderPageFragment waitReceiveFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrganizationMachinePurchaseOrderListComponent
                .builder()
                .appComponent(appComponent)
                .organizationMachinePurchaseOrderListModule(new OrganizationMachinePurchaseOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_organization_machine_purchase_order_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        organizationMachinePurchaseRequestType = bundle.getInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE);
        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(view -> finish());
        // Types 1, 2 and 3 each set a different title; any other value sets no title here.
        if (organizationMachinePurchaseRequestType == 1){
            common_title_view.setTitle("兑换申请");
        } else if (organizationMachinePurchaseRequestType == 2){
            common_title_view.setTitle("兑换");
        } else if (organizationMachinePurchaseRequestType == 3){
            common_title_view.setTitle("我的订单");
        }

        tab_organization_machine_purchase_list = findViewById(R.id.tab_organization_machine_purchase_order_list);
        vp_order_list = findViewById(R.id.vp_order_list);

        // These three blank tabs do not last, because setupWithViewPager below rebuilds the tabs
        // from the adapter's pages, so the final tab count follows fragmentList.
        tab_organization_machine_purchase_list.addTab(tab_organization_machine_purchase_list.newTab());
        tab_organization_machine_purchase_list.addTab(tab_organization_machine_purchase_list.newTab());
        tab_organization_machine_purchase_list.addTab(tab_organization_machine_purchase_list.newTab());

        //全部
        allOrderFragment = new OrganizationMachinePurchaseOrderPageFragment();
        //待发放
        waitSendFragment = new OrganizationMachinePurchaseOrderPageFragment();
        //待接收
        waitReceiveFragment = new OrganizationMachinePurchaseOrderPageFragment();
        /**
         * 传递参数到订单列表页
         * ORDER_TYPE 订单类型
         * -1:全部, 1:待发放, 4:待接收
         */
        Bundle allBundle = new Bundle();
        // Every page gets the same request type and differs only in order type, which lets one
        // fragment class serve every tab.
        allBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE, organizationMachinePurchaseRequestType);
        allBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE, -1);
        allOrderFragment.setArguments(allBundle);

        Bundle waitSendBundle = new Bundle();
        waitSendBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE, organizationMachinePurchaseRequestType);
        waitSendBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE, 1);
        waitSendFragment.setArguments(waitSendBundle);

        Bundle waitReceiveBundle = new Bundle();
        waitReceiveBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE, organizationMachinePurchaseRequestType);
        waitReceiveBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE, 4);
        waitReceiveFragment.setArguments(waitReceiveBundle);

        // Only these two fragments are added, so the pager has two pages: index 0 is
        // allOrderFragment and index 1 is waitSendFragment.
        fragmentList.add(allOrderFragment);
        fragmentList.add(waitSendFragment);
        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vp_order_list.setAdapter(myFragmentAdapter);

        // Must come after setAdapter, since this call removes the existing tabs and creates one
        // tab per adapter page.
        tab_organization_machine_purchase_list.setupWithViewPager(vp_order_list);
        // The labels are set only after linking, because linking replaced the earlier tabs;
        // getTabAt(1) needs at least two pages, which the two-entry fragmentList provides.
        tab_organization_machine_purchase_list.getTabAt(0).setText("全部");
        tab_organization_machine_purchase_list.getTabAt(1).setText("等待发放");
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){

        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
