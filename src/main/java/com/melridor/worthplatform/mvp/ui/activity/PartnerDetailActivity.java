/*
 * Shows one partner's detail screen: the profile header, contact actions, summary totals and three
 * line charts. initData reads the partner from the launching Intent and asks the presenter for the
 * detail figures and for the first period of each chart's series. The presenter answers through
 * the contract callbacks. setpartnerDetailNew fills the header, the totals and the stored phone
 * number. The three set...Info callbacks copy each series into a field list, then rebuild that
 * chart's axes and its line from it. Every chart has a month/year pair of tabs; a tap selects one
 * tab and requests the series again with 0 or 1.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DateUtils;
import com.melridor.worthplatform.app.utils.NumberUtils;
import com.melridor.worthplatform.app.utils.TextSizeUtils;
import com.melridor.worthplatform.di.component.DaggerPartnerDetailComponent;
import com.melridor.worthplatform.di.module.PartnerDetailModule;
import com.melridor.worthplatform.mvp.contract.PartnerDetailContract;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerListBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerActivateCountBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerMoneyCountBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerTransctionBean;
import com.melridor.worthplatform.mvp.presenter.PartnerDetailPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CircleImageView;
import com.melridor.worthplatform.mvp.ui.widget.CustomScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each chart keeps the same layout: a source bean list, a label list for the x-axis formatter, a
 * value list for the y-range helper, and one LineChart, all in step by index. Any change for one
 * chart is usually needed in its two siblings as well.
 */
public class PartnerDetailActivity extends MyBaseActivity<PartnerDetailPresenter> implements PartnerDetailContract.View{
    private RelativeLayout mRl_partner_detail_title;
    private RelativeLayout mRl_partner_detal;
    private LinearLayout mLl_detail_cus;
    private LinearLayout mRl_partner_detail_back;
    private CircleImageView mIv_partner_detail_photo;
    private TextView mTv_partner_detail_name;
    private TextView mTv_partner_detail_certified;
    private ImageView tv_partner_icon;
    private CustomScrollView mSc_data;
    private RelativeLayout mRl_partner_detail_msg;
    private RelativeLayout mRl_partner_detail_call;
    private RelativeLayout mRl_detail_data_custom;
    private TextView mTv_detail_cus_number;
    private TextView mTv_detail_cus_month;
    private TextView mTv_detail_total_cus_number;
    private TextView all_month_total;

    private TextView mTv_detail_recommend_number;
    private TextView mTv_detail_recommend_number_decimal;
    private TextView mTv_add_recommend_month;

    private TextView mTv_detail_total_recommend_money;
    private TextView mTv_detail_total_recommend_money_decimal;
    private TextView mTv_detail_recommend_number_wp;
    private TextView mTv_detail_recommend_number_decimal_wp;
    private TextView mTv_add_recommend_month_wp;

    private TextView mTv_detail_total_recommend_money_wp;
    private TextView mTv_detail_total_recommend_money_decimal_wp;
    private LineChart mClientChart;
    private LineChart mRecommendChart;
    private LineChart mRecommendChartWp;

    private RelativeLayout mRl_chart_cus_title_month;
    private RelativeLayout mRl_chart_cus_title_year;
    private RelativeLayout mRl_chart_title_recommend_month;
    private RelativeLayout mRl_chart_title_recommend_year;
    private RelativeLayout mRl_chart_title_recommend_month_wp;
    private RelativeLayout mRl_chart_title_recommend_year_wp;

    /**
     * These label lists are final and are only cleared and refilled in place. The value formatters
     * created in the bindChart methods capture them, so each redraw sees the current labels
     * without installing a new formatter.
     */
    final List<String> mXCustomerDataList = new ArrayList<>();
    final List<String> mXRecommendDataList = new ArrayList<>();
    final List<String> mXRecommendDataListWp = new ArrayList<>();

    /**
     * Filled as a side effect of the matching getY...MaxData call, one value per source bean in
     * the same order; the shown code reads them only while searching for the maximum.
     */
    final List<Integer> mYCustomerDataList = new ArrayList<>();
    final List<Double> mYRecommendDataList = new ArrayList<>();
    final List<Double> mYRecommendDataListWp = new ArrayList<>();

    /**
     * Source series for the three charts. Each callback replaces their contents with clear/addAll
     * rather than reassigning them, so each list stays the same object for as long as the activity
     * lives.
     */
    private List<PartnerActivateCountBean> partnerActivateCountBeanList=new ArrayList<>();
    private List<PartnerMoneyCountBean>partnerMoneyCountBeanList=new ArrayList<>();
    private List<PartnerMoneyCountBean>partnerMoneyCountBeanListWp=new ArrayList<>();

    /**
     * Read from the Intent in initData; its id is sent with every presenter request, including
     * those made from the chart tabs.
     */
    private MyPartnerListBean partnerBean;

    /**
     * Set by setpartnerDetailNew from the detail response; until then it is null, and the message
     * and call buttons only show a notice.
     */
    String phoneNumber;

    String partnerMonth;

