/*
 * Shows a partner's performance page: four summary figures plus two line charts, one of activate
 * counts and one of money counts, each with a pair of period tabs. initData asks the presenter for
 * the summary and for both series with period 0, and the presenter answers through
 * setOnlyPartnerData, setPartnerActivateCountInfo and setPartnerMoneyCountInfo. Each series
 * callback refills its bean list, derives the x-axis labels and a rounded y-axis maximum from that
 * list, reconfigures the chart's axes, then loads the entries and animates. Tab clicks flip the
 * selected tab of the pair and request the series again with period 1 or 0, so the redraw always
 * happens in the callback rather than in the click handler.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.app.utils.DateUtils;
import com.melridor.worthplatform.app.utils.TextSizeUtils;
import com.melridor.worthplatform.di.component.DaggerPerformanceTrendPageComponent;
import com.melridor.worthplatform.di.module.PerformanceTrendPageModule;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendPageContract;
import com.melridor.worthplatform.mvp.model.entity.OnlyPartnerDataBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerActivateCountBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerMoneyCountBean;
import com.melridor.worthplatform.mvp.model.entity.PartnerSurveyDataBean;
import com.melridor.worthplatform.mvp.presenter.PerformanceTrendPagePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CustomScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 绩效趋势页
 */
public class PerformanceTrendPageFragment extends MyBaseFragment<PerformanceTrendPagePresenter> implements PerformanceTrendPageContract.View {



    private CustomScrollView mSc_data;
    private RelativeLayout mRl_detail_data_custom;
    private LinearLayout mLl_detail_cus;
    private TextView mTv_detail_cus_number;
    private TextView mTv_detail_cus_month;
    private TextView mTv_detail_total_cus_number;

    private RelativeLayout mRl_detail_data_recommend;
    private LinearLayout mLl_detail_recommend;
    private TextView mTv_detail_recommend_number;
    private TextView mTv_detail_recommend_number_decimal;
    private TextView mTv_add_recommend_month;
    private TextView mTv_detail_total_recommend_money;
    private TextView mTv_detail_total_recommend_money_decimal;
    private LineChart mClientChart;
    private LineChart mRecommendChart;

    private RelativeLayout mRl_chart_cus_title_month;
    private RelativeLayout mRl_chart_cus_title_year;
    private RelativeLayout mRl_chart_title_recommend_month;
    private RelativeLayout mRl_chart_title_recommend_year;

    /**
     * Label lists that the x-axis formatters read every time the chart draws; they are cleared and
     * refilled in place by the bind methods, so they must hold the labels of the data currently on
     * screen.
     */
    final List<String> mXCustomerDataList = new ArrayList<>();
    final List<String> mXRecommendDataList = new ArrayList<>();
    /**
     * Per-point y values copied from the bean lists by getYCustomerMaxData and
     * getYRecommendMaxData, which clear them at the start of every call.
     */
    final List<Integer> mYCustomerDataList = new ArrayList<>();
    final List<Double> mYRecommendDataList = new ArrayList<>();

    /**
     * Latest series received from the presenter. They start empty, so the first drawing in
     * bindViews finds no data; each setter clears and refills them rather than replacing them.
     */
    private List<PartnerActivateCountBean> partnerActivateCountBeanList = new ArrayList<>();
    private List<PartnerMoneyCountBean>    partnerMoneyCountBeanList    = new ArrayList<>();



