/*
 * Shows survey figures for either merchants or partners, chosen by an int extra that initData
 * reads once. initData stores that flag, and bindViews then uses it to set the title and to build
 * two DataInfoPageFragment pages, a day page and a month page. Each page gets the flag in its
 * arguments, and both are shown in a ViewPager linked to a TabLayout. setPartnerSurveyData, the
 * DataInfoContract.View callback, fills the summary cards, with the same flag choosing the labels
 * and which counts appear. Tapping the back container finishes the activity.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerDataInfoComponent;
import com.melridor.worthplatform.di.module.DataInfoModule;
import com.melridor.worthplatform.mvp.contract.DataInfoContract;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;
import com.melridor.worthplatform.mvp.presenter.DataInfoPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.DataInfoPageFragment;

import java.util.ArrayList;
import java.util.List;

public class DataInfoActivity extends MyBaseActivity<DataInfoPresenter> implements DataInfoContract.View {


    private TextView mTv_data_info_title;
    private LinearLayout mRl_data_info_back;
    private RelativeLayout mRl_data_info_title;
    private CoordinatorLayout mCl_data_info;
    private TextView mTv_card_transaction_month;
    private TextView mTv_card_transaction_money_unit;
    private TextView mTv_card_transaction_money;
    private TextView mTv_card_total_money_unit;
    private TextView mTv_card_total_transaction_money;
    private ViewPager mVp_data_info;
    private TabLayout mTab_client_maintain_list;
    /**
     * Selects which group the screen covers: 0 means merchants and any other value means partners.
     * It is read in initData and then steers the title, both fragments' arguments and
     * setPartnerSurveyData.
     */
    private int showType;

    /**
     * Both fragments are added to fragmentList in this order, so the day page sits at adapter
     * position 0 and the month page at position 1, matching the tab labels set in bindViews.
     */
    DataInfoPageFragment dayPageFragment;
    DataInfoPageFragment monthPageFragment;
    private List<Fragment> fragmentList = new ArrayList<>();
    private MyFragmentAdapter myFragmentAdapter;
    private TextView mTv_data_add_customer_number;
    private TextView mTv_data_add_customer_month;
    private TextView mTv_data_total_add_customer_number;

    /**
     * Builds the Dagger component with this activity as the view given to DataInfoModule, then
     * injects this activity so the presenter is in place.
     */
    @Override
    public void setupActivityComponent (AppComponent appComponent) {
        DaggerDataInfoComponent.builder()
                .appComponent(appComponent)
                .dataInfoModule(new DataInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView (Bundle savedInstanceState) {
        return R.layout.activity_data_info;
    }

    @Override
    public void initData (Bundle savedInstanceState) {
        // The flag must be read before bindViews runs, because bindViews uses it for the title and
        // the fragment arguments; a missing key yields 0, the merchant view.
        showType = getIntent().getExtras().getInt("client_partner_data", 0);

        bindViews();
    }

    private void bindViews () {
        mTv_data_info_title = (TextView) findViewById(R.id.tv_data_info_title);
        mRl_data_info_back = (LinearLayout) findViewById(R.id.rl_data_info_back);
        //注册点击事件
        mRl_data_info_back.setOnClickListener(this);
        mRl_data_info_title = (RelativeLayout) findViewById(R.id.rl_client_title);
        // The title follows the flag: 0 gives the merchant label and any other value gives the
        // partner label.
        if (showType == 0) {
            mTv_data_info_title.setText("我的商户");
        } else {
            mTv_data_info_title.setText("我的伙伴");
        }

        mCl_data_info = (CoordinatorLayout) findViewById(R.id.cl_data_info);
        mTv_card_transaction_month = (TextView) findViewById(R.id.tv_card_transaction_month);
        mTv_card_transaction_money_unit = (TextView) findViewById(R.id.tv_card_transaction_money_unit);
        mTv_card_transaction_money = (TextView) findViewById(R.id.tv_card_transaction_money);
        mTv_card_total_money_unit = (TextView) findViewById(R.id.tv_card_total_money_unit);
        mTv_card_total_transaction_money = (TextView) findViewById(R.id.tv_card_total_transaction_money);
        mTv_data_add_customer_number = (TextView) findViewById(R.id.tv_data_add_customer_number);
        mTv_data_add_customer_month = (TextView) findViewById(R.id.tv_data_add_customer_month);
        mTv_data_total_add_customer_number = (TextView) findViewById(R.id.tv_data_total_add_customer_number);
        mVp_data_info = (ViewPager) findViewById(R.id.vp_data_info);
        mTab_client_maintain_list = (TabLayout) findViewById(R.id.tab_data_info_list);

        dayPageFragment = DataInfoPageFragment.newInstance();
        monthPageFragment = DataInfoPageFragment.newInstance();
        // Each page gets its own Bundle. Order-type key 0 marks the day view and 1 marks the month
        // view, while the client/partner key carries showType so both pages see the same flag as
        // this screen.
        Bundle days = new Bundle();
        days.putInt("data_info_page_order_type_key", 0);
        days.putInt("data_info_client_partner_type_key", showType);
        dayPageFragment.setArguments(days);
        Bundle month = new Bundle();
        month.putInt("data_info_page_order_type_key", 1);
        month.putInt("data_info_client_partner_type_key", showType);
        monthPageFragment.setArguments(month);

        mTab_client_maintain_list.addTab(mTab_client_maintain_list.newTab());
        mTab_client_maintain_list.addTab(mTab_client_maintain_list.newTab());

        fragmentList.add(dayPageFragment);
        fragmentList.add(monthPageFragment);
        myFragmentAdapter=new MyFragmentAdapter(getSupportFragmentManager(),fragmentList);
        mVp_data_info.setAdapter(myFragmentAdapter);
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the labels are set
        // only after this call. getTabAt(0) and getTabAt(1) rely on the adapter holding the two
        // fragments added above.
        mTab_client_maintain_list.setupWithViewPager(mVp_data_info);
        mTab_client_maintain_list.getTabAt(0).setText("日维度");
        mTab_client_maintain_list.getTabAt(1).setText("月维度");

    }

    @Override
    public void onViewClick (View view) {
        // Only the back container is registered in bindViews, so its id is the one case that acts,
        // and it closes the screen.
        switch (view.getId()) {
            case R.id.rl_data_info_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void launchActivity (Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself () {
        finish();

    }

    @Override
    public void setPartnerSurveyData (PartnerSurveyDataBean bean) {
        // Both branches write the same monthly and total transaction amounts. The flag picks the
        // labels and whether the new and total counts come from the business getters or from the
        // partner/team getters.
        if (showType == 0) {
            mTv_card_transaction_month.setText("本月商户交易额(元)");
            mTv_card_transaction_money.setText(bean.getMoneyCount()+"");
            mTv_card_total_transaction_money.setText(bean.getAllMoneyCount()+"");
            mTv_data_add_customer_number.setText(bean.getBusinessCount()+"");
            mTv_data_add_customer_month.setText("本月份新增商户(户)");
            mTv_data_total_add_customer_number.setText(bean.getAllBusinessCount());
        } else {
            mTv_card_transaction_month.setText("本月伙伴交易额(元)");
            mTv_card_transaction_money.setText(bean.getMoneyCount()+"");
            mTv_card_total_transaction_money.setText(bean.getAllMoneyCount()+"");
            mTv_data_add_customer_number.setText(bean.getPartnerCount());
            mTv_data_add_customer_month.setText("本月份新增伙伴(户)");
            mTv_data_total_add_customer_number.setText(bean.getAllTeamBusinessCount());
        }

    }
}
