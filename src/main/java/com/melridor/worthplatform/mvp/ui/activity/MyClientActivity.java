/*
 * Shows a partner's client summary: survey figures for new merchants and transaction amounts at
 * the top, and a client list below with links to related client screens. initData binds the views,
 * then takes the survey bean from the intent extras. If the extras hold no bean, it asks the
 * presenter, which answers through setPartnerSurveyData; either way, initMyView fills in the
 * figures. The client list is always requested, and setListData refills the clientListBeans list
 * that the adapter was built over. Clicks on the back, more and next-page views all reach
 * onViewClick, which dispatches them by view id.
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

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.TextSizeUtils;
import com.melridor.worthplatform.di.component.DaggerMyClientComponent;
import com.melridor.worthplatform.di.module.MyClientModule;
import com.melridor.worthplatform.mvp.contract.MyClientContract;
import com.melridor.worthplatform.mvp.model.entity.MyClientBriefBean;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;
import com.melridor.worthplatform.mvp.presenter.MyClientPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyClientAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CustomScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyClientActivity extends MyBaseActivity<MyClientPresenter> implements MyClientContract.View {
    private RelativeLayout mRl_client_title;
    private CustomScrollView mClient_body;
    private TextView mTv_recommend_number;
    private ImageView mIv_recommend_more;
    private RelativeLayout mRl_recommend_more;
    private RelativeLayout mRl_data_more;
    private RelativeLayout mRl_maintain_more;
    private RelativeLayout mRl_recommend_empty;
    private ImageView mIv_data_more;
    private TextView mTv_card_transaction_month;
    private TextView mTv_card_transaction_money;
    private TextView mTv_card_total_transaction_money;

    /**
     * Comes from the extras or from the presenter, and is forwarded to the client data info
     * screen. It stays null until one of them supplies it, so an early next-page tap passes null.
     */
    private PartnerSurveyDataBean bean;
    private TextView mTv_maintain_good_number;
    private TextView mTv_maintain_normal_number;

    private ImageView mIv_maintain_more;

    private TextView mTv_data_add_customer_number;

    private RecyclerView mRv_client_list;
    private TextView mTv_data_add_customer_month;
    private TextView mTv_data_total_add_customer_number;


    private LinearLayout mRl_client_back;

    private LinearLayout mRl_client_root;
    private LinearLayout mLlActivityMyClientNextpage;

    MyClientBriefBean myClientBriefBean;
    private MyClientAdapter myClientListAdapter;

    private TextView mTv_card_transaction_money_unit;
    private TextView mTv_card_total_money_unit;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyClientComponent
                .builder()
                .appComponent(appComponent)
                .myClientModule(new MyClientModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_client;
    }

    /**
     * These are the query arguments for the single getClientList call in initData. Nothing in this
     * class changes them, and businessName stays null.
     */
    private int showType = 0;
    private int pageNo = 1;
    private int pageSize = 3;
    private String businessName;
    private int orderType = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Any exception while reading or casting the extra is swallowed. In that case neither
        // initMyView nor getPartnerSurveyData runs, and the top figures keep their layout values.
        try {
            bean = extras == null ? null : (PartnerSurveyDataBean) extras.getSerializable("partnerSurveyData");
            if (bean == null) {
                mPresenter.getPartnerSurveyData();
            } else {
                initMyView();
            }
        } catch (Exception e) {

        }
        // Runs on both paths, independently of the survey data.
        mPresenter.getClientList(showType, businessName, pageNo, pageSize, orderType);
    }


    /**
     * Needs bean to be non-null. Counts are shown with String.valueOf, and amounts with two fixed
     * decimals and no grouping (for example 1234.5 becomes "1234.50").
     */
    private void initMyView() {
        LogUtils.e("================");
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        //顶部数据
        mTv_data_add_customer_number.setText(String.valueOf(bean.getBusinessCount()));//本月新增商户
        mTv_data_add_customer_month.setText("本月新增商户(户)");
        mTv_data_total_add_customer_number.setText(String.valueOf(bean.getAllBusinessCount()));//新增商户总数
        mTv_card_transaction_month.setText("本月商户交易额(元)");//本月商户交易总额
        mTv_card_transaction_money.setText(decimalFormat.format(bean.getMoneyCount()));
        mTv_card_total_transaction_money.setText(decimalFormat.format(bean.getAllMoneyCount()));
        // Must come after the texts are set, because the size is chosen from the text length.
        setTextAutoSize();
    }

    private void setTextAutoSize() {
        //根据文本的长度来设置字大小
        TextSizeUtils.setAutoTextSize(mTv_data_add_customer_number);
        TextSizeUtils.setAutoTextSize(mTv_data_total_add_customer_number);
        TextSizeUtils.setAutoTextSize(mTv_card_transaction_money);
        TextSizeUtils.setAutoTextSize(mTv_card_total_transaction_money);
    }


    /**
     * Only views registered with this listener in bindViews reach this method, and each one is
     * routed by its id to a path.
     */
    @Override
    public void onViewClick(View view) {
        int i = view.getId();
        if (i == R.id.rl_client_back) {
            finish();
        } else if (i == R.id.rl_recommend_more) {
            startActivity("/activity/my_client_list");
        } else if (i == R.id.rl_maintain_more) {
            startActivity("/activity/my_client_maintain");
        } else if (i == R.id.ll_activity_my_client_nextpage) {
            Bundle bundle = new Bundle();
            // Stored under the same key that initData reads from its own extras.
            bundle.putSerializable("partnerSurveyData", bean);
            startActivity("/activity/client_data_info", bundle);
        }
    }

    /**
     * Must run before initMyView or any list update. The adapter is built over clientListBeans,
     * whose field initializer has already run by the time initData calls this method.
     */
    private void bindViews() {
        mLlActivityMyClientNextpage = findViewById(R.id.ll_activity_my_client_nextpage);
        mLlActivityMyClientNextpage.setOnClickListener(this);
        mRl_client_root = findViewById(R.id.rl_client_root);
        mRl_client_back = findViewById(R.id.rl_client_back);
        mRl_client_back.setOnClickListener(this);
        mRl_client_title = findViewById(R.id.rl_client_title);

        mClient_body = findViewById(R.id.client_body);
        mTv_recommend_number = findViewById(R.id.tv_recommend_number);
        mIv_recommend_more = findViewById(R.id.iv_recommend_more);
        mRl_recommend_more = findViewById(R.id.rl_recommend_more);
        mRl_recommend_more.setOnClickListener(this);
        mRl_data_more = findViewById(R.id.rl_data_more);
        mIv_data_more = findViewById(R.id.iv_data_more);
        //顶部数据
        mTv_data_add_customer_number = findViewById(R.id.tv_data_add_customer_number);
        mTv_data_add_customer_month = findViewById(R.id.tv_data_add_customer_month);
        mTv_data_total_add_customer_number = findViewById(R.id.tv_data_total_add_customer_number);
        mTv_card_transaction_month = findViewById(R.id.tv_card_transaction_month);
        mTv_card_transaction_money_unit = findViewById(R.id.tv_card_transaction_money_unit);
        mTv_card_transaction_money = findViewById(R.id.tv_card_transaction_money);
        mTv_card_total_money_unit = findViewById(R.id.tv_card_total_money_unit);
        mTv_card_total_transaction_money = findViewById(R.id.tv_card_total_transaction_money);

        mRl_maintain_more = findViewById(R.id.rl_maintain_more);
        mIv_maintain_more = findViewById(R.id.iv_maintain_more);
        mRl_maintain_more.setOnClickListener(this);
        mTv_maintain_good_number = findViewById(R.id.tv_maintain_good_number);
        mTv_maintain_normal_number = findViewById(R.id.tv_maintain_normal_number);

        mRv_client_list = findViewById(R.id.rv_client_list);
        mRv_client_list.setLayoutManager(new LinearLayoutManager(this));
        myClientListAdapter = new MyClientAdapter(R.layout.item_partner_client_list_new, clientListBeans);
        mRv_client_list.setAdapter(myClientListAdapter);
        // Inflated without a parent and handed to the adapter as its empty-state view.
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_client_list_recyler_empty, null);
        myClientListAdapter.setEmptyView(inflate);
        myClientListAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // position indexes clientListBeans, the same list the adapter displays.
            MyClientListBean bean = clientListBeans.get(position);
            switch (view.getId()) {
                case R.id.rl_partner_root:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("client_detail_data", bean);
                    startActivity("/activity/my_client_detail", bundle);
                    break;

                default:
                    break;
            }
        });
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


    @Override
    public void setBriefData(MyClientBriefBean data) {
        //客户简介

    }

    /**
     * Shared with myClientListAdapter. Its contents are replaced in place rather than reassigning
     * the field, so the adapter keeps seeing the same list.
     */
    List<MyClientListBean> clientListBeans = new ArrayList<>();

    @Override
    public void setListData(List<MyClientListBean> datas, String monthCount, String totalCount) {
        clientListBeans.clear();
        clientListBeans.addAll(datas);

        // The month and total counts are passed to the adapter before notifying, so rebound rows
        // can use them.
        myClientListAdapter.setMonthCount(monthCount, totalCount);
        myClientListAdapter.notifyDataSetChanged();
        // Example: an empty result hides the count and the arrow. A non-empty result with
        // totalCount "12" shows "12人".
        if (clientListBeans.size() == 0) {
            mTv_recommend_number.setVisibility(View.GONE);
            mIv_recommend_more.setVisibility(View.GONE);
        } else {
            mTv_recommend_number.setVisibility(View.VISIBLE);
            mIv_recommend_more.setVisibility(View.VISIBLE);
            mTv_recommend_number.setText(totalCount + "人");//客户推荐数据 推荐总数
        }

    }


    /**
     * The presenter calls this when no survey bean came with the intent; the bean must be stored
     * before initMyView reads it.
     */
    @Override
    public void setPartnerSurveyData(PartnerSurveyDataBean data) {
        bean = data;
        //业务员数据总报告
        initMyView();
    }
}