    public static PerformanceTrendPageFragment newInstance() {
        PerformanceTrendPageFragment fragment = new PerformanceTrendPageFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component that injects mPresenter; the module is given this fragment as
     * the contract's View, which is how the presenter's callbacks reach the set methods below.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPerformanceTrendPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .performanceTrendPageModule(new PerformanceTrendPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is added to the container by the caller
        // of initView.
        View view = inflater.inflate(R.layout.fragment_performance_trend_page, container, false);
        bindViews(view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Period 0 is the value the month tabs send, and bindViews preselects the month tabs, so
        // the first data matches the highlighted tabs.
        mPresenter.getOnlyPartnerData();
        mPresenter.getPartnerActivateCountInfo(0);
        mPresenter.getPartnerMoneyCountInfo(0);

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onViewClick(int id){
        // Each case keeps exactly one tab of its pair selected and re-requests only that chart's
        // series; the other chart and the summary figures are left as they are.
        switch(id){

            case R.id.rl_chart_cus_title_year:
                mRl_chart_cus_title_year.setSelected(true);
                mRl_chart_cus_title_month.setSelected(false);
                mPresenter.getPartnerActivateCountInfo(1);
                break;
            case R.id.rl_chart_cus_title_month:
                mRl_chart_cus_title_month.setSelected(true);
                mRl_chart_cus_title_year.setSelected(false);
                mPresenter.getPartnerActivateCountInfo(0);
                break;

            case R.id.rl_chart_title_recommend_year:
                mRl_chart_title_recommend_year.setSelected(true);
                mRl_chart_title_recommend_month.setSelected(false);
                mPresenter.getPartnerMoneyCountInfo(1);

                break;
            case R.id.rl_chart_title_recommend_month:
                mRl_chart_title_recommend_year.setSelected(false);
                mRl_chart_title_recommend_month.setSelected(true);
                mPresenter.getPartnerMoneyCountInfo(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent makes checkNotNull throw before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Finds every view, hides both legends, registers this fragment as the click listener of the
     * four period tabs, and draws both charts once from the still-empty bean lists.
     */
    private void bindViews(View view) {

        mSc_data = view.findViewById(R.id.sc_data);
        mRl_detail_data_custom = view.findViewById(R.id.rl_detail_data_custom);
        mLl_detail_cus = view.findViewById(R.id.ll_detail_cus);
        mTv_detail_cus_number = view.findViewById(R.id.tv_detail_cus_number);
        mTv_detail_cus_month = view.findViewById(R.id.tv_detail_cus_month);
        mTv_detail_total_cus_number = view.findViewById(R.id.tv_detail_total_cus_number);

        mRl_detail_data_recommend = view.findViewById(R.id.rl_detail_data_recommend);
        mLl_detail_recommend = view.findViewById(R.id.ll_detail_recommend);
        mTv_detail_recommend_number = view.findViewById(R.id.tv_detail_recommend_number);
        mTv_detail_recommend_number_decimal = view.findViewById(R.id.tv_detail_recommend_number_decimal);
        mTv_add_recommend_month = view.findViewById(R.id.tv_add_recommend_month);
        mTv_detail_total_recommend_money = view.findViewById(R.id.tv_detail_total_recommend_money);
        mTv_detail_total_recommend_money_decimal = view.findViewById(R.id.tv_detail_total_recommend_money_decimal);

        mClientChart = view.findViewById(R.id.chart_cus_body);
        mRecommendChart = view.findViewById(R.id.chart_recommend_body);

        mClientChart.getLegend().setEnabled(false);
        mRecommendChart.getLegend().setEnabled(false);


        //拿到标题的选择框
        mRl_chart_cus_title_month = view.findViewById(R.id.rl_chart_cus_title_month);
        mRl_chart_cus_title_month.setOnClickListener(this);
        mRl_chart_cus_title_year = view.findViewById(R.id.rl_chart_cus_title_year);
        mRl_chart_cus_title_year.setOnClickListener(this);
        mRl_chart_cus_title_year.setSelected(false);
        // Month is selected and year deselected by default, matching the period 0 requested in
        // initData.
        mRl_chart_cus_title_month.setSelected(true);

        mRl_chart_title_recommend_month = view.findViewById(R.id.rl_chart_title_recommend_month);
        mRl_chart_title_recommend_month.setOnClickListener(this);
        mRl_chart_title_recommend_year = view.findViewById(R.id.rl_chart_title_recommend_year);
        mRl_chart_title_recommend_year.setOnClickListener(this);
        mRl_chart_title_recommend_year.setSelected(false);
        mRl_chart_title_recommend_month.setSelected(true);


        mClientChart = view.findViewById(R.id.chart_cus_body);
        mRecommendChart = view.findViewById(R.id.chart_recommend_body);

        // The bean lists are empty here, so each chart gets no x labels, a y maximum of 5, and is
        // cleared by its set method.
        bindChartRecommendData(getXDataPartnerMoneyCountList(), getYRecommendMaxData());
        setChartRecommendData(partnerMoneyCountBeanList);

        bindChartCustomerData(getXDataPartnerActivateCountList(), getYCustomerMaxData());
        setChartCustomerData(partnerActivateCountBeanList);


    }

    /**
     * Builds one label per data point in list order, so label i sits under the entry placed at x =
     * i in setChartCustomerData. Only the first point uses YearMonthDayToMonthDay; all later ones
     * use YearMonthDayToMonthOrDay. An empty list returns the immutable Collections.EMPTY_LIST,
     * which callers only read through addAll.
     */
    public List<String> getXDataPartnerActivateCountList() {


        if (partnerActivateCountBeanList == null || partnerActivateCountBeanList.isEmpty()){
            return Collections.EMPTY_LIST;
        }

        List<String> xTransText = new ArrayList<>();

        for (int i = 0; i <partnerActivateCountBeanList.size() ; i++) {
            if (i == 0){
                xTransText.add(DateUtils.YearMonthDayToMonthDay(partnerActivateCountBeanList.get(i).getPayDate()));
            }else {
                xTransText.add(DateUtils.YearMonthDayToMonthOrDay(partnerActivateCountBeanList.get(i).getPayDate()));
            }
        }
        Log.d(TAG, "getXDataClientDetailTransactionList"+ xTransText.toString());
        return xTransText;
    }

    /**
     * Same label rule as the activate series, applied to the money series so its labels line up
     * with the entries of setChartRecommendData.
     */
    public List<String> getXDataPartnerMoneyCountList() {

        if (partnerMoneyCountBeanList == null || partnerMoneyCountBeanList.isEmpty()){
            return Collections.EMPTY_LIST;
        }

        List<String> xTransText = new ArrayList<>();

        for (int i = 0; i <partnerMoneyCountBeanList.size() ; i++) {
            if (i == 0){
                xTransText.add(DateUtils.YearMonthDayToMonthDay(partnerMoneyCountBeanList.get(i).getPayDate()));
            }else {
                xTransText.add(DateUtils.YearMonthDayToMonthOrDay(partnerMoneyCountBeanList.get(i).getPayDate()));
            }
        }
        Log.d(TAG, "getXDataClientDetailTransactionList"+ xTransText.toString());
        return xTransText;
    }


    /**
     * Returns the y-axis ceiling for the activate chart and, as a side effect, refills
     * mYCustomerDataList. An empty list or a largest value of 0 (including when all values are
     * negative, since maxData starts at 0) gives 5. Otherwise the digit count of the largest value
     * picks the ceiling: 7 gives 10; 37 gives 50; 73 gives 100; 345 has three digits, so 345 +
     * 10^2 = 445.
     */
    public int getYCustomerMaxData() {

        mYCustomerDataList.clear();
        int maxData = 0;
        Log.d(TAG, "getYMaxData.");
        if (partnerActivateCountBeanList == null || partnerActivateCountBeanList.isEmpty()){
            return 5;
        }
        final int size = partnerActivateCountBeanList.size();

        for (int i = 0; i < size; i++) {
            mYCustomerDataList.add(partnerActivateCountBeanList.get(i).getActivateCount());
            //找到最大的一个数据
            if (maxData < mYCustomerDataList.get(i)) {
                maxData = mYCustomerDataList.get(i);
            }

        }
        Log.d(TAG, "getYCustomerMaxData maxData" + maxData);
        if (maxData == 0) {
            return 5;
        }
        //y 轴的最大值 要最高的数据+本身位数的单位
        int currentSize = 0;
        int digits = maxData;
        // Counts decimal digits by repeated division: 345 → 34 → 3 → 0 takes three passes, so
        // currentSize is 3.
        while (digits > 0) {
            digits = digits / 10;
            currentSize++;
        }
        Log.d(TAG, "getYCustomerMaxData size: " + currentSize);
        if (currentSize == 1) {
            //如果原数据是1位数
            maxData = 10;
        } else if (currentSize == 2) {
            if (maxData > 50) {
                maxData = 100;
            } else if(maxData <= 50){
                maxData = 50;
            }
        } else if (currentSize > 2) {
            // For three or more digits the ceiling is the maximum plus one unit of its leading
            // digit, e.g. 4210 + 1000 = 5210, which leaves headroom above the highest point.
            maxData = (int) (maxData + Math.pow(10, currentSize - 1));
        }
        Log.d(TAG, "getYCustomerMaxData maxData: " + maxData);
        return maxData;
    }

    /**
     * Money version of the ceiling rule, with an extra rounding step because amounts are doubles.
     * It refills mYRecommendDataList on the way. An empty list, or a largest value whose ceiling
     * is 0, gives 5.
     */
    public double getYRecommendMaxData() {

        double maxData = 0;
        mYRecommendDataList.clear();
        Log.d(TAG, "getYMaxData.");
        if (partnerMoneyCountBeanList == null || partnerMoneyCountBeanList.isEmpty()){
            return 5;
        }
        final int size = partnerMoneyCountBeanList.size();

        for (int i = 0; i < size; i++) {
            mYRecommendDataList.add(partnerMoneyCountBeanList.get(i).getMoneyCount());
            //找到最大的一个数据
            if (maxData < mYRecommendDataList.get(i)) {
                maxData = mYRecommendDataList.get(i);
            }

        }

        Log.d(TAG, "getYRecommedMaxData maxData" + maxData);
        //y 轴的最大值 要最高的数据+本身位数的单位
        maxData = Math.ceil(maxData);
        Log.d(TAG, "getYMaxData maxData: " + maxData);
        if (maxData == 0) {
            return 5;
        }

        // The int copy is used only for counting digits; maxData itself stays a double for the
        // comparisons and the sum below.
        int size1 = (int) maxData;
        int currentSize = 0;
        while (size1 > 0) {
            size1 = size1 / 10;
            currentSize++;
        }
        Log.d(TAG, "getYRecommedMaxData size: " + (int) maxData);
        Log.d(TAG, "getYRecommedMaxData size: " + currentSize);
        if (currentSize == 1) {
            //如果原数据是1位数
            maxData = 10;
        } else if (currentSize == 2) {
            if (maxData > 50) {
                maxData = 100;
            } else if(maxData <= 50){
                maxData = 50;
            }
        } else if (currentSize > 2) {
            maxData = maxData + Math.pow(10, currentSize - 1);
        }
        Log.d(TAG, "getYRecommedMaxData maxData: " + maxData);
        return maxData;
    }


    /**
     * Reapplies the whole chart and axis setup on every new reply, because the label list, the
     * label count and the y maximum all depend on the data. The int ceiling arrives widened to
     * float.
     */
    private void bindChartCustomerData(List<String> xData, float maxData) {


        mClientChart.setDrawGridBackground(false);

        // no description text
        mClientChart.getDescription().setEnabled(false);

        // disable touch gestures
        mClientChart.setTouchEnabled(false);

        // enable scaling and dragging
        mClientChart.setDragEnabled(true);
        mClientChart.setScaleEnabled(true);
        mClientChart.setDrawBorders(false);
        mClientChart.setPinchZoom(true);

        // Copies the labels into the field the formatter below reads, so the formatter always
        // shows the latest reply's labels.
        mXCustomerDataList.clear();
        mXCustomerDataList.addAll(xData);

        XAxis xAxis = mClientChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(this.getResources().getColor(R.color.chart_x_text_color));
        xAxis.setTextSize(10);
        // Forcing exactly one label per point spreads the labels evenly from the first to the last
        // x value. With entries at 0 … n−1 this puts one label on each point, e.g. five points
        // give labels at 0, 1, 2, 3 and 4.
        xAxis.setLabelCount(mXCustomerDataList.size(), true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {


            @Override
            public String getFormattedValue(float value, AxisBase axis) {

                // Any position at or beyond the label count gets an empty label instead of an
                // index error; the cast truncates, so a position of 2.0 shows label 2.
                if (value >= mXCustomerDataList.size()) {
                    return "";
                }

                return mXCustomerDataList.get((int) value);
            }
        });

        YAxis leftAxis = mClientChart.getAxisLeft();
        leftAxis.setGranularity(1f);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(this.getResources().getColor(R.color.chart_grid_color));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(this.getResources().getColor(R.color.chart_x_text_color));
        leftAxis.setTextSize(10);

        // Five y labels across the fixed range 0..maxData; with a maximum of 50 they fall on 0,
        // 12.5, 25, 37.5 and 50, and granularity 1 stops the spacing from going below 1.
        leftAxis.setLabelCount(5);
        // The range is pinned to the ceiling from getYCustomerMaxData instead of being
        // auto-scaled, so the line's highest point sits below the top of the chart.
        leftAxis.setAxisMaxValue(maxData);
        leftAxis.setAxisMinValue(0);

        YAxis rightAxis = mClientChart.getAxisRight();
        rightAxis.setEnabled(false);
        //不显示图例
        Legend l = mClientChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
        l.setEnabled(false);



    }

    /**
     * Mirrors bindChartCustomerData for the money chart. The double ceiling is narrowed to float
     * for the axis, and the legend form is set here while hiding the legend is left to bindViews.
     */
    private void bindChartRecommendData(List<String> xData, double maxData) {


        mRecommendChart.setDrawGridBackground(false);

        // no description text
        mRecommendChart.getDescription().setEnabled(false);

        // disable touch gestures
        mRecommendChart.setTouchEnabled(false);

        // enable scaling and dragging
        mRecommendChart.setDragEnabled(true);
        mRecommendChart.setScaleEnabled(true);
        mRecommendChart.setDrawBorders(false);
        mRecommendChart.setPinchZoom(true);


        // Refilled in place because the formatter installed below reads this field on every draw.
        mXRecommendDataList.clear();
        mXRecommendDataList.addAll(xData);

        XAxis xAxis = mRecommendChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setTextColor(this.getResources().getColor(R.color.chart_x_text_color));
        xAxis.setTextSize(10);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelCount(mXRecommendDataList.size(), true);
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
        leftAxis.setGridColor(this.getResources().getColor(R.color.chart_grid_color));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(this.getResources().getColor(R.color.chart_x_text_color));
        leftAxis.setTextSize(10);
        leftAxis.setLabelCount(5);

        leftAxis.setAxisMaxValue((float) maxData);
        leftAxis.setAxisMinValue(0);

        YAxis rightAxis = mRecommendChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = mRecommendChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);


    }

    /**
     * Turns the activate series into entries at x = i with the count as y. An empty series clears
     * the chart and stops. When the chart already holds a dataset, only its values are swapped and
     * both the data and the chart are told to recompute their ranges. Otherwise a styled dataset
     * is built and set once. After clear() the chart holds no data, so the next non-empty reply
     * rebuilds the styled dataset.
     */
    private void setChartCustomerData(List<PartnerActivateCountBean> customerData) {


        ArrayList<Entry> values = new ArrayList<>();

        int size = customerData.size();

        // An empty reply clears the chart's previous data, so no old line stays visible after
        // switching to an empty period.
        if (size == 0) {
            mClientChart.clear();
            return;
        }


        for (int i = 0; i < size; i++) {

            int val = customerData.get(i).getActivateCount();
            customerData.get(i).getPayDate();
            values.add(new Entry(i, val));

        }


        LineDataSet set1;

        if (mClientChart.getData() != null &&
                mClientChart.getData().getDataSetCount() > 0) {
            // The cast holds because this method is the only place that sets data on this chart,
            // and it always uses a LineDataSet.
            set1 = (LineDataSet) mClientChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mClientChart.getData().notifyDataChanged();
            // Both notifications are needed: the first recomputes the data's minimum and maximum
            // values, and the second makes the chart re-read them before it redraws.
            mClientChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");

            set1.setDrawIcons(false);

            //设置线条的颜色
            set1.setColor(this.getResources().getColor(R.color.chart_text_color));
            //设置点的颜色
            set1.setCircleColor(this.getResources().getColor(R.color.chart_text_color));
            //设置线条的宽度大小
            set1.setLineWidth(2f);
            //设置小圆点的大小
            set1.setCircleRadius(3f);
            //设置空心小圆点
            set1.setDrawCircleHole(false);
            //设置是否要设置填充色
            set1.setDrawFilled(true);
            //设置图例线条的宽度
            set1.setFormLineWidth(0f);
            ////设置是否显示点上的文字信息
            set1.setDrawValues(false);

            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this.getActivity(), R.drawable.chart_fade_background);
                set1.setFillDrawable(drawable);
            } else {
                // Older devices get a solid fill in the line colour in place of the gradient
                // drawable.
                set1.setFillColor(this.getResources().getColor(R.color.chart_text_color));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            mClientChart.setData(data);


        }
    }

    /**
     * Same flow as setChartCustomerData for the money series. Each amount is narrowed to float
     * because Entry stores floats, so very precise amounts are rounded in the plot.
     */
    private void setChartRecommendData(List<PartnerMoneyCountBean> recommendData) {

        ArrayList<Entry> values = new ArrayList<>();

        int size = recommendData.size();

        if (size == 0) {
            mRecommendChart.clear();
            return;
        }


        for (int i = 0; i < size; i++) {

            double val = recommendData.get(i).getMoneyCount();
            recommendData.get(i).getPayDate();
            values.add(new Entry(i, (float) val));

        }


        LineDataSet set1;

        if (mRecommendChart.getData() != null &&
                mRecommendChart.getData().getDataSetCount() > 0) {
            // This chart's data is only ever set by this method with a LineDataSet, so the first
            // dataset can be cast and reused.
            set1 = (LineDataSet) mRecommendChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mRecommendChart.getData().notifyDataChanged();
            mRecommendChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");

            set1.setDrawIcons(false);

            //设置线条的颜色
            set1.setColor(this.getResources().getColor(R.color.chart_text_color));
            //设置点的颜色
            set1.setCircleColor(this.getResources().getColor(R.color.chart_text_color));
            //设置线条的宽度大小
            set1.setLineWidth(2f);
            //设置小圆点的大小
            set1.setCircleRadius(3f);
            //设置空心小圆点
            set1.setDrawCircleHole(false);
            //设置是否要设置填充色
            set1.setDrawFilled(true);
            //设置图例线条的宽度
            set1.setFormLineWidth(0f);
            ////设置是否显示点上的文字信息
            set1.setDrawValues(false);

            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(this.getActivity(), R.drawable.chart_fade_background);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(this.getResources().getColor(R.color.chart_text_color));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
            dataSets.add(set1); // add the datasets

            // create a data object with the datasets
            LineData data = new LineData(dataSets);
            // set data
            mRecommendChart.setData(data);


        }
    }

    @Override
    public void setPartnerSurveyData(PartnerSurveyDataBean bean) {

    }

    @Override
    public void setPartnerActivateCountInfo(List<PartnerActivateCountBean> beanList) {

        // The list must be refilled before the bind call, because the labels and the y ceiling are
        // derived from it, and the bind must run before the set call so the formatter already has
        // the new labels. A null beanList would throw from addAll.
        partnerActivateCountBeanList.clear();
        partnerActivateCountBeanList.addAll(beanList);
        bindChartCustomerData(getXDataPartnerActivateCountList(), getYCustomerMaxData());
        setChartCustomerData(partnerActivateCountBeanList);
        // Replays the line drawing from left to right over one second, so every new reply,
        // including one from a tab switch, is animated.
        mClientChart.animateX(1000);
    }

    @Override
    public void setPartnerMoneyCountInfo(List<PartnerMoneyCountBean> beanList) {

        // Same ordering as the activate callback: refill the list, derive labels and ceiling,
        // reconfigure the axes, then load the entries.
        partnerMoneyCountBeanList.clear();
        partnerMoneyCountBeanList.addAll(beanList);
        bindChartRecommendData(getXDataPartnerMoneyCountList(), getYRecommendMaxData());
        setChartRecommendData(partnerMoneyCountBeanList);
        mRecommendChart.animateX(1000);

    }

    /**
     * 显示合伙人汇总数据
     * @param bean
     */

    @Override
    public void setOnlyPartnerData(OnlyPartnerDataBean bean) {

        // Money figures are always shown with exactly two decimals and no grouping: 12345.678
        // shows as "12345.68" and 0 as "0.00". Counts are shown as plain integers through string
        // concatenation.
        DecimalFormat df = new DecimalFormat("0.00");
        mTv_add_recommend_month.setText("本月商户交易额(元)");
        mTv_detail_recommend_number.setText(df.format(bean.getMoneyCount()));

        mTv_detail_total_recommend_money.setText(df.format(bean.getAllMoneyCount()));

        mTv_detail_cus_number.setText(bean.getActivateCount() + "");
        mTv_detail_cus_month.setText("本月新增商户(户)");
        mTv_detail_total_cus_number.setText(bean.getAllActivateCount() + "");


        // Runs after the four figure texts have been set, so the sizing applies to the new values.
        setTextAutoSize();
    }


    /**
     * 设置字体自动大小
     */
    private void setTextAutoSize() {

        // Only the four figure views are resized; the fixed caption texts set above keep their
        // size.
        TextSizeUtils.setAutoTextSize(mTv_detail_recommend_number);
        TextSizeUtils.setAutoTextSize(mTv_detail_total_recommend_money);
        TextSizeUtils.setAutoTextSize(mTv_detail_cus_number);
        TextSizeUtils.setAutoTextSize(mTv_detail_total_cus_number);

    }






}
