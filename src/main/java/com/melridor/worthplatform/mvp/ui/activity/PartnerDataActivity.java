/*
 * Partner data centre screen. A header shows monthly and cumulative transaction amounts and
 * partner counts above a ViewPager that holds a day page and a month page, linked to a two-tab
 * TabLayout. initData binds the views and then fills the header from one of two sources: a
 * PartnerSurveyDataBean passed in the intent extras or, when none came, the presenter, which
 * replies through setPartnerSurveyData. Both paths end in initMyView, which formats amounts to two
 * decimals and then resizes the number texts through TextSizeUtils.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.TextSizeUtils;
import com.melridor.worthplatform.di.component.DaggerPartnerDataComponent;
import com.melridor.worthplatform.di.module.PartnerDataModule;
import com.melridor.worthplatform.mvp.contract.PartnerDataContract;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;
import com.melridor.worthplatform.mvp.presenter.PartnerDataPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.PartnerDayDataFragment;
import com.melridor.worthplatform.mvp.ui.fragment.PartnerMonthDataFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 合伙人数据中心
 */
public class PartnerDataActivity extends MyBaseActivity<PartnerDataPresenter> implements PartnerDataContract.View {

    /**
     * 本月交易额
     */
    private TextView mTv_card_transaction_money;
    /**
     * 累计交易额
     */
    private TextView mTv_card_total_transaction_money;
    /**
     * Shows the partner count. Its caption is held in mTv_data_add_customer_month.
     */
    private TextView mTv_data_add_customer_number;
    private TextView mTv_data_add_customer_month;
    /**
     * 总客户量
     */
    private TextView mTv_data_total_add_customer_number;
    /**
     * Caption above the monthly transaction amount, set in initMyView.
     */
    private TextView mTv_card_transaction_month;

    private LinearLayout mRl_data_info_back;

    private TabLayout mTab_client_maintain_list;


    private ViewPager mVp_data_info;

    private RelativeLayout rl_title_layout;

    /**
     * 页面列表数据
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    /**
     * Pages over fragmentList, so its order decides which fragment sits at which tab.
     */
    private MyFragmentAdapter myFragmentAdapter;



    /**
     * Created once in bindViews and added to fragmentList in this order, day first.
     */
    PartnerDayDataFragment dayPageFragment;
    PartnerMonthDataFragment monthPageFragment;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Sets mPresenter, so it has to run before initData can call getPartnerSurveyData.
        DaggerPartnerDataComponent
                .builder()
                .appComponent(appComponent)
                .partnerDataModule(new PartnerDataModule(this))
                .build().inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_partner_data;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound before either data path, since initMyView writes straight into them.
        bindViews();
        // 没有带来业绩概况时 (如数据页进入) 向服务器取, 在 setPartnerSurveyData 中显示
        Bundle bundle = getIntent().getExtras();
        // A missing extras Bundle and a missing or null partnerSurveyData entry both lead to the
        // server fetch.
        PartnerSurveyDataBean bean = bundle == null ? null : (PartnerSurveyDataBean) bundle.getSerializable("partnerSurveyData");
        if (bean == null) {
            mPresenter.getPartnerSurveyData();
        } else {
            initMyView(bean);
        }
    }

    /**
     * 初始化View
     */
    private void initMyView(PartnerSurveyDataBean bean) {

        // Any exception raised inside, for example from a null bean, is dropped. The labels set so
        // far stay as they are and the auto-size step is skipped.
        try {
            // Pattern 0.00 prints exactly two decimals and at least one integer digit: 1234.5
            // becomes 1234.50, and 0.3 becomes 0.30.
            DecimalFormat df = new DecimalFormat("0.00");
            mTv_card_transaction_month.setText("本月伙伴商户交易额(元)");
            mTv_card_transaction_money.setText(df.format(bean.getPartnerTeamMoneyCount()));
            mTv_card_total_transaction_money.setText(df.format(bean.getAllTeamMoneyCount()));
            mTv_data_add_customer_number.setText(String.valueOf(bean.getPartnerCount()));
            mTv_data_add_customer_month.setText("累计伙伴(人)");
            mTv_data_total_add_customer_number.setText(String.valueOf(bean.getAllTeamBusinessCount()));

            // Runs last, once all four number views hold their final text.
            setTextAutoSize();
        }catch (Exception e){

        }
    }

    private  void  setTextAutoSize(){

        TextSizeUtils.setAutoTextSize(mTv_card_transaction_money);
        TextSizeUtils.setAutoTextSize(mTv_card_total_transaction_money);
        TextSizeUtils.setAutoTextSize(mTv_data_add_customer_number);
        TextSizeUtils.setAutoTextSize(mTv_data_total_add_customer_number);
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        mRl_data_info_back = (LinearLayout) findViewById(R.id.rl_data_info_back);
        mRl_data_info_back.setOnClickListener(this);
        mTv_card_transaction_month = (TextView) findViewById(R.id.tv_card_transaction_month);
        mTv_card_transaction_money = (TextView) findViewById(R.id.tv_card_transaction_money);
        mTv_card_total_transaction_money = (TextView) findViewById(R.id.tv_card_total_transaction_money);
        mTv_data_add_customer_number = (TextView) findViewById(R.id.tv_data_add_customer_number);
        mTv_data_add_customer_month = (TextView) findViewById(R.id.tv_data_add_customer_month);
        mTv_data_total_add_customer_number = (TextView) findViewById(R.id.tv_data_total_add_customer_number);

        mVp_data_info = (ViewPager) findViewById(R.id.vp_data_info);
        mTab_client_maintain_list = (TabLayout) findViewById(R.id.tab_data_info_list);

        rl_title_layout = (RelativeLayout) findViewById(R.id.rl_title_layout);

        RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) rl_title_layout.getLayoutParams();


        // On API level 20 and up, the title layout is pushed down by the status bar height. At 19
        // and below its margin is left as the layout defines it.
        if (Build.VERSION.SDK_INT > 19) {
            rl.topMargin = BarUtils.getStatusBarHeight();
            rl_title_layout.setLayoutParams(rl);

        }


        // setupWithViewPager below rebuilds the tabs from the adapter, so these two tabs are
        // replaced.
        mTab_client_maintain_list.addTab(mTab_client_maintain_list.newTab());
        mTab_client_maintain_list.addTab(mTab_client_maintain_list.newTab());

        dayPageFragment = PartnerDayDataFragment.newInstance();
        monthPageFragment = PartnerMonthDataFragment.newInstance();

        // Day goes at index 0 and month at index 1, matching the tab titles set below.
        fragmentList.add(dayPageFragment);
        fragmentList.add(monthPageFragment);
        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        mVp_data_info.setAdapter(myFragmentAdapter);

        mTab_client_maintain_list.setupWithViewPager(mVp_data_info);

        // Titles are set only after setupWithViewPager, because that call recreated the tabs.
        // getTabAt(1) relies on the adapter yielding two pages.
        mTab_client_maintain_list.getTabAt(0).setText("日维度");
        mTab_client_maintain_list.getTabAt(1).setText("月维度");

    }

    @Override
    public void onViewClick(View view) {

        // Only the back layout is registered for clicks, and tapping it closes the screen.
        switch (view.getId()) {
            case R.id.rl_data_info_back:
                finish();
                break;

        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before starting anything.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setPartnerSurveyData(PartnerSurveyDataBean bean) {
        // Presenter reply to the fetch started in initData. It renders the same way as the intent
        // path.
        initMyView(bean);
    }


}
