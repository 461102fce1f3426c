/*
 * Fills a header of monthly and total trade amounts and new and total merchant counts from a
 * PartnerSurveyDataBean, then hosts day and month fragments in a tabbed ViewPager. initData first
 * runs bindViews, which looks up every view, moves the title bar below the status bar and wires
 * the pager. Only then is the bean read from the Intent extras. With no bean there, the presenter
 * is asked for it and answers through setPartnerSurveyData, so both routes end in initMyView
 * against views that already exist.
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
import com.melridor.worthplatform.di.component.DaggerClientDataComponent;
import com.melridor.worthplatform.di.module.ClientDataModule;
import com.melridor.worthplatform.mvp.contract.ClientDataContract;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;
import com.melridor.worthplatform.mvp.presenter.ClientDataPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyFragmentAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.ClientDayDataFragment;
import com.melridor.worthplatform.mvp.ui.fragment.ClientMonthDataFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the partner survey figures passed in the launching Intent (else asked of the presenter), plus
 * a two-tab pager of day and month fragments below them.
 */
public class ClientDataActivity extends MyBaseActivity<ClientDataPresenter> implements ClientDataContract.View {
    /**
     * The pager pages in tab order: the day fragment at index 0 and the month fragment at index 1,
     * matching the labels set at the end of bindViews.
     */
    private MyFragmentAdapter myFragmentAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    private TextView mTv_data_info_title;
    private LinearLayout mRl_data_info_back;
    private TextView mTv_card_transaction_month;
    private TextView mTv_card_transaction_money;
    private TextView mTv_card_total_transaction_money;
    private TextView mTv_data_add_customer_number;
    private TextView mTv_data_add_customer_month;
    private TextView mTv_data_total_add_customer_number;
    private RelativeLayout rl_title_layout;
    private TabLayout mTab_client_maintain_list;
    private ViewPager mVp_data_info;
    ClientDayDataFragment dayPageFragment;
    ClientMonthDataFragment monthPageFragment;


