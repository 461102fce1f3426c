/*
 * Shows merchant supplementary-information orders in three tabs (pending, under review and
 * approved), each backed by its own instance of the same fragment class. initData sets the title
 * from the "bundle1" extra and builds the fragments with order types 1, 2 and 3 plus the "bundle2"
 * extra. It then links the tabs to the pager. The fragments report counts back through the
 * FragmentInteraction callback process, which rewrites the tab labels with those numbers.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerMerchInfoSupplementComponent;
import com.melridor.worthplatform.di.module.MerchInfoSupplementModule;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementContract;
import com.melridor.worthplatform.mvp.presenter.MerchInfoSupplementPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.supplementmerchinfo.MerchInfoSupplementPageWaitDoFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class MerchInfoSupplementActivity extends MyBaseActivity<MerchInfoSupplementPresenter> implements MerchInfoSupplementContract.View, MerchInfoSupplementPageWaitDoFragment.FragmentInteraction {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MyFragmentAdapter myFragmentAdapter;
    private CommonTitleLayout common_title_view;
    /**
     * The three fragment fields share one class; only the order type in their arguments tells them
     * apart.
     */
    MerchInfoSupplementPageWaitDoFragment merchInfoSupplementPageWaitDoFragment;
    MerchInfoSupplementPageWaitDoFragment merchInfoSupplementPageInAuditFragment;
    MerchInfoSupplementPageWaitDoFragment merchInfoSupplementPagePassAuditFragment;
    /**
     * The order of this list fixes the page index: 0 is pending, 1 under review and 2 approved,
     * matching the tab labels set below.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMerchInfoSupplementComponent.builder()
                .appComponent(appComponent)
                .merchInfoSupplementModule(new MerchInfoSupplementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_merch_info_supplement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String bundle1 = getIntent().getStringExtra("bundle1");
        String bundle2 = getIntent().getStringExtra("bundle2");

        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(v -> finish());
        // An empty or missing "bundle1" extra falls back to the default supplementary-information
        // title.
        common_title_view.setTitle(TextUtils.isEmpty(bundle1) ? "商户补充资料" : bundle1);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        merchInfoSupplementPageWaitDoFragment = new MerchInfoSupplementPageWaitDoFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putInt("merch_info_supplement_order_type", 1);
        // The "bundle2" extra is copied unchanged into every fragment's arguments, including when
        // it is null.
        bundle3.putString("bundle2", bundle2);
        merchInfoSupplementPageWaitDoFragment.setArguments(bundle3);

        merchInfoSupplementPageInAuditFragment = new MerchInfoSupplementPageWaitDoFragment();
        Bundle bundle4 = new Bundle();
        bundle4.putInt("merch_info_supplement_order_type", 2);
        bundle4.putString("bundle2", bundle2);
        merchInfoSupplementPageInAuditFragment.setArguments(bundle4);

        merchInfoSupplementPagePassAuditFragment = new MerchInfoSupplementPageWaitDoFragment();
        Bundle bundle5 = new Bundle();
        bundle5.putInt("merch_info_supplement_order_type", 3);
        bundle5.putString("bundle2", bundle2);
        merchInfoSupplementPagePassAuditFragment.setArguments(bundle5);

        fragmentList.add(merchInfoSupplementPageWaitDoFragment);
        fragmentList.add(merchInfoSupplementPageInAuditFragment);
        fragmentList.add(merchInfoSupplementPagePassAuditFragment);

        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(myFragmentAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so the labels have to be set
        // after this call.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.getTabAt(0).setText("待处理");
        tabLayout.getTabAt(1).setText("审核中");
        tabLayout.getTabAt(2).setText("审核通过");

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
     * Called by the fragments through FragmentInteraction. It only touches labels, so repeated
     * calls with fresh counts simply overwrite the earlier text.
     */
    @Override
    public void process(String waitDo, String inAudit, String paAudit) {
        // Counts arrive as strings and are parsed as doubles, then truncated. "3" or "3.0" gives
        // 待处理(3), while "", "0" or "0.4" shows the bare label.
        if (TextUtils.isEmpty(waitDo) || new Double(waitDo).intValue() == 0) {
            tabLayout.getTabAt(0).setText("待处理");
        } else {
            tabLayout.getTabAt(0).setText("待处理(" + new Double(waitDo).intValue() + ")");
        }

        // Each tab is handled independently, so an empty count for one tab does not reset the
        // others.
        if (TextUtils.isEmpty(inAudit) || new Double(inAudit).intValue() == 0) {
            tabLayout.getTabAt(1).setText("审核中");
        } else {
            tabLayout.getTabAt(1).setText("审核中(" + new Double(inAudit).intValue() + ")");
        }

        if (TextUtils.isEmpty(paAudit) || new Double(paAudit).intValue() == 0) {
            tabLayout.getTabAt(2).setText("审核通过");
        } else {
            tabLayout.getTabAt(2).setText("审核通过(" + new Double(paAudit).intValue() + ")");
        }
    }

    /**
     * No clicks are routed here; the back action is set directly on the title view in initData.
     */
    @Override
    public void onViewClick(View view) {

    }
}
