/*
 * Shows a performance trend page with two summary panels and two line charts, one for new partner
 * merchants and one for transaction money, each switchable between a month and a year range.
 * initData asks the presenter for the summary figures and for month line data, and the presenter
 * answers through setPartnerSurveyData and setPartnerTeamLineData. Line data is copied into
 * partnerActivateCountBeanList or partnerMoneyCountBeanList. The x labels and a rounded y maximum
 * are derived from that list, then a bindChart method styles the chart and a setChart method fills
 * it. mChartType, set by the range buttons, decides which chart a line response redraws; at its
 * starting value 3 both charts take the same response.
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
import com.github.mikephil.charting.components.Description;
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
import com.melridor.worthplatform.di.component.DaggerPerformanceTrendTeamPageComponent;
import com.melridor.worthplatform.di.module.PerformanceTrendTeamPageModule;
import com.melridor.worthplatform.mvp.contract.PerformanceTrendTeamPageContract;
import com.melridor.worthplatform.mvp.model.entity.PartnerTeamLineBean;
import com.melridor.worthplatform.mvp.model.entity.RecommendPartnerDataBean;
import com.melridor.worthplatform.mvp.presenter.PerformanceTrendTeamPagePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CustomScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 业绩趋势页面
 */
public class PerformanceTrendTeamPageFragment extends MyBaseFragment<PerformanceTrendTeamPagePresenter> implements PerformanceTrendTeamPageContract.View {
    
    private CustomScrollView mSc_data;//数据详情父控件
    
    private RelativeLayout mRl_detail_data_custom, mRl_detail_data_recommend;//数据详情 左右滑动父控件
    
    private LinearLayout mLl_detail_cus;//新增客户数
    /**
     * Filled only by setPartnerSurveyData with the current month count and the all-time count.
     */
    private TextView mTv_detail_cus_number, mTv_detail_cus_month, mTv_detail_total_cus_number;
    
    private LinearLayout mLl_detail_recommend;//推荐金额（元）
    private TextView mTv_detail_recommend_number, mTv_detail_recommend_number_decimal, mTv_add_recommend_month;
    private TextView mTv_detail_total_recommend_money, mTv_detail_total_recommend_money_decimal;
    
    /**
     * Each pair works as a toggle: onViewClick selects the tapped button and unselects its
     * partner, and month starts selected to match the month request made in initData.
     */
    private RelativeLayout mRl_chart_cus_title_month, mRl_chart_cus_title_year;//新增客户数 月/年按钮

    private RelativeLayout mRl_chart_title_recommend_year, mRl_chart_title_recommend_month;//推荐金额（元） 月/年按钮
    
    /**
     * Both charts are styled in bindViews with empty data, so they have their axes before any
     * response arrives.
     */
    private LineChart mClientChart, mRecommendChart;

    /**
     * Copies of the x labels that each chart's axis formatter reads by entry index; they are
     * cleared and refilled on every bindChart call, so labels follow the latest data.
     */
    final List<String> mXCustomerDataList = new ArrayList<>();//图表x坐标
    final List<String> mXRecommendDataList = new ArrayList<>();//图表x坐标

    /**
     * Filled as a side effect of the y maximum methods, one value per data point in list order;
     * each is cleared at the start of its method.
     */
    final List<Integer> mYCustomerDataList = new ArrayList<>();//图表y坐标
    final List<Double> mYRecommendDataList = new ArrayList<>();//图表y坐标

    /**
     * Owned by the fragment and never reassigned, only cleared and refilled, so the chart methods
     * always get a non-null list.
     */
    private List<PartnerTeamLineBean> partnerActivateCountBeanList = new ArrayList<>();//查询新增伙伴商户数
    private List<PartnerTeamLineBean> partnerMoneyCountBeanList = new ArrayList<>();//查询推荐金额

    /**
     * 0是新增客户数图表 1是推荐金额图表 3是都刷新
     */
    private int mChartType = 3;//区分是哪个控件被点击的 默认为3 刷新全部


    /**
     * Takes no arguments and sets no Bundle; all data comes from the presenter after the view is
     * built.
     */
    public static PerformanceTrendTeamPageFragment newInstance() {
        PerformanceTrendTeamPageFragment fragment = new PerformanceTrendTeamPageFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the module's View, which injects
     * mPresenter; initData dereferences mPresenter, so this has to run before it.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPerformanceTrendTeamPageComponent
                .builder()
                .appComponent(appComponent)
                .performanceTrendTeamPageModule(new PerformanceTrendTeamPageModule(this))
                .build()
                .inject(this);
    }

