/*
 * Shows a partner summary screen. initData binds the views, then asks the presenter for the
 * partner list and the survey data. The presenter answers through setPartnerListData,
 * setPartnerSurveyData or setPartnerBriefData, which fill the list and four summary text views.
 * partnerListBeanList, bean and partnerMonth keep the latest answers, and the click handlers read
 * them when they open other screens by route path with that data in a Bundle. bindViews has to run
 * before any of these callbacks, because they write to the view fields it assigns.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerMyPartnerComponent;
import com.melridor.worthplatform.di.module.MyPartnerModule;
import com.melridor.worthplatform.mvp.contract.MyPartnerContract;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerBriefBean;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerListBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;
import com.melridor.worthplatform.mvp.presenter.MyPartnerPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyPartnerAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CustomScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyPartnerActivity extends MyBaseActivity<MyPartnerPresenter> implements MyPartnerContract.View {
    private RelativeLayout mRl_recommend_more;
    private RelativeLayout mRl_data_more;
    private ImageView mIv_recommend_more;
    private ImageView mIv_data_more;
    private TextView mTv_recommend_number;
    private RecyclerView mRv_partner_list;
    private LinearLayout mRl_partner_back;
    private TextView mTv_card_total_money_unit;
    private TextView mTv_card_transaction_money_unit;
    private TextView mTv_card_transaction_money;
    private TextView mTv_card_total_transaction_money;
    private CustomScrollView mPartner_home;
    private RelativeLayout mRl_partner_title;
    private View mView_partner_status;
    private LinearLayout mRl_partner_root;
    private TextView mTv_data_add_customer_number;
    private TextView mTv_data_add_customer_month;
    private TextView mTv_data_total_add_customer_number;
    private TextView mTv_card_transaction_month;
    private MyPartnerAdapter myPartnerListAdapter;
    private LinearLayout mRl_partner_lead_board;
    private LinearLayout mLlActivityMyPartnerNextpage;


    /**
     * The same list object is passed to the adapter in bindViews and is later cleared and refilled
     * in place by setPartnerListData; the item click handler indexes into it by adapter position.
     */
    List<MyPartnerListBean> partnerListBeanList = new ArrayList<>();
    /**
     * Latest survey data; null until setPartnerSurveyData runs, and onViewClick forwards it
     * unchanged, so a next-page click before then sends null.
     */
    private PartnerSurveyDataBean bean;
    /**
     * Month key from the latest list response, forwarded to the partner detail screen; null until
     * the first setPartnerListData call.
     */
    String partnerMonth;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // initData dereferences mPresenter, so this injection has to have happened before initData
        // runs.
        DaggerMyPartnerComponent //如找不到该类,请编译一次项目
                .builder()
                .appComponent(appComponent)
                .myPartnerModule(new MyPartnerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_partner;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound before the presenter requests start, because the callbacks write
        // straight into these fields and would hit null otherwise.
        bindViews();
        mPresenter.getPartnerList("", null, null, 1, 3);
        mPresenter.getPartnerSurveyData();
    }

    /**
     * Counts are shown with plain string conversion and money with two decimals. Any exception,
     * for example from a null bean, is caught and ignored, so the fields keep their previous text
     * and setTextAutoSize is skipped.
     */
    private void initMyView(PartnerSurveyDataBean bean) {
        try {
            // "0.00" gives at least one integer digit, exactly two decimals and no grouping: 0.5
            // becomes "0.50" and 1234.567 becomes "1234.57".
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            mTv_data_add_customer_number.setText("" + bean.getPartnerCount());
            mTv_data_add_customer_month.setText("累计伙伴");
            mTv_data_total_add_customer_number.setText(String.valueOf(bean.getAllTeamBusinessCount()));
            mTv_card_transaction_month.setText("本月伙伴商户交易额");
            mTv_card_transaction_money.setText(decimalFormat.format(bean.getPartnerTeamMoneyCount()));
            mTv_card_total_transaction_money.setText(decimalFormat.format(bean.getAllTeamMoneyCount()));
            // Runs only after all four values are set, so the presenter works on the new text.
            setTextAutoSize();
        } catch (Exception e) {
        }
    }

    private void setTextAutoSize() {
        mPresenter.setTextSizeAuto(mTv_data_add_customer_number);
        mPresenter.setTextSizeAuto(mTv_data_total_add_customer_number);
        mPresenter.setTextSizeAuto(mTv_card_transaction_money);
        mPresenter.setTextSizeAuto(mTv_card_total_transaction_money);
    }


    /**
     * Looks up every view field and registers this activity as the click listener for the
     * next-page, more-partners, back and leaderboard views, which are the ids onViewClick handles.
     */
    private void bindViews() {
        mLlActivityMyPartnerNextpage = findViewById(R.id.ll_activity_my_partner_nextpage);
        mLlActivityMyPartnerNextpage.setOnClickListener(this);
        mRl_partner_root = findViewById(R.id.rl_partner_root);
        mPartner_home = findViewById(R.id.partner_home);
        mIv_recommend_more = findViewById(R.id.iv_recommend_more);
        mTv_recommend_number = findViewById(R.id.tv_recommend_number);
        mRl_recommend_more = findViewById(R.id.rl_recommend_more);
        mRl_recommend_more.setOnClickListener(this);

        mRv_partner_list = findViewById(R.id.rv_partner_list);
        mRv_partner_list.setLayoutManager(new LinearLayoutManager(this));
        myPartnerListAdapter = new MyPartnerAdapter(R.layout.item_partner_client_list, partnerListBeanList);
        mRv_partner_list.setAdapter(myPartnerListAdapter);
        // Inflating with a null parent means the empty view's root layout_* attributes are not
        // applied.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_partner_list_recyle_empty, null);
        myPartnerListAdapter.setEmptyView(emptyView);

        // position indexes partnerListBeanList. This stays valid because each change to the list
        // is followed by notifyDataSetChanged in setPartnerListData.
        myPartnerListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyPartnerListBean bean = partnerListBeanList.get(position);
            int id = view.getId();
            //点击整个item，跳转到伙伴详情
            if (id == R.id.rl_partner_root) {
                Bundle bundle = new Bundle();
                // The detail screen receives the clicked bean and the current month key under
                // these two keys, so it has to read the same keys.
                bundle.putSerializable("partner_detail_data", bean);
                bundle.putString("partner_detail_month_key", partnerMonth);
                startActivity("/activity/partner_detail", bundle);
            }
        });

        mRl_data_more = findViewById(R.id.rl_data_more);
        mIv_data_more = findViewById(R.id.iv_data_more);

        mTv_data_add_customer_number = findViewById(R.id.tv_data_add_customer_number);
        mTv_data_add_customer_month = findViewById(R.id.tv_data_add_customer_month);
        mTv_data_total_add_customer_number = findViewById(R.id.tv_data_total_add_customer_number);
        mTv_card_transaction_month = findViewById(R.id.tv_card_transaction_month);
        mTv_card_transaction_money_unit = findViewById(R.id.tv_card_transaction_money_unit);
        mTv_card_transaction_money = findViewById(R.id.tv_card_transaction_money);

        mTv_card_total_money_unit = findViewById(R.id.tv_card_total_money_unit);
        mTv_card_total_transaction_money = findViewById(R.id.tv_card_total_transaction_money);
        mView_partner_status = findViewById(R.id.view_partner_status);
        mRl_partner_back = findViewById(R.id.rl_partner_back);
        mRl_partner_back.setOnClickListener(this);
        mRl_partner_lead_board = findViewById(R.id.rl_partner_lead_board);
        mRl_partner_lead_board.setOnClickListener(this);
        mRl_partner_title = findViewById(R.id.rl_partner_title);
    }


    @Override
    public void onViewClick(View v) {
        // Each case matches a view that bindViews registered with this activity as its click
        // listener; other ids fall through and do nothing.
        switch (v.getId()) {
            case R.id.ll_activity_my_partner_nextpage:
                Bundle bundle = new Bundle();
                // Forwards whatever survey bean arrived last, possibly null.
                bundle.putSerializable("partnerSurveyData", bean);
                startActivity("/activity/partner_data_info", bundle);
                break;
            case R.id.rl_recommend_more: //点击更多伙伴名单
                startActivity("/activity/my_partner_list");
                break;

            case R.id.rl_partner_lead_board: //点击伙伴排行榜
                startActivity("/activity/leader_board");
                break;

            case R.id.rl_partner_back:
                finish();
                break;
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
     * Replaces the list contents, passes the month key and count to the adapter, then toggles the
     * more-partners entry. The count label comes from partnerCount, not from the list size, so the
     * list can hold fewer entries than the number shown; for example "12" displays as "12人".
     */
    @Override
    public void setPartnerListData(List<MyPartnerListBean> beanList, String key, String partnerCount) {
        partnerListBeanList.clear();
        partnerListBeanList.addAll(beanList);
        myPartnerListAdapter.setMonthCount(key, partnerCount);
        myPartnerListAdapter.notifyDataSetChanged();
        partnerMonth = key;
        // With no entries, the count and arrow are hidden and the row stops taking clicks; a later
        // non-empty response turns it back on.
        if (partnerListBeanList.size() == 0) {
            mTv_recommend_number.setVisibility(View.GONE);
            mIv_recommend_more.setVisibility(View.GONE);
            mRl_recommend_more.setClickable(false);
        } else {
            mTv_recommend_number.setVisibility(View.VISIBLE);
            mIv_recommend_more.setVisibility(View.VISIBLE);
            mTv_recommend_number.setText(partnerCount + "人");
            mRl_recommend_more.setClickable(true);
        }
    }

    /**
     * Fills the same four text views as initMyView, but uses raw String.valueOf without the "0.00"
     * format or auto sizing. Whichever of the two callbacks runs last sets what is shown. A null
     * bean leaves the views untouched.
     */
    @Override
    public void setPartnerBriefData(MyPartnerBriefBean bean) {
        if (bean == null) {
            return;
        }
        mTv_data_add_customer_number.setText(String.valueOf(bean.getBeforeMonthActivateCount()));
        mTv_data_add_customer_month.setText("累计伙伴");
        mTv_data_total_add_customer_number.setText(String.valueOf(bean.getActivateCount()));
        mTv_card_transaction_month.setText("本月伙伴商户交易额");
        mTv_card_transaction_money.setText(String.valueOf(bean.getBeforeMonthMoneyCount()));
        mTv_card_total_transaction_money.setText(String.valueOf(bean.getMoneyCount()));
    }

    @Override
    public void setPartnerSurveyData(PartnerSurveyDataBean bean) {
        // The bean is stored before rendering, so the next-page click still gets it even if
        // initMyView hits an exception.
        this.bean = bean;
        initMyView(bean);
    }
}
