/*
 * Hosts a ViewPager of order-list fragments for one of two modes read from the
 * "organization_in_out_request_type" extra, and titles the screen by mode. initData builds each
 * fragment with arguments carrying an order type and the same mode, then hands the page list to
 * MyFragmentAdapter. The activity keeps no other state and ignores clicks.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerOrganizationInOutRequestComponent;
import com.melridor.worthplatform.di.module.OrganizationInOutRequestModule;
import com.melridor.worthplatform.mvp.contract.OrganizationInOutRequestContract;
import com.melridor.worthplatform.mvp.presenter.OrganizationInOutRequestPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.OrganizationInOutOrderListFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class OrganizationInOutRequestActivity extends MyBaseActivity<OrganizationInOutRequestPresenter> implements OrganizationInOutRequestContract.View {
    private ViewPager vp_order_list;
    private CommonTitleLayout common_title_view;
    private MyFragmentAdapter myFragmentAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts at 1 but is overwritten unconditionally in initData. Bundle.getInt yields 0 for a
     * missing key, which matches neither title branch and leaves the layout's own title.
     */
    private int requestType = 1;

    OrganizationInOutOrderListFragment allOrderFragment;
    OrganizationInOutOrderListFragment waitInFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrganizationInOutRequestComponent
                .builder()
                .appComponent(appComponent)
                .organizationInOutRequestModule(new OrganizationInOutRequestModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_in_out_request;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        requestType = getIntent().getExtras().getInt("organization_in_out_request_type");

        common_title_view = findViewById(R.id.common_title_view);
        vp_order_list = findViewById(R.id.vp_order_list);
        allOrderFragment = new OrganizationInOutOrderListFragment();
        waitInFragment = new OrganizationInOutOrderListFragment();

        // Each fragment gets its own Bundle, so the two argument sets never share state. The mode
        // is copied into both, and only the order type differs (-1 here, 2 below).
        Bundle bundle1 = new Bundle();
        bundle1.putInt("organization_in_out_order_type", -1);
        bundle1.putInt("organization_in_out_request_type", requestType);
        allOrderFragment.setArguments(bundle1);

        common_title_view.setOnBackClickListener(view -> {
            finish();
        });


        Bundle bundle2 = new Bundle();
        bundle2.putInt("organization_in_out_order_type", 2);
        bundle2.putInt("organization_in_out_request_type", requestType);
        waitInFragment.setArguments(bundle2);


        // The adapter takes fragmentList as its page list, which holds only allOrderFragment at
        // this point.
        fragmentList.add(allOrderFragment);

        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vp_order_list.setAdapter(myFragmentAdapter);
        // Mode 1 is titled 入库 (stock in) and mode 2 出库 (stock out).
        if (requestType == 1) {
            common_title_view.setTitle("入库");

        }
        if (requestType == 2) {
            common_title_view.setTitle("出库");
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

    /**
     * No view in this activity registers for clicks, so there is nothing to dispatch.
     */
    @Override
    public void onViewClick(View view) {

    }
}
