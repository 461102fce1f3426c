/*
 * Shows the gold-coin record list as three swipeable pages under tabs. initData creates three
 * GoldCoinListPageFragment instances that differ only in the type value in their arguments, puts
 * them in a MyFragmentAdapter on the ViewPager, links the TabLayout to the pager and then labels
 * the tabs. Position and type are paired here: position 0 carries type 3 under the all tab,
 * position 1 type 1 under income, position 2 type 2 under expense.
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
import com.melridor.worthplatform.di.component.DaggerGoldCoinListComponent;
import com.melridor.worthplatform.di.module.GoldCoinListModule;
import com.melridor.worthplatform.mvp.contract.GoldCoinListContract;
import com.melridor.worthplatform.mvp.presenter.GoldCoinListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.GoldCoinListPageFragment;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class GoldCoinListActivity extends MyBaseActivity<GoldCoinListPresenter> implements GoldCoinListContract.View {

    private TabLayout tab_coin_list;

    private ViewPager vp_order_list;

    /**
     * The three pages in tab order; each learns its list type only through the
     * "gold_coin_list_type_key" argument.
     */
    GoldCoinListPageFragment allFragment, comeFragment, outFragment;

    private MyFragmentAdapter myFragmentAdapter;

    /**
     * Backing list for the adapter; its order is the page order and so the tab order.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private CommonTitleLayout commonTitleLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGoldCoinListComponent
                .builder()
                .appComponent(appComponent)
                .goldCoinListModule(new GoldCoinListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tab_coin_list = (TabLayout) findViewById(R.id.tab_coin_list);
        vp_order_list = (ViewPager) findViewById(R.id.vp_order_list);
        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(view -> finish());
        // These three tabs do not survive, because setupWithViewPager clears the TabLayout and
        // rebuilds its tabs from the pager adapter.
        tab_coin_list.addTab(tab_coin_list.newTab());
        tab_coin_list.addTab(tab_coin_list.newTab());
        tab_coin_list.addTab(tab_coin_list.newTab());

        allFragment = new GoldCoinListPageFragment();
        comeFragment = new GoldCoinListPageFragment();
        outFragment = new GoldCoinListPageFragment();

        Bundle bundle1 = new Bundle();
        // The all page uses type 3, while income and expense below use 1 and 2.
        bundle1.putInt("gold_coin_list_type_key", 3);
        allFragment.setArguments(bundle1);
        Bundle bundle2= new Bundle();
        bundle2.putInt("gold_coin_list_type_key", 1);
        comeFragment.setArguments(bundle2);
        Bundle bundle3 = new Bundle();
        bundle3.putInt("gold_coin_list_type_key", 2);
        outFragment.setArguments(bundle3);

        fragmentList.add(allFragment);
        fragmentList.add(comeFragment);
        fragmentList.add(outFragment);

        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        vp_order_list.setAdapter(myFragmentAdapter);
        // Tabs are labelled only after this call, since linking to the pager recreates them and
        // would drop earlier text; getTabAt(0) to getTabAt(2) rely on the adapter holding exactly
        // the three pages added above.
        tab_coin_list.setupWithViewPager(vp_order_list);
        tab_coin_list.getTabAt(0).setText("全部");
        tab_coin_list.getTabAt(1).setText("收入");
        tab_coin_list.getTabAt(2).setText("支出");

    }


    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before anything is started.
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

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gold_coin_list;

    }
}