    /**
     * Presenter callback for the request made in initData; it renders through the same initMyView
     * as the Intent path, so both sources get identical formatting.
     */
    @Override
    public void setPartnerSurveyData(PartnerSurveyDataBean partnerSurveyData) {
        initMyView(partnerSurveyData);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerClientDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .clientDataModule(new ClientDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_client_data; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Must come before the data is shown: initMyView dereferences the TextViews bound here,
        // and a null view would only throw into its empty catch and leave the header unfilled.
        bindViews();
        // 没有带来业绩概况时 (如数据页进入) 向服务器取, 在 setPartnerSurveyData 中显示
        Bundle bundle = this.getIntent().getExtras();
        // getExtras returns null when the Intent carries no extras, and getSerializable returns
        // null when the key is absent; both cases fall through to the server request.
        PartnerSurveyDataBean partnerSurveyData = bundle == null ? null : (PartnerSurveyDataBean) bundle.getSerializable("partnerSurveyData");
        if (partnerSurveyData == null) {
            mPresenter.getPartnerSurveyData();
        } else {
            initMyView(partnerSurveyData);
        }
    }

    /**
     * 设置页面数据显示
     */
    private void initMyView(PartnerSurveyDataBean partnerSurveyData) {
        // Any exception, such as a null bean, ends the filling at the view that failed; views set
        // before it keep their new text and the rest keep the layout's text.
        try {
            // The pattern always prints two decimals and at least one integer digit with no
            // grouping, e.g. 1234.5 becomes 1234.50 and 0.5 becomes 0.50.
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            mTv_card_transaction_month.setText("本月商户交易额(元)");//月份替换为本月
            mTv_card_transaction_money.setText(decimalFormat.format(partnerSurveyData.getMoneyCount()));//设置本月交易额
            mTv_card_total_transaction_money.setText(decimalFormat.format(partnerSurveyData.getAllMoneyCount()));//设置总交易额
            mTv_data_add_customer_number.setText(String.valueOf(partnerSurveyData.getBusinessCount()));//设置新增商户
            mTv_data_add_customer_month.setText("本月新增商户(户)");//月份替换为本月
            mTv_data_total_add_customer_number.setText(String.valueOf(partnerSurveyData.getAllBusinessCount()));//设置总商户

            // Reached only when all six setText calls above succeeded, because an exception jumps
            // straight to the catch.
            setTextAutoSize();
        }catch (Exception e){

        }
    }

    /**
     * 设置textview 自适应字体大小
     */
    private void setTextAutoSize() {
        // Only the four number views are passed; the two caption views are left as they are.
        TextSizeUtils.setAutoTextSize(mTv_card_transaction_money);
        TextSizeUtils.setAutoTextSize(mTv_card_total_transaction_money);
        TextSizeUtils.setAutoTextSize(mTv_data_add_customer_number);
        TextSizeUtils.setAutoTextSize(mTv_data_total_add_customer_number);

    }

    @Override
    public void onViewClick(View view) {
        // Only the back container is registered with this activity as its listener, in bindViews;
        // any other id falls through without action.
        switch (view.getId()) {
            case R.id.rl_data_info_back:
                finish();
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here, before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void bindViews() {
        mTv_data_info_title = findViewById(R.id.tv_data_info_title);
        // The cast requires the layout to declare this id as a LinearLayout, or a
        // ClassCastException is thrown on entry.
        mRl_data_info_back = (LinearLayout) findViewById(R.id.rl_data_info_back);
        mRl_data_info_back.setOnClickListener(this);
        mTv_card_transaction_month = findViewById(R.id.tv_card_transaction_month);
        mTv_card_transaction_money = findViewById(R.id.tv_card_transaction_money);
        mTv_card_total_transaction_money = findViewById(R.id.tv_card_total_transaction_money);
        mTv_data_add_customer_number = findViewById(R.id.tv_data_add_customer_number);
        mTv_data_add_customer_month = findViewById(R.id.tv_data_add_customer_month);
        mTv_data_total_add_customer_number = findViewById(R.id.tv_data_total_add_customer_number);
        //设置顶部避免遮罩到状态栏
        rl_title_layout = findViewById(R.id.rl_title_layout);


        // The cast requires the title bar's parent to be a RelativeLayout, so that its layout
        // params are of that type.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rl_title_layout.getLayoutParams(); //取标题栏当前的布局参数
        // Applies from API 20 upward; on API 19 and below the margin stays as the layout sets it.
        // setLayoutParams is what makes the changed margin take effect.
        if (Build.VERSION.SDK_INT > 19) {
            linearParams.topMargin = BarUtils.getStatusBarHeight();// 顶部外边距设为状态栏高度
            rl_title_layout.setLayoutParams(linearParams); //使设置好的布局参数应用到标题栏
        }

        /**
         *  设置viewpager
         */
        mVp_data_info = findViewById(R.id.vp_data_info);
        mTab_client_maintain_list = findViewById(R.id.tab_data_info_list);
        //为TabLayout添加tab名称
        mTab_client_maintain_list.addTab(mTab_client_maintain_list.newTab());
        mTab_client_maintain_list.addTab(mTab_client_maintain_list.newTab());
        dayPageFragment = ClientDayDataFragment.newInstance();
        monthPageFragment = ClientMonthDataFragment.newInstance();
        fragmentList.add(dayPageFragment);
        fragmentList.add(monthPageFragment);

        myFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager(), fragmentList);
        //adapter 给ViewPage 传递数据的。
        mVp_data_info.setAdapter(myFragmentAdapter);

        //viewpage 与 TabLayout 绑定在一起显示
        mTab_client_maintain_list.setupWithViewPager(mVp_data_info);
        // Labels are set after setupWithViewPager because that call rebuilds the tabs from the
        // adapter; getTabAt returns null, and this line throws, if the adapter yields fewer than
        // two pages.
        mTab_client_maintain_list.getTabAt(0).setText("日维度");
        mTab_client_maintain_list.getTabAt(1).setText("月维度");

    }
}
