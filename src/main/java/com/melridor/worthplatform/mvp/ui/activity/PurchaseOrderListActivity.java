/*
 * Hosts a two-page order screen: a TabLayout above a ViewPager whose pages are a
 * PurchaseOrderListPageFragment and an OrganizationMachinePurchaseOrderPageFragment, each set up
 * through an argument bundle. initView supplies the layout and setupActivityComponent injects the
 * presenter. initData finds the views, creates both fragments, hands them to MyFragmentAdapter and
 * links the tabs to the pager. Tab titles are set only after the tabs have been tied to the
 * pager's pages.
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
import com.melridor.worthplatform.di.component.DaggerPurchaseOrderListComponent;
import com.melridor.worthplatform.di.module.PurchaseOrderListModule;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderListContract;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationMachinePurchaseOrderPageFragment;
import com.melridor.worthplatform.mvp.ui.fragment.PurchaseOrderListPageFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单页面
 */
public class PurchaseOrderListActivity extends MyBaseActivity<PurchaseOrderListPresenter> implements PurchaseOrderListContract.View
{


    private PurchaseOrderListPageFragment allFragment;
    private TabLayout tab_purchase_order_list;
    private ViewPager vp_order_list;
    /**
     * Page list handed to MyFragmentAdapter; initData fills it with the order-list page first and
     * the machine-order page second.
     */
    private List<Fragment> fragmentLists = new ArrayList<>();
    private MyFragmentAdapter myFragmentAdapter;
    private CommonTitleLayout common_title_view;

    OrganizationMachinePurchaseOrderPageFragment allOrderFragment;


    @Override
    public int initView(Bundle savedInstanceState)
    {
        return R.layout.activity_purchase_order_list; //设置主页面
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent)
    {
        // Builds the Dagger component from the app-wide component plus a module holding this view;
        // inject then fills the presenter field through PurchaseOrderListActivity_MembersInjector.
        DaggerPurchaseOrderListComponent
            .builder()
            .appComponent(appComponent)
            .purchaseOrderListModule(new PurchaseOrderListModule(this))
            .build()
            .inject(this);
    }


    @Override
    public void onViewClick(View view)
    {
    }


    @Override
    public void launchActivity(Intent intent)
    {
        // Rejects a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself()
    {
        finish();
    }


    @Override
    public void initData(Bundle savedInstanceState)
    {
        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setTitle("我的订单");
        common_title_view.setOnBackClickListener(v -> finish());

        //查找控件
        tab_purchase_order_list = (TabLayout) findViewById(R.id.tab_purchase_order_list);
        vp_order_list = (ViewPager) findViewById(R.id.vp_order_list);


        //创建选项卡
        tab_purchase_order_list.addTab(tab_purchase_order_list.newTab());
        //创建选项卡
        tab_purchase_order_list.addTab(tab_purchase_order_list.newTab());
        //创建选项卡
        tab_purchase_order_list.addTab(tab_purchase_order_list.newTab());
        //创建选项卡
        tab_purchase_order_list.addTab(tab_purchase_order_list.newTab());


        allFragment = new PurchaseOrderListPageFragment();
        Bundle allbundle = new Bundle();
        // The order-list page receives -1 under purchase_order_list_order_type, and that fragment
        // reads it from its arguments.
        allbundle.putInt("purchase_order_list_order_type", -1);
        allFragment.setArguments(allbundle);

        allOrderFragment = new OrganizationMachinePurchaseOrderPageFragment();
        Bundle allOrderBundle = new Bundle();
        // The machine-order page gets request type 1 and order type -1 under the shared
        // RouterParamKeys constants.
        allOrderBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE, 1);
        allOrderBundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE, -1);
        allOrderFragment.setArguments(allOrderBundle);


        fragmentLists.add(allFragment);
        fragmentLists.add(allOrderFragment);


        //创建适配器
        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentLists);

        //给ViewPager设置适配器
        vp_order_list.setAdapter(myFragmentAdapter);
        // setupWithViewPager rebuilds the tab strip from the pager's adapter and follows page
        // changes, so titles must be set after this call or they would be replaced.
        tab_purchase_order_list.setupWithViewPager(vp_order_list);

        // getTabAt returns null for an index past the last tab, so the two setText calls rely on
        // the adapter exposing at least two pages.
        TabLayout.Tab allTab = tab_purchase_order_list.getTabAt(0);
        //设置页签标题
        allTab.setText("我的兑换");

        TabLayout.Tab waitTOPayTab = tab_purchase_order_list.getTabAt(1);
        //设置页签标题
        waitTOPayTab.setText("兑换申请");


    }


}