    /**
     * Inflates the layout without attaching it to the container and binds every view and chart
     * default before returning it.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_performance_trend_team_page, container, false);
        bindViews(view);
        return view;
    }

    /**
     * Requests the summary and the month (0) line data; mChartType is still 3 here, so the first
     * line response fills both charts.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.getPartnerSurveyData();
        mPresenter.getPartnerTeamLineData(0);
    }

    /**
     * Each range button marks itself selected, unselects its partner, and requests month (0) or
     * year (1) data. It then sets mChartType to 0 for the customer chart or 1 for the money chart,
     * so the response redraws only that chart and leaves the other one as it was. After the first
     * tap mChartType never returns to 3.
     */
    @Override
    public void onViewClick(int viewId) {
        switch (viewId) {
            //新增客户数 月按钮
            case R.id.rl_chart_cus_title_month:
                mRl_chart_cus_title_month.setSelected(true);
                mRl_chart_cus_title_year.setSelected(false);
                mPresenter.getPartnerTeamLineData(0);
                mChartType = 0;
                break;
            //新增客户数 年按钮
            case R.id.rl_chart_cus_title_year:
                mRl_chart_cus_title_year.setSelected(true);
                mRl_chart_cus_title_month.setSelected(false);
                mPresenter.getPartnerTeamLineData(1);
                mChartType = 0;
                break;
            //推荐金额 月按钮
            case R.id.rl_chart_title_recommend_month:
                mRl_chart_title_recommend_year.setSelected(false);
                mRl_chart_title_recommend_month.setSelected(true);
                mPresenter.getPartnerTeamLineData(0);
                mChartType = 1;
                break;
            //推荐金额 年按钮
            case R.id.rl_chart_title_recommend_year:
                mRl_chart_title_recommend_year.setSelected(true);
                mRl_chart_title_recommend_month.setSelected(false);
                mPresenter.getPartnerTeamLineData(1);
                mChartType = 1;
                break;
            default:
        }

    }

    /**
     * Looks up every view and wires the four range buttons to this fragment. Both charts are then
     * drawn once from the still empty lists, which gives no x labels, a y maximum of 5 and a
     * cleared chart.
     */
    private void bindViews(View view) {
        //数据详情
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

        mRl_chart_cus_title_month = view.findViewById(R.id.rl_chart_cus_title_month);
        mRl_chart_cus_title_month.setOnClickListener(this);
        mRl_chart_cus_title_year = view.findViewById(R.id.rl_chart_cus_title_year);
        mRl_chart_cus_title_year.setOnClickListener(this);
        mRl_chart_cus_title_year.setSelected(false);
        mRl_chart_cus_title_month.setSelected(true); //默认按钮选中为月

        mRl_chart_title_recommend_month = view.findViewById(R.id.rl_chart_title_recommend_month);
        mRl_chart_title_recommend_month.setOnClickListener(this);
        mRl_chart_title_recommend_year = view.findViewById(R.id.rl_chart_title_recommend_year);
        mRl_chart_title_recommend_year.setOnClickListener(this);
        mRl_chart_title_recommend_year.setSelected(false);
        mRl_chart_title_recommend_month.setSelected(true); //默认按钮选中为月


        mClientChart = view.findViewById(R.id.chart_cus_body);
        mRecommendChart = view.findViewById(R.id.chart_recommend_body);

        //初始化图表样式和数据
        //推荐金额
        bindChartRecommendData(getXDataPartnerMoneyCountList(), getYRecommedMaxData());
        // Style first, then data: bindChart copies the labels the formatter reads and sets the y
        // range that setChart's entries are drawn in.
        setChartRecommendData(partnerMoneyCountBeanList);

        //新增客户数
        bindChartCustomerData(getXDataPartnerActivateCountList(), getYCustomerMaxData());
        setChartCustomerData(partnerActivateCountBeanList);


    }

