/*
 * Shows cumulative income as a list in which order rows are grouped under inserted header rows,
 * below a header view with a circular progress and three text views. initData sets up the
 * RecyclerView and asks the presenter for orders. It then builds the adapter through refreshUI and
 * only after that wires listeners, because setListener needs the adapter. The presenter answers
 * through setData, which rebuilds allBeans in place with header rows spliced in and then lets
 * refreshUI notify the adapter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerCumulativeIncomeComponent;
import com.melridor.worthplatform.mvp.contract.CumulativeIncomeContract;
import com.melridor.worthplatform.mvp.model.CumulativeIncomeModule;
import com.melridor.worthplatform.mvp.model.entity.ChangeOrderListBean;
import com.melridor.worthplatform.mvp.presenter.CumulativeIncomePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.CumulativeIncomeAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CircleProgressNew;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CumulativeIncomeActivity extends MyBaseActivity<CumulativeIncomePresenter> implements CumulativeIncomeContract.View {

    private HeaderView mHeaderview;
    private RecyclerView mRcActivityCumulativeIncome;
    private CumulativeIncomeAdapter mCumulativeIncomeAdapter;
    private View headerView;
    /**
     * Backing list handed to the adapter; it is edited in place and never reassigned after
     * initData, so notifyDataSetChanged shows every change.
     */
    private List<ChangeOrderListBean> allBeans;
    /**
     * Month keys that already got a header row; it is only ever added to, so it spans all setData
     * calls.
     */
    private List<String> headers;


    private CircleProgressNew circleprogress;
    private TextView tvActivityCumulativeIncome;
    private TextView tvActivityCumulativeShare;
    private TextView tvActivityCumulativeActive;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCumulativeIncomeComponent
                .builder()
                .appComponent(appComponent)
                .cumulativeIncomeModule(new CumulativeIncomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cumulative_income;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mHeaderview = (HeaderView) findViewById(R.id.headerview);
        mHeaderview.setHeadBackground(Color.rgb(255, 255, 255));
        mRcActivityCumulativeIncome = (RecyclerView) findViewById(R.id.rc_activity_cumulative_income);
        mRcActivityCumulativeIncome.setLayoutManager(new LinearLayoutManager(this));
        allBeans = new ArrayList<>();
        headers = new ArrayList<>();
        mPresenter.getOrderList(1, 1, 10);
        // Must run before setListener, which attaches a listener to the adapter created here.
        refreshUI();
        setListener();
    }

    private void setListener() {
        //点击左上方返回按钮
        mHeaderview.setHeaderLeftLister(new HeaderView.OnLeftClickLister() {
            @Override
            public void leftClickLister() {
                killMyself();
            }
        });

        mCumulativeIncomeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_item_activity_cumulative) {
                    // Header rows are skipped, so only order rows open the monthly income details.
                    if (!allBeans.get(position).isHeader)
                        startActivity("/activity/details_of_monthly_income");
                }

            }
        });
    }

    private void refreshUI() {
        // The first call builds the adapter, empty view and header view and looks up the header's
        // widgets; later calls only refresh the list.
        if (mCumulativeIncomeAdapter == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
            headerView = LayoutInflater.from(this).inflate(R.layout.header_activity_cumulative_income, null);
            mCumulativeIncomeAdapter = new CumulativeIncomeAdapter(R.layout.item_activity_cumulative_income, R.layout.header_change_order_list, allBeans);
            mRcActivityCumulativeIncome.setAdapter(mCumulativeIncomeAdapter);
            mCumulativeIncomeAdapter.setEmptyView(view);
            mCumulativeIncomeAdapter.addHeaderView(headerView);

            // These widgets exist only after this branch has run, so setData depends on refreshUI
            // having been called once.
            circleprogress = (CircleProgressNew) headerView.findViewById(R.id.circleprogress);
            tvActivityCumulativeIncome = (TextView) headerView.findViewById(R.id.tv_activity_cumulative_income);
            tvActivityCumulativeShare = (TextView) headerView.findViewById(R.id.tv_activity_cumulative_share);
            tvActivityCumulativeActive = (TextView) headerView.findViewById(R.id.tv_activity_cumulative_active);
        } else {
            mCumulativeIncomeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewClick(View view) {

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
    public void setData(List<ChangeOrderListBean> resultList, int totalDate) {

        // A null result leaves the current list untouched, while an empty one clears it.
        if (resultList == null) return;

        allBeans.clear();
        allBeans.addAll(resultList);

        int size = allBeans.size();
        List<String> headersTem = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // s is the month key used for grouping, while substring holds only the year and
            // becomes the header's text.
            String s = TimeUtils.millis2String(resultList.get(i).getCreateTime(), CommonConstants.FORMAT_YY_MM);
            String substring = TimeUtils.millis2String(resultList.get(i).getCreateTime(), new SimpleDateFormat("yyyy"));
            LogUtils.debugInfo("解析的月份为：" + s);
            // The test is a substring search in the JSON text of every key seen so far, including
            // keys from earlier calls.
            if (!JsonUtils.objectToJson(headers).contains(s)) {
                // With items in months A, A, B: at i=0 a header goes to index 0, giving H A A B;
                // at i=2 one header already exists, so it goes to 1+2=3, giving H A A H B. Reading
                // resultList rather than allBeans keeps i aligned with the original items.
                ChangeOrderListBean bean = new ChangeOrderListBean(true, substring);
                LogUtils.debugInfo("指针位置：" + i);
                // insert the header in front of item i, shifted by the headers already inserted
                allBeans.add(headersTem.size() + i, bean);
                headers.add(s);
                headersTem.add(s);
            }
        }


        //手动设置默认值
        circleprogress.setMaxValue(100.0f);
        circleprogress.setValue(30.0f);


        // Notifies the adapter, which shares allBeans, so the spliced list is redrawn.
        refreshUI();
    }


}