    /**
     * Builds the Dagger component with a module that is given this activity as the view, then
     * injects this activity so its injected fields, such as the presenter, are set.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerPartnerDetailComponent
                .builder()
                .appComponent(appComponent)
                .partnerDetailModule(new PartnerDetailModule(this))
                .build()
                .inject(this);
    }

    /**
     * Returns the layout resource id; the base activity uses it to set the content view before
     * initData runs.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_partner_detail;
    }

    /**
     * Views are bound before the first use of partnerBean, so the charts and listeners are set up
     * even if the bean is missing and getId() throws; any exception in this block is caught and
     * ignored, and the requests after it are then not sent.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // The key must match the one the launching screen uses; the stored value is cast to
            // MyPartnerListBean.
            partnerBean= (MyPartnerListBean) getIntent().getSerializableExtra("partner_detail_data");
            bindViews();
            mPresenter.getpartnerDetailNew(partnerBean.getId());

            // The second argument 0 matches the month tabs that bindViews selects by default; year
            // uses 1 in onViewClick.
            mPresenter.getOnlyPartnerCount(partnerBean.getId(), 0);//获取图标信息
            mPresenter.MPOS(partnerBean.getId(),0);
            mPresenter.Wpos(partnerBean.getId(),0);
        } catch (Exception e) {
        }

    }

    /**
     * One click listener handles every clickable view; bindViews registers it for the back button,
     * the message and call buttons, and the six chart tabs.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.rl_partner_detail_back:
                finish();
                break;
            // Message and call both depend on phoneNumber from the detail response; an empty or
            // null number shows the notice instead of opening the platform action.
            case R.id.rl_partner_detail_msg://消息
                if (TextUtils.isEmpty(phoneNumber)) {
                    showMessage("该用户未留下联系方式！");
                } else {
                    PhoneUtils.sendSms(phoneNumber,"");
                }
               break;
            case R.id.rl_partner_detail_call://拨打电话
                if (TextUtils.isEmpty(phoneNumber)) {
                    showMessage("该用户未留下联系方式！");
                } else {
                    PhoneUtils.dial(phoneNumber);
                }
                break;
            // Each tab pair toggles its selected state, so exactly one of the two stays selected,
            // then re-requests that chart's series with 0 for month or 1 for year; the reply
            // reaches the matching set...Info callback and redraws the chart.
            case R.id.rl_chart_cus_title_month:
                mRl_chart_cus_title_month.setSelected(true);
                mRl_chart_cus_title_year.setSelected(false);
                mPresenter.getOnlyPartnerCount(partnerBean.getId(), 0);
                break;
            case R.id.rl_chart_cus_title_year:
                mRl_chart_cus_title_year.setSelected(true);
                mRl_chart_cus_title_month.setSelected(false);
                mPresenter.getOnlyPartnerCount(partnerBean.getId(), 1);
                break;
            case R.id.rl_chart_title_recommend_month:
                mRl_chart_title_recommend_year.setSelected(false);
                mRl_chart_title_recommend_month.setSelected(true);
                mPresenter.MPOS(partnerBean.getId(),0);
                break;
            case R.id.rl_chart_title_recommend_year:
                mRl_chart_title_recommend_year.setSelected(true);
                mRl_chart_title_recommend_month.setSelected(false);
                mPresenter.MPOS(partnerBean.getId(),1);
                break;
            case R.id.rl_chart_title_recommend_month_wp:
                mRl_chart_title_recommend_year_wp.setSelected(false);
                mRl_chart_title_recommend_month_wp.setSelected(true);
                mPresenter.Wpos(partnerBean.getId(),0);
                break;
            // After the request this case reaches default, which only breaks.
            case R.id.rl_chart_title_recommend_year_wp:
                mRl_chart_title_recommend_year_wp.setSelected(true);
                mRl_chart_title_recommend_month_wp.setSelected(false);
                mPresenter.Wpos(partnerBean.getId(),1);
            default:
                    break;
        }
    }

    /**
     * Binds every view and registers the click listener. The month tab of each chart starts
     * selected, matching the period 0 that initData requests. Legends are disabled, and the three
     * charts then get an initial configuration from the still-empty lists.
     */
    private void bindViews() {
        mRl_partner_detail_title = findViewById(R.id.rl_partner_detail_title);
        mRl_partner_detail_back = findViewById(R.id.rl_partner_detail_back);
        mRl_partner_detail_back.setOnClickListener(this);
        mRl_partner_detal = findViewById(R.id.rl_partner_detal);
        mIv_partner_detail_photo = findViewById(R.id.iv_partner_detail_photo);
        mTv_partner_detail_name = findViewById(R.id.tv_partner_detail_name);
        mTv_partner_detail_certified = findViewById(R.id.tv_partner_detail_certified);
        mRl_partner_detail_msg = findViewById(R.id.rl_partner_detail_msg);
        mRl_partner_detail_msg.setOnClickListener(this);
        mRl_partner_detail_call = findViewById(R.id.rl_partner_detail_call);
        mRl_partner_detail_call.setOnClickListener(this);

        tv_partner_icon = findViewById(R.id.tv_partner_icon);

        mSc_data = findViewById(R.id.sc_data);
        mRl_detail_data_custom = findViewById(R.id.rl_detail_data_custom);
        mLl_detail_cus = findViewById(R.id.ll_detail_cus);
        mTv_detail_cus_number = findViewById(R.id.tv_detail_customer_number);
        mTv_detail_cus_month = findViewById(R.id.tv_detail_cus_month);
        mTv_detail_total_cus_number = findViewById(R.id.tv_detail_total_cus_number);
        all_month_total = findViewById(R.id.all_month_total);
        mTv_detail_recommend_number = findViewById(R.id.tv_detail_recommend_number);
        mTv_detail_recommend_number_decimal = findViewById(R.id.tv_detail_recommend_number_decimal);
        mTv_add_recommend_month = findViewById(R.id.tv_add_recommend_month);
        mTv_detail_total_recommend_money = findViewById(R.id.tv_detail_total_recommend_money);
        mTv_detail_total_recommend_money_decimal = findViewById(R.id.tv_detail_total_recommend_money_decimal);

        mTv_detail_recommend_number_wp = findViewById(R.id.tv_detail_recommend_number_wp);
        mTv_detail_recommend_number_decimal_wp = findViewById(R.id.tv_detail_recommend_number_decimal_wp);
        mTv_add_recommend_month_wp = findViewById(R.id.tv_add_recommend_month_wp);
        mTv_detail_total_recommend_money_wp = findViewById(R.id.tv_detail_total_recommend_money_wp);
        mTv_detail_total_recommend_money_decimal_wp = findViewById(R.id.tv_detail_total_recommend_money_decimal_wp);

        mRl_chart_cus_title_month = findViewById(R.id.rl_chart_cus_title_month);
        mRl_chart_cus_title_month.setOnClickListener(this);
        mRl_chart_cus_title_year = findViewById(R.id.rl_chart_cus_title_year);
        mRl_chart_cus_title_year.setOnClickListener(this);
        mRl_chart_cus_title_year.setSelected(false);
        mRl_chart_cus_title_month.setSelected(true);
        mRl_chart_title_recommend_month = findViewById(R.id.rl_chart_title_recommend_month);
        mRl_chart_title_recommend_month.setOnClickListener(this);
        mRl_chart_title_recommend_year = findViewById(R.id.rl_chart_title_recommend_year);
        mRl_chart_title_recommend_year.setOnClickListener(this);
        mRl_chart_title_recommend_year.setSelected(false);
        mRl_chart_title_recommend_month.setSelected(true);

        mRl_chart_title_recommend_month_wp = findViewById(R.id.rl_chart_title_recommend_month_wp);
        mRl_chart_title_recommend_month_wp.setOnClickListener(this);
        mRl_chart_title_recommend_year_wp = findViewById(R.id.rl_chart_title_recommend_year_wp);
        mRl_chart_title_recommend_year_wp.setOnClickListener(this);
        mRl_chart_title_recommend_year_wp.setSelected(false);
        mRl_chart_title_recommend_month_wp.setSelected(true);
        mClientChart=findViewById(R.id.chart_cus_body);
        mRecommendChart=findViewById(R.id.chart_recommend_body);
        mRecommendChartWp=findViewById(R.id.chart_recommend_body_wp);
        // Legends are switched off here. The setForm calls in the bindChart methods then change
        // only a legend that is not shown.
        mClientChart.getLegend().setEnabled(false);
        mRecommendChart.getLegend().setEnabled(false);
        mRecommendChartWp.getLegend().setEnabled(false);
        // At this point the bean lists are empty, so each chart gets no x labels and a y-axis
        // maximum of 5, and each set...Data call clears its chart until the presenter delivers
        // data.
        bindChartCustomerData(getXDataPartnerActivateCountList(), getYCustomerMaxData());
        setChartCustomerData(partnerActivateCountBeanList);
        bindChartRecommendData(getXDataPartnerMoneyCountList(), getYRecommedMaxData());
        setChartRecommendData(partnerMoneyCountBeanList);
        bindChartRecommendDataWp(getXDataPartnerMoneyCountListWp(), getYRecommedMaxDataWp());
        setChartRecommendDataWp(partnerMoneyCountBeanListWp);
    }
    /**
     * 客户图表的 x 轴标签
     */
    public List<String> getXDataPartnerActivateCountList() {
        // Builds one label per activation-count bean, in list order, so label index i matches the
        // entry at x = i. Only the first label uses DateUtils.YearMonthDayToMonthDay; all later
        // ones use YearMonthDayToMonthOrDay. An empty list returns an immutable empty list, which
        // the formatter then treats as no labels.
        if (partnerActivateCountBeanList == null || partnerActivateCountBeanList.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> arrayList = new ArrayList<>();
        for (int i = 0; i < partnerActivateCountBeanList.size(); i++) {
            if (i == 0) {
                arrayList.add(DateUtils.YearMonthDayToMonthDay(partnerActivateCountBeanList.get(i).getPayDate()));
            } else {
                arrayList.add(DateUtils.YearMonthDayToMonthOrDay(partnerActivateCountBeanList.get(i).getPayDate()));
            }
        }
        Log.d(TAG, "getXDataClientDetailTransactionList" + arrayList.toString());
        return arrayList;
    }
    /**
     * MPOS 图表的 x 轴标签
     */
    public List<String> getXDataPartnerMoneyCountList() {
        // Same label rule as the customer chart, applied to partnerMoneyCountBeanList for the MPOS
        // chart.
        if (partnerMoneyCountBeanList == null || partnerMoneyCountBeanList.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> arrayList = new ArrayList<>();
        for (int i = 0; i < partnerMoneyCountBeanList.size(); i++) {
            if (i == 0) {
                arrayList.add(DateUtils.YearMonthDayToMonthDay(partnerMoneyCountBeanList.get(i).getPayDate()));
            } else {
                arrayList.add(DateUtils.YearMonthDayToMonthOrDay(partnerMoneyCountBeanList.get(i).getPayDate()));
            }
        }
        Log.d(TAG, "getXDataClientDetailTransactionList" + arrayList.toString());
        return arrayList;
    }
    /**
     * WPOS 图表的 x 轴标签
     */
    public List<String> getXDataPartnerMoneyCountListWp() {
        // Same label rule again, applied to partnerMoneyCountBeanListWp for the WPOS chart.
        if (partnerMoneyCountBeanListWp == null || partnerMoneyCountBeanListWp.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> arrayList = new ArrayList<>();
        for (int i = 0; i < partnerMoneyCountBeanListWp.size(); i++) {
            if (i == 0) {
                arrayList.add(DateUtils.YearMonthDayToMonthDay(partnerMoneyCountBeanListWp.get(i).getPayDate()));
            } else {
                arrayList.add(DateUtils.YearMonthDayToMonthOrDay(partnerMoneyCountBeanListWp.get(i).getPayDate()));
            }
        }
        Log.d(TAG, "getXDataClientDetailTransactionList" + arrayList.toString());
        return arrayList;
    }
    /**
     * 获取一个 y 轴最大的值
     *
     * @return
     */
    public int getYCustomerMaxData() {
        // Rounds the highest activation count up to an axis maximum and refills mYCustomerDataList
        // along the way. Clearing first keeps that list from growing across repeated calls.
        mYCustomerDataList.clear();
        Log.d(TAG, "getYMaxData.");
        // An empty series, or one whose counts are all zero or negative (maxData starts at 0),
        // falls back to an axis maximum of 5.
        if (partnerActivateCountBeanList == null || partnerActivateCountBeanList.isEmpty()) {
            return 5;
        }
        int maxData = 0;
        for (int i = 0; i < partnerActivateCountBeanList.size(); i++) {
            mYCustomerDataList.add(partnerActivateCountBeanList.get(i).getBussinessActivateCount());
            if (maxData < mYCustomerDataList.get(i)) {
                maxData = mYCustomerDataList.get(i);
            }
        }
        Log.d(TAG, "getYCustomerMaxData maxData" + maxData);
        if (maxData == 0) {
            return 5;
        }
        // Counts the decimal digits of maxData by repeated division by 10, for example 345 -> 34
        // -> 3 -> 0 gives size 3.
        int size = 0;
        int data = maxData;
        while (data > 0) {
            data /= 10;
            size++;
        }
        Log.d(TAG, "getYCustomerMaxData size: " + size);
        // One digit always gives 10 (7 -> 10). Two digits give 50 up to 50 and 100 above it (37 ->
        // 50, 73 -> 100). Three or more digits add one step of the highest place value (345 + 10^2
        // = 445, 1200 + 10^3 = 2200), so the maximum stays above the top point.
        if (size == 1) {
            maxData = 10;
        } else if (size == 2) {
            if (maxData > 50) {
                maxData = 100;
            } else if (maxData <= 50) {
                maxData = 50;
            }
        } else if (size > 2) {
            maxData += Math.pow(10, size - 1);
        }
        Log.d(TAG, "getYCustomerMaxData maxData: " + maxData);
        return maxData;
    }
    /**
     * 获取一个y轴最大的值
     *
     * @return
     */
    public double getYRecommedMaxData() {
        // Same rounding rule as getYCustomerMaxData, applied to getAllMpos values; it also refills
        // mYRecommendDataList.
        mYRecommendDataList.clear();
        Log.d(TAG, "getYMaxData.");
        if (partnerMoneyCountBeanList == null || partnerMoneyCountBeanList.isEmpty()) {
            return 5;
        }
        double maxData = 0;
        for (int i = 0; i < partnerMoneyCountBeanList.size(); i++) {
            mYRecommendDataList.add(partnerMoneyCountBeanList.get(i).getAllMpos());
            if (maxData < mYRecommendDataList.get(i)) {
                maxData = mYRecommendDataList.get(i);
            }
        }
        Log.d(TAG, "getYRecommedMaxData maxData" + maxData);
        // Fractional amounts are rounded up first, so 0.4 becomes 1 and yields 10, and 12.3
        // becomes 13 and yields 50. Without this step, values below 1 would count as zero digits
        // and fall through every size branch.
        maxData = Math.ceil(maxData);
        Log.d(TAG, "getYRecommedMaxData maxData: " + maxData);
        if (maxData == 0) {
            return 5;
        }
        int size = 0;
        // The digit count is taken on the integer part; after ceil, that is the value itself.
        int data = (int) maxData;
        while (data > 0) {
            data /= 10;
            size++;
        }
        Log.d(TAG, "getYRecommedMaxData size: " + (int) maxData);
        Log.d(TAG, "getYRecommedMaxData size: " + size);
        if (size == 1) {
            maxData = 10;
        } else if (size == 2) {
            if (maxData > 50) {
                maxData = 100;
            } else if (maxData <= 50) {
                maxData = 50;
            }
        } else if (size > 2) {
            // For three or more digits the result is the rounded maximum plus one highest-place
            // step, for example 250.1 -> 251 -> 251 + 100 = 351.
            maxData += Math.pow(10, size - 1);
        }
        Log.d(TAG, "getYRecommedMaxData maxData: " + maxData);
        return maxData;
    }
    /**
     * 获取一个y轴最大的值
     *
     * @return
     */
    public double getYRecommedMaxDataWp() {
        // Same rule as getYRecommedMaxData, applied to getAllWpos values and refilling
        // mYRecommendDataListWp.
        mYRecommendDataListWp.clear();
        Log.d(TAG, "getYMaxData.");
        if (partnerMoneyCountBeanListWp == null || partnerMoneyCountBeanListWp.isEmpty()) {
            return 5;
        }
        double maxData = 0;
        for (int i = 0; i < partnerMoneyCountBeanListWp.size(); i++) {
            mYRecommendDataListWp.add(partnerMoneyCountBeanListWp.get(i).getAllWpos());
            if (maxData < mYRecommendDataListWp.get(i)) {
                maxData = mYRecommendDataListWp.get(i);
            }
        }
        Log.d(TAG, "getYRecommedMaxData maxData" + maxData);
        // Ceil before counting digits, as in the MPOS version, so that small positive amounts
        // still produce an axis maximum of 10.
        maxData = Math.ceil(maxData);
        Log.d(TAG, "getYRecommedMaxData maxData: " + maxData);
        if (maxData == 0) {
            return 5;
        }
        int size = 0;
        int data = (int) maxData;
        while (data > 0) {
            data /= 10;
            size++;
        }
        Log.d(TAG, "getYRecommedMaxData size: " + (int) maxData);
        Log.d(TAG, "getYRecommedMaxData size: " + size);
        if (size == 1) {
            maxData = 10;
        } else if (size == 2) {
            if (maxData > 50) {
                maxData = 100;
            } else if (maxData <= 50) {
                maxData = 50;
            }
        } else if (size > 2) {
            maxData += Math.pow(10, size - 1);
        }
        Log.d(TAG, "getYRecommedMaxData maxData: " + maxData);
        return maxData;
    }
    /**
     * 配置客户图表的坐标轴
     *
     * @param xData
     * @param maxData
     */
    private void bindChartCustomerData(List<String> xData, float maxData) {

        // Configures the customer chart's axes and copies the labels into mXCustomerDataList. It
        // must run before setChartCustomerData, because the label count and the y range come from
        // here. The int maximum from getYCustomerMaxData widens to float.
        mClientChart.setDrawGridBackground(false);

        mClientChart.getDescription().setEnabled(false);
        // With touch disabled, MPAndroidChart handles no gestures, so the drag, scale and pinch
        // settings below take effect only if touch is enabled again.
        mClientChart.setTouchEnabled(false);
        mClientChart.setDragEnabled(true);
        mClientChart.setScaleEnabled(true);
        mClientChart.setDrawBorders(false);
        mClientChart.setPinchZoom(true);
        // Refill in place rather than replace: the formatter below holds a reference to this exact
        // list.
        mXCustomerDataList.clear();
        mXCustomerDataList.addAll(xData);
        XAxis xAxis = mClientChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.chart_x_text_color));
        xAxis.setTextSize(10f);
        xAxis.setAvoidFirstLastClipping(true);
        // Forcing the label count to the number of labels puts one label at each data point; an
        // empty list asks for zero labels.
        xAxis.setLabelCount(mXCustomerDataList.size(), true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The chart may ask for x values at or past the end of the list; those get an
                // empty label. Any other value is truncated to an index, so 2.7 shows label 2.
                if (value >= mXCustomerDataList.size()) {
                    return "";
                }
                return mXCustomerDataList.get((int) value);
            }
        });
        YAxis leftAxis = mClientChart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.chart_grid_color));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(getResources().getColor(R.color.chart_x_text_color));
        leftAxis.setTextSize(10f);
        leftAxis.setLabelCount(5);
        // The y range is fixed from 0 to the rounded maximum, so the chart does not choose its own
        // scale from the data.
        leftAxis.setAxisMaxValue(maxData);
        leftAxis.setAxisMinValue(0);
        YAxis rightAxis = mClientChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = mClientChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }
    /**
     * 配置 MPOS 图表的坐标轴
     *
     * @param xData
     * @param maxData
     */
    private void bindChartRecommendData(List<String> xData, double maxData) {
        // Same axis setup as the customer chart, for the MPOS chart and mXRecommendDataList; the
        // double maximum is narrowed to float for the axis.
        mRecommendChart.setDrawGridBackground(false);
        mRecommendChart.getDescription().setEnabled(false);
        mRecommendChart.setTouchEnabled(false);
        mRecommendChart.setDragEnabled(true);
        mRecommendChart.setScaleEnabled(true);
        mRecommendChart.setDrawBorders(false);
        mRecommendChart.setPinchZoom(true);
        mXRecommendDataList.clear();
        mXRecommendDataList.addAll(xData);
        XAxis xAxis = mRecommendChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.chart_x_text_color));
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(mXRecommendDataList.size(), true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value >= mXRecommendDataList.size()) {
                    return "";
                }
                return mXRecommendDataList.get((int) value);
            }
        });
        YAxis leftAxis = mRecommendChart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.chart_grid_color));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(getResources().getColor(R.color.chart_x_text_color));
        leftAxis.setTextSize(10f);
        leftAxis.setLabelCount(5);
        leftAxis.setAxisMaxValue((float) maxData);
        leftAxis.setAxisMinValue(0);
        YAxis rightAxis = mRecommendChart.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = mRecommendChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }
    /**
     * 配置 WPOS 图表的坐标轴
     *
     * @param xData
     * @param maxData
     */
    private void bindChartRecommendDataWp(List<String> xData, double maxData) {
        // Same axis setup again, for the WPOS chart and mXRecommendDataListWp.
        mRecommendChartWp.setDrawGridBackground(false);
        mRecommendChartWp.getDescription().setEnabled(false);
        mRecommendChartWp.setTouchEnabled(false);
        mRecommendChartWp.setDragEnabled(true);
        mRecommendChartWp.setScaleEnabled(true);
        mRecommendChartWp.setDrawBorders(false);
        mRecommendChartWp.setPinchZoom(true);
        mXRecommendDataListWp.clear();
        mXRecommendDataListWp.addAll(xData);
        XAxis xAxis = mRecommendChartWp.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(getResources().getColor(R.color.chart_x_text_color));
        xAxis.setTextSize(10f);
        xAxis.setLabelCount(mXRecommendDataListWp.size(), true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value >= mXRecommendDataListWp.size()) {
                    return "";
                }
                return mXRecommendDataListWp.get((int) value);
            }
        });
        YAxis leftAxis = mRecommendChartWp.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.chart_grid_color));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(getResources().getColor(R.color.chart_x_text_color));
        leftAxis.setTextSize(10f);
        leftAxis.setLabelCount(5);
        leftAxis.setAxisMaxValue((float) maxData);
        leftAxis.setAxisMinValue(0);
        YAxis rightAxis = mRecommendChartWp.getAxisRight();
        rightAxis.setEnabled(false);
        Legend l = mRecommendChartWp.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }
    /**
     * 图表信息
     *
     * @param result
     */
    private void setChartCustomerData(List<PartnerActivateCountBean> result) {
        // Turns activation counts into entries at x = 0..n-1. The x values line up with the label
        // indices built from the same list, so each point gets its own date label.
        ArrayList<Entry> values = new ArrayList<>();
        int size = result.size();
        // An empty series clears the chart's data. Because getData() is then null, the next
        // non-empty series takes the branch that builds and styles a new data set.
        if (size == 0) {
            mClientChart.clear();
            return;
        }
        for (int i = 0; i < size; i++) {
            float val = result.get(i).getBussinessActivateCount();
            result.get(i).getPayDate();
            values.add(new Entry(i, val));
        }
        // If a data set already exists, only its values are replaced. Both notify calls are needed
        // so the data and the chart recompute their bounds; without them the old scale and points
        // stay drawn.
        if (mClientChart.getData() != null && mClientChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mClientChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mClientChart.getData().notifyDataChanged();
            mClientChart.notifyDataSetChanged();
        } else {
            // First fill: builds the single styled line, with a filled area under it and no value
            // labels or circle holes.
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.chart_text_color));
            set1.setCircleColor(getResources().getColor(R.color.chart_text_color));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(true);//是否应在折线图下方填充区域
            set1.setFormLineWidth(0f);
            set1.setDrawValues(false);
            // On API 18 and above the fill uses the fade drawable; below that, a plain colour of
            // the line is used instead.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.chart_fade_background);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.chart_text_color));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            LineData data = new LineData(dataSets);
            mClientChart.setData(data);
        }
    }
    /**
     * 图表信息
     *
     * @param result
     */
    private void setChartRecommendData(List<PartnerMoneyCountBean> result) {
        // Same conversion as setChartCustomerData, using getAllMpos for each point and the MPOS
        // chart.
        ArrayList<Entry> values = new ArrayList<>();
        int size = result.size();
        if (size == 0) {
            mRecommendChart.clear();
            return;
        }
        for (int i = 0; i < size; i++) {
            double val = result.get(i).getAllMpos();
            result.get(i).getPayDate();
            values.add(new Entry(i, (float) val));
        }
        if (mRecommendChart.getData() != null && mRecommendChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mRecommendChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mRecommendChart.getData().notifyDataChanged();
            mRecommendChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.chart_text_color));
            set1.setCircleColor(getResources().getColor(R.color.chart_text_color));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(true);//是否应在折线图下方填充区域
            set1.setFormLineWidth(0f);
            set1.setDrawValues(false);
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.chart_fade_background);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.chart_text_color));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            LineData data = new LineData(dataSets);
            mRecommendChart.setData(data);
        }
    }
    /**
     * 图表信息
     *
     * @param result
     */
    private void setChartRecommendDataWp(List<PartnerMoneyCountBean> result) {
        // Same conversion, using getAllWpos for each point and the WPOS chart.
        ArrayList<Entry> values = new ArrayList<>();
        int size = result.size();
        if (size == 0) {
            mRecommendChartWp.clear();
            return;
        }
        for (int i = 0; i < size; i++) {
            double val = result.get(i).getAllWpos();
            result.get(i).getPayDate();
            values.add(new Entry(i, (float) val));
        }
        if (mRecommendChartWp.getData() != null && mRecommendChartWp.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mRecommendChartWp.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mRecommendChartWp.getData().notifyDataChanged();
            mRecommendChartWp.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);
            set1.setColor(getResources().getColor(R.color.chart_text_color));
            set1.setCircleColor(getResources().getColor(R.color.chart_text_color));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(true);//是否应在折线图下方填充区域
            set1.setFormLineWidth(0f);
            set1.setDrawValues(false);
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.chart_fade_background);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.chart_text_color));
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets
            LineData data = new LineData(dataSets);
            mRecommendChartWp.setData(data);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // Preconditions.checkNotNull throws on a null intent, so nothing is started in that case.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen through the contract.
        finish();
    }

    @Override
    public void setPartnerActivateCountInfo(List<PartnerActivateCountBean> partnerActivateCountBeanList) {
        // Copies the new series into the field list the helper methods read. The order then
        // matters: labels and the y maximum first, then the points, then a 1000 ms animation along
        // x.
        this.partnerActivateCountBeanList.clear();
        this.partnerActivateCountBeanList.addAll(partnerActivateCountBeanList);
        bindChartCustomerData(getXDataPartnerActivateCountList(), getYCustomerMaxData());
        setChartCustomerData(this.partnerActivateCountBeanList);
        mClientChart.animateX(1000);
    }

    @Override
    public void setPartnerMoneyCountInfo(List<PartnerMoneyCountBean> partnerMoneyCountBeanList) {
        // Same sequence for the MPOS series: copy, configure axes, set points, animate.
        this.partnerMoneyCountBeanList.clear();
        this.partnerMoneyCountBeanList.addAll(partnerMoneyCountBeanList);
        bindChartRecommendData(getXDataPartnerMoneyCountList(), getYRecommedMaxData());
        setChartRecommendData(this.partnerMoneyCountBeanList);
        mRecommendChart.animateX(1000);
    }

    @Override
    public void setPartnerMoneyCountInfoWP(List<PartnerMoneyCountBean> partnerMoneyCountBeanList) {
        // Same sequence for the WPOS series, which goes into the separate Wp list and chart.
        this.partnerMoneyCountBeanListWp.clear();
        this.partnerMoneyCountBeanListWp.addAll(partnerMoneyCountBeanList);
        bindChartRecommendDataWp(getXDataPartnerMoneyCountListWp(), getYRecommedMaxDataWp());
        setChartRecommendDataWp(this.partnerMoneyCountBeanListWp);
        mRecommendChartWp.animateX(1000);
    }

    @Override
    public void setpartnerDetailNew(PartnerTransctionBean partnerTransctionBean) {
        // df prints counts with no decimals. fmt always prints two decimals, using DecimalFormat's
        // default HALF_EVEN rounding.
        DecimalFormat df = new DecimalFormat("0");
        DecimalFormat fmt = new DecimalFormat("0.00");
        // A null detail response leaves the header, the totals and phoneNumber unchanged.
        if(partnerTransctionBean==null){
            return;
        }
        //设置a,b标志
        if (partnerTransctionBean.getActiveFlag()==0) {
            // The active flag picks the badge: 1 shows the level-a image, 2 the level-b image, and
            // 0 or any other value hides the badge.
            tv_partner_icon.setVisibility(View.GONE);
        }else if(partnerTransctionBean.getActiveFlag()==1){
            tv_partner_icon.setVisibility(View.VISIBLE);
            tv_partner_icon.setImageResource(R.mipmap.label_levela_nor);
        }else if(partnerTransctionBean.getActiveFlag()==2){
            tv_partner_icon.setVisibility(View.VISIBLE);
            tv_partner_icon.setImageResource(R.mipmap.label_levelb_nor);
        }else{
            tv_partner_icon.setVisibility(View.GONE);
        }


        //本月客户
        mTv_detail_cus_number.setText(df.format(partnerTransctionBean.getAllMonthBusinessCount()));
        //总客户
        mTv_detail_total_cus_number.setText(df.format(partnerTransctionBean.getAllBusinessCount()));
        // The monthly total is formatted by NumberUtils.save2, not by the df/fmt formatters used
        // around it.
        all_month_total.setText(NumberUtils.save2(partnerTransctionBean.getAllMonthTotal()));
        //MPOS本月
        String recommed_number=fmt.format(partnerTransctionBean.getAllMonthMpos());
        // Splits the two-decimal string at the dot for two views. For 1234.5 the string is
        // "1234.50" and the index is 4 + 1 = 5, so the first view gets "1234." with the dot and
        // the second gets "50".
        int recommed_number_indexOf=recommed_number.indexOf(".")+1;
        String recommed_int_number=recommed_number.substring(0,recommed_number_indexOf);
        String recommed_decimal_number=recommed_number.substring(recommed_number_indexOf,recommed_number.length());
        mTv_detail_recommend_number.setText(recommed_int_number);
        mTv_detail_recommend_number_decimal.setText(recommed_decimal_number);
        //MPOS累计
        String recommed_number_all=fmt.format(partnerTransctionBean.getAllMpos());
        // Same split for the cumulative MPOS amount; for 0 this gives "0." and "00".
        int recommed_number_all_indexOf=recommed_number_all.indexOf(".")+1;
        String recommed_int_number_all=recommed_number_all.substring(0,recommed_number_all_indexOf);

        String recommed_decimal_number_all=recommed_number_all.substring(recommed_number_all_indexOf,recommed_number_all.length());
        mTv_detail_total_recommend_money.setText(recommed_int_number_all);
        mTv_detail_total_recommend_money_decimal.setText(recommed_decimal_number_all);
        //WPOS本月
        String recommed_number_wp=fmt.format(partnerTransctionBean.getAllMonthWpos());
        // Same split for the WPOS amount of the month.
        int recommed_number_indexOf_wp=recommed_number_wp.indexOf(".")+1;
        String recommed_int_number_wp=recommed_number_wp.substring(0,recommed_number_indexOf_wp);
        String recommed_decimal_number_wp=recommed_number_wp.substring(recommed_number_indexOf_wp,recommed_number_wp.length());
        mTv_detail_recommend_number_wp.setText(recommed_int_number_wp);
        mTv_detail_recommend_number_decimal_wp.setText(recommed_decimal_number_wp);
        //WPOS累计
        String recommed_number_all_wp=fmt.format(partnerTransctionBean.getAllWpos());
        // Same split for the cumulative WPOS amount.
        int recommed_number_all_indexOf_wp=recommed_number_all_wp.indexOf(".")+1;
        String recommed_int_number_all_wp=recommed_number_all_wp.substring(0,recommed_number_all_indexOf_wp);
        String recommed_decimal_number_all_wp=recommed_number_all_wp.substring(recommed_number_all_indexOf_wp,recommed_number_all_wp.length());
        mTv_detail_total_recommend_money_wp.setText(recommed_int_number_all_wp);
        mTv_detail_total_recommend_money_decimal_wp.setText(recommed_decimal_number_all_wp);
        //姓名如果没有就显示手机号
        if(TextUtils.isEmpty(partnerTransctionBean.getName())){
            // An empty or null name shows the phone number in its place. The same number is stored
            // in phoneNumber for the message and call buttons.
            mTv_partner_detail_name.setText(partnerTransctionBean.getTel());
        }else{
            mTv_partner_detail_name.setText(partnerTransctionBean.getName());
        }
        //手机号
        phoneNumber = partnerTransctionBean.getTel();
        //头像
        if(TextUtils.isEmpty(partnerTransctionBean.getIcon())){
            // An empty or null icon URL shows the bundled default portrait; otherwise Glide loads
            // the URL into the circular view.
            mIv_partner_detail_photo.setImageResource(R.mipmap.img_headportrait_default);
        }else{
            Glide.with(this).load(partnerTransctionBean.getIcon()).into(mIv_partner_detail_photo);
        }

        // Runs last so that it acts on the values written above.
        setTextAutoSize();//重置文本大小
    }
    /**
     * 设置文本自动大小
     */
    private void setTextAutoSize() {
        // Only the customer counts and the two MPOS integer parts get this; the WPOS views and the
        // monthly total keep their layout size.
        TextSizeUtils.setAutoTextSize(mTv_detail_cus_number);
        TextSizeUtils.setAutoTextSize(mTv_detail_total_cus_number);
        TextSizeUtils.setAutoTextSize(mTv_detail_recommend_number);
        TextSizeUtils.setAutoTextSize(mTv_detail_total_recommend_money);
    }
}