    /**
     * x轴数据的合集
     * @return
     */
    public List<String> getXDataPartnerActivateCountList() {
        // A null or empty list yields the shared immutable empty list; callers only copy from it
        // with addAll, so it is never modified.
        if (partnerActivateCountBeanList == null || partnerActivateCountBeanList.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        // One label per bean in list order, matching the entry x index used in
        // setChartCustomerData; only the first label goes through YearMonthDayToMonthDay, the rest
        // through YearMonthDayToMonthOrDay.
        List<String> mDate = new ArrayList<>();
        for (int i = 0; i < partnerActivateCountBeanList.size(); i++) {
            if (i == 0) {
                mDate.add(DateUtils.YearMonthDayToMonthDay(partnerActivateCountBeanList.get(i).getPayDate()));
            } else {
                mDate.add(DateUtils.YearMonthDayToMonthOrDay(partnerActivateCountBeanList.get(i).getPayDate()));
            }

        }

        Log.d(TAG, "getXDataClientDetailTransactionList" + mDate.toString());

        return mDate;
    }

    /**
     * x轴数据的合集
     * @return
     */
    public List<String> getXDataPartnerMoneyCountList() {
        // Same as the customer version but over the money list, so both charts label their points
        // alike when they are given the same response.
        if (partnerMoneyCountBeanList == null || partnerMoneyCountBeanList.isEmpty()) {
            return Collections.EMPTY_LIST;
        }

        List<String> mDate = new ArrayList<>();
        for (int i = 0; i < partnerMoneyCountBeanList.size(); i++) {
            if (i == 0) {
                mDate.add(DateUtils.YearMonthDayToMonthDay(partnerMoneyCountBeanList.get(i).getPayDate()));
            } else {
                mDate.add(DateUtils.YearMonthDayToMonthOrDay(partnerMoneyCountBeanList.get(i).getPayDate()));
            }

        }
        Log.d(TAG, "getXDataClientDetailTransactionList" + mDate.toString());

        return mDate;
    }

    /**
     * y轴最大数据
     * @return
     */
    public float getYCustomerMaxData() {
        // Cleared and refilled during the scan, so it holds exactly the counts of the current
        // list.
        mYCustomerDataList.clear();
        // Starts at 0, so negative counts never raise the maximum; if every count is 0 or below,
        // the result falls back to 5.
        float maxData = 0;
        Log.d(TAG, "getYMaxData.");
        if (partnerActivateCountBeanList == null || partnerActivateCountBeanList.isEmpty()) {
            maxData = 5f;
        } else {
            for (int i = 0; i < partnerActivateCountBeanList.size(); i++) {
                mYCustomerDataList.add(partnerActivateCountBeanList.get(i).getActivateCount());
                if (maxData < mYCustomerDataList.get(i)) {
                    maxData = mYCustomerDataList.get(i);
                }
            }
            Log.d(TAG, "getYCustomerMaxData maxData" + maxData);

            if (maxData == 0) {
                maxData = 5f;
            } else {
                // The top is rounded by the digit count of the maximum: 1 digit gives 10, 2 digits
                // give 50 or 100, and 3 or more add one unit of the leading place, e.g. 345
                // becomes 445 and 1200 becomes 2200.
                int size = 0;

                // Counts decimal digits with a do-while, so values under 10 still count as one
                // digit, e.g. 7 gives 1, 37 gives 2 and 345 gives 3.
                int temp = (int) maxData;
                do {
                    temp = temp / 10;
                    size++;
                } while (temp > 0);

                Log.d(TAG, "getYRecommedMaxData size: " + (int) maxData) ;
                Log.d(TAG, "getYRecommedMaxData size: " + size) ;


                //个位数,则默认最大值为10
                if (size == 1) {
                    maxData = 10;
                } else if (size == 2) {//十位数,则最大值为50或100
                    // e.g. 37 gives 50, exactly 50 stays 50, and 73 gives 100.
                    if (maxData > 50) {
                        maxData = 100;
                    } else if (maxData <= 50) {
                        maxData = 50;
                    }

                } else if (size > 2) {
                    // 三位数及以上 则加上最高位的基准数
                    maxData += (float) Math.pow(10, size - 1);
                }
                Log.d(TAG, "getYRecommedMaxData maxData: " + maxData);
            }
        }
        // The result is always at least 5 and becomes the y axis maximum in bindChartCustomerData.
        return maxData;
    }

    /**
     * y轴最大数据
     * @return
     */
    public double getYRecommedMaxData() {
        // Mirrors getYCustomerMaxData for doubles, refilling mYRecommendDataList with the money
        // values.
        mYRecommendDataList.clear();
        double maxData = 0;
        Log.d(TAG, "getYMaxData.");
        if (partnerMoneyCountBeanList == null || partnerMoneyCountBeanList.isEmpty()) {
            maxData = 5d;
        } else {
            for (int i = 0; i < partnerMoneyCountBeanList.size(); i++) {
                mYRecommendDataList.add(partnerMoneyCountBeanList.get(i).getMoneyCount());
                if (maxData < mYRecommendDataList.get(i)) {
                    maxData = mYRecommendDataList.get(i);
                }
            }
            Log.d(TAG, "getYRecommedMaxData maxData" + maxData);
            //向上取整
            maxData = Math.ceil(maxData);
            Log.d(TAG, "getYRecommedMaxData maxData: " + maxData);

            // Only a list whose values are all 0 or negative reaches 0 here and falls back to 5.
            if (maxData == 0) {
                maxData = 5d;
            } else {
                int size = 0;

                int temp = (int) maxData;
                do {
                    temp = temp / 10;
                    size++;
                } while (temp > 0);

                Log.d(TAG, "getYRecommedMaxData size: " + (int) maxData) ;
                Log.d(TAG, "getYRecommedMaxData size: " + size) ;

                //个位数,则默认最大值为10
                if (size == 1) {
                    maxData = 10;
                } else if (size == 2) {//十位数,则最大值为50或100
                    // e.g. 12.3 rounds up to 13 and gives 50, and 50.01 rounds up to 51 and gives
                    // 100.
                    if (maxData > 50) {
                        maxData = 100;
                    } else if (maxData <= 50) {
                        maxData = 50;
                    }
                } else if (size > 2) {
                    // 三位数及以上 则加上最高位的基准数
                    maxData += Math.pow(10, size - 1);
                }
                // e.g. 1234.5 rounds up to 1235, has four digits and becomes 2235.
                Log.d(TAG, "getYRecommedMaxData maxData: " + maxData);
            }
        }
        return maxData;
    }
    
    /**
     * 处理新增客户数折线图样式
     * @param xDataList X轴数据
     * @param maxData Y轴最大值
     */
    private void bindChartCustomerData(List<String> xDataList, float maxData) {
        // Runs on every data update as well as in bindViews, so every chart and axis setting is
        // reapplied each time; only the x labels and the y maximum change between calls.
        mClientChart.setDrawGridBackground(false);
        Description description = mClientChart.getDescription();
        description.setEnabled(false);

        // 触屏
        mClientChart.setTouchEnabled(false);

        // 缩放和拖动
        mClientChart.setDragEnabled(true);
        mClientChart.setScaleEnabled(true);
        mClientChart.setDrawBorders(false);
        mClientChart.setPinchZoom(true);

        // The formatter reads this member list, not xDataList, so it must be refilled before the
        // chart draws; clear then addAll also works when xDataList is the immutable empty list.
        mXCustomerDataList.clear();
        mXCustomerDataList.addAll(xDataList);

        XAxis xAxis = mClientChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//所有数据横坐标文字显示样式
        xAxis.setGranularity(1.0f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false); // 平行分割线
        xAxis.setTextColor(getResources().getColor(R.color.chart_x_text_color));
        xAxis.setTextSize(10.0f);
        // Forces the label count to the number of points, so each point gets one label.
        xAxis.setLabelCount(mXCustomerDataList.size(), true);

        // 影响第一条数据和最后一条数据的显示
        xAxis.setAvoidFirstLastClipping(true);


        //自定义设置轴文本（X轴数据文本）
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            // Maps an axis position to a label by truncating it to an int index; positions at or
            // past the end get an empty label instead of an out-of-range lookup.
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                if (v >= mXCustomerDataList.size()) {
                    return "";
                }

                return mXCustomerDataList.get((int) v);

            }
        });

        YAxis leftAxis = mClientChart.getAxisLeft();
        leftAxis.setGranularity(1.0f);
        leftAxis.setDrawGridLines(true);// 平行分割线
        leftAxis.setGridColor(getResources().getColor(R.color.chart_grid_color));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(getResources().getColor(R.color.chart_x_text_color));
        leftAxis.setTextSize(10.0f);
        leftAxis.setLabelCount(5);
        // Fixes the y range from 0 up to the rounded maximum from getYCustomerMaxData, with about
        // five labels.
        leftAxis.setAxisMaxValue(maxData);//Y轴最大值
        leftAxis.setAxisMinValue(0f);



        mClientChart.getAxisRight().setEnabled(false);//隐藏右侧Y轴
        Legend l = mClientChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

    }

    /**
     * 处理推荐金额折线图样式
     * @param xDataList X轴数据
     * @param maxData Y轴最大值
     */
    private void bindChartRecommendData(List<String> xDataList, double maxData) {
        // Same styling as bindChartCustomerData, applied to the money chart and its own label
        // list; the double maximum is narrowed to float for the axis.
        mRecommendChart.setDrawGridBackground(false);
        Description description = mRecommendChart.getDescription();
        description.setEnabled(false);

        // enable touch gestures
        mRecommendChart.setTouchEnabled(false);

        // enable scaling and dragging
        mRecommendChart.setDragEnabled(true);
        mRecommendChart.setScaleEnabled(true);
        mRecommendChart.setDrawBorders(false);
        mRecommendChart.setPinchZoom(true);

        mXRecommendDataList.clear();
        mXRecommendDataList.addAll(xDataList);

        XAxis xAxis = mRecommendChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//所有数据横坐标文字显示样式
        xAxis.setGranularity(1.0f);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false); // 平行分割线
        xAxis.setTextColor(getResources().getColor(R.color.chart_x_text_color));
        xAxis.setTextSize(10.0f);
        xAxis.setLabelCount(mXRecommendDataList.size(), true);

        // 影响第一条数据和最后一条数据的显示
        xAxis.setAvoidFirstLastClipping(true);


        //自定义设置轴文本（X轴数据文本）
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float v, AxisBase axisBase) {
                // Same bounds guard as the customer formatter, over mXRecommendDataList.
                if (v >= mXRecommendDataList.size()) {
                    return "";
                }

                return mXRecommendDataList.get((int) v);

            }
        });

        YAxis leftAxis = mRecommendChart.getAxisLeft();
        leftAxis.setGranularity(1.0f);
        leftAxis.setDrawGridLines(true);// 平行分割线
        leftAxis.setGridColor(getResources().getColor(R.color.chart_grid_color));
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setTextColor(getResources().getColor(R.color.chart_x_text_color));
        leftAxis.setTextSize(10.0f);
        leftAxis.setLabelCount(5);
        leftAxis.setAxisMaxValue((float) maxData);//Y轴最大值
        leftAxis.setAxisMinValue(0f);



        mRecommendChart.getAxisRight().setEnabled(false);//隐藏右侧Y轴
        Legend l = mRecommendChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

    }
    

    
    
    /**
     * 设置折线图的数据
     * @param list 数据源
     */
    private void setChartCustomerData(List<PartnerTeamLineBean> list){

        // Each bean becomes one entry whose x is its list index and whose y is its activate count,
        // matching the index the x axis formatter looks up.
        ArrayList<Entry> values = new ArrayList<>();

        int size = list.size();
        // An empty list clears the chart, so no data set from a previous period stays on screen.
        if (size == 0) {
            mClientChart.clear();
            return;
        }
        for (int i = 0; i < size; i++) {
            int midwayTotalExpend = list.get(i).getActivateCount();
            list.get(i).getPayDate();
            values.add(new Entry(i, midwayTotalExpend));
        }

        
        LineDataSet set1;
        
        // When the chart already holds a data set, the first one is reused, so its styling stays
        // and only the values change; both notify calls let the data and the chart recompute their
        // ranges.
        if (mClientChart.getData() != null && mClientChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mClientChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mClientChart.getData().notifyDataChanged();
            mClientChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");
            // Reached on the first fill and after an empty list cleared the chart, because clear
            // leaves the chart with no data; the new set gets a line, solid circles, a filled area
            // and no value text.
            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.chart_text_color));
            set1.setCircleColor(getResources().getColor(R.color.chart_text_color));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(0f);
            set1.setDrawValues(false);
            
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_fade_background);
                set1.setFillDrawable(drawable);
            } else {
                // Below API 18 the area is filled with the same color as the line.
                set1.setFillColor(getResources().getColor(R.color.chart_text_color));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            LineData data = new LineData(dataSets);

            // set data
            mClientChart.setData(data);
        }
    }

    /**
     * 设置折线图的数据
     * @param list 数据源
     */
    private void setChartRecommendData(List<PartnerTeamLineBean> list){

        // Same as setChartCustomerData but with money values, narrowed to float for the entries;
        // an empty list clears this chart too.
        ArrayList<Entry> values = new ArrayList<>();

        int size = list.size();
        if (size == 0) {
            mRecommendChart.clear();
            return;
        }
        for (int i = 0; i < size; i++) {
            double midwayTotalExpend = list.get(i).getMoneyCount();
            list.get(i).getPayDate();
            values.add(new Entry(i, (float) midwayTotalExpend));
        }
        
        LineDataSet set1;
        
        // The same reuse rule as the customer chart: values are replaced in the existing set and
        // both notify calls recompute ranges.
        if (mRecommendChart.getData() != null && mRecommendChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mRecommendChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mRecommendChart.getData().notifyDataChanged();
            mRecommendChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "");
            set1.setDrawIcons(false);

            set1.setColor(getResources().getColor(R.color.chart_text_color));
            set1.setCircleColor(getResources().getColor(R.color.chart_text_color));
            set1.setLineWidth(2f);
            set1.setCircleRadius(3f);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(true);
            set1.setFormLineWidth(0f);
            set1.setDrawValues(false);
            
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_fade_background);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(getResources().getColor(R.color.chart_text_color));
            }

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the datasets

            LineData data = new LineData(dataSets);

            // set data
            mRecommendChart.setData(data);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // Fails fast on a null intent before starting the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void setPartnerSurveyData(RecommendPartnerDataBean bean) {
        // Two fixed decimals and no grouping separator, e.g. 1234.5 shows as 1234.50 and 0 as
        // 0.00.
        DecimalFormat df = new DecimalFormat("0.00");
        mTv_add_recommend_month.setText("本月伙伴商户交易额(元)");
        mTv_detail_recommend_number.setText(df.format(bean.getMoneyCount()));

        mTv_detail_total_recommend_money.setText(df.format(bean.getAllMoneyCount()));

        // Counts are shown unformatted through String.valueOf.
        mTv_detail_cus_number.setText(String.valueOf(bean.getActivateCount()));
        mTv_detail_cus_month.setText("本月新增伙伴商户(户)");
        mTv_detail_total_cus_number.setText(String.valueOf(bean.getAllActivateCount()));

        // Sizing runs after every text is set, so each view is fitted to its final text.
        setTextAutoSize();
    }

    /**
     * Only the four number views are fitted; the fixed caption texts keep their size.
     */
    private void setTextAutoSize() {
        TextSizeUtils.setAutoTextSize(mTv_detail_recommend_number);
        TextSizeUtils.setAutoTextSize(mTv_detail_total_recommend_money);
        TextSizeUtils.setAutoTextSize(mTv_detail_cus_number);
        TextSizeUtils.setAutoTextSize(mTv_detail_total_cus_number);
    }


    /**
     * Routes one line response by mChartType: 0 redraws only the customer chart, 1 only the money
     * chart, and any other value, 3 at start, feeds the same list to both. Each chart copies the
     * list into its own bean list, then is restyled, refilled and animated along the x axis over
     * 1000 ms.
     */
    @Override
    public void setPartnerTeamLineData(List<PartnerTeamLineBean> partnerTeamLineBeans) {
        if (mChartType == 0) {//新增客户数
            // Clearing before addAll replaces the previous range's points rather than appending to
            // them.
            partnerActivateCountBeanList.clear();
            partnerActivateCountBeanList.addAll(partnerTeamLineBeans);
            // Order matters: the labels and y maximum are derived from the refilled list before
            // setChartCustomerData draws it.
            bindChartCustomerData(getXDataPartnerActivateCountList(), getYCustomerMaxData());
            setChartCustomerData(partnerActivateCountBeanList);
            mClientChart.animateX(1000);
        } else if (mChartType == 1) {//推荐金额
            partnerMoneyCountBeanList.clear();
            partnerMoneyCountBeanList.addAll(partnerTeamLineBeans);
            bindChartRecommendData(getXDataPartnerMoneyCountList(), getYRecommedMaxData());
            setChartRecommendData(partnerMoneyCountBeanList);
            mRecommendChart.animateX(1000);

        } else {//默认
            partnerActivateCountBeanList.clear();
            partnerActivateCountBeanList.addAll(partnerTeamLineBeans);
            bindChartCustomerData(getXDataPartnerActivateCountList(), getYCustomerMaxData());
            setChartCustomerData(partnerActivateCountBeanList);
            mClientChart.animateX(1000);

            partnerMoneyCountBeanList.clear();
            // The money chart copies the same response, so at start both charts plot the one month
            // list, each through its own value field.
            partnerMoneyCountBeanList.addAll(partnerTeamLineBeans);
            bindChartRecommendData(getXDataPartnerMoneyCountList(), getYRecommedMaxData());
            setChartRecommendData(partnerMoneyCountBeanList);
            mRecommendChart.animateX(1000);
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }
}
