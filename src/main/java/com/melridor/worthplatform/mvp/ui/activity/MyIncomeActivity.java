/*
 * Shows the user's income records. initData sets the title and back action, attaches a
 * MyIncomeAdapter over mlist with an empty view, then asks the presenter once for data. The
 * presenter delivers the records through setMyIncomeList, which appends them to mlist and redraws
 * the list.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerMyIncomeComponent;
import com.melridor.worthplatform.di.module.MyIncomeModule;
import com.melridor.worthplatform.mvp.contract.MyIncomeContract;
import com.melridor.worthplatform.mvp.model.entity.MyIncomeList;
import com.melridor.worthplatform.mvp.presenter.MyIncomePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyIncomeAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends MyBaseActivity<MyIncomePresenter> implements MyIncomeContract.View {

    CommonTitleLayout common_title_view;
    private RecyclerView recyclerView;

    /**
     * Created in initData, so setMyIncomeList must not run before initData.
     */
    private List<MyIncomeList> mlist;
    private MyIncomeAdapter listAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) sets mPresenter, which initData uses for the single load.
        DaggerMyIncomeComponent
                .builder()
                .appComponent(appComponent)
                .myIncomeModule(new MyIncomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_income;
    }

    @Override
    public void onViewClick(View view) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);

        common_title_view.setTitle("\u6211\u7684\u6536\u76ca");
        common_title_view.setOnBackClickListener(v -> finish());

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mlist = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new MyIncomeAdapter(R.layout.activity_my_income_item, mlist);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_list_empty, null);
        recyclerView.setAdapter(listAdapter);
        // The empty view is inflated without a parent and handed to the adapter for when mlist has
        // no rows.
        listAdapter.setEmptyView(emptyView);

        // The only request the screen makes, since there is no refresh or paging.
        mPresenter.getMyIncomeList();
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
    public void setMyIncomeList(List<MyIncomeList> mylist) {
        // Appends rather than replaces, so each call adds to the rows already shown. A null mylist
        // makes ArrayList.addAll throw NullPointerException.
        mlist.addAll(mylist);
        listAdapter.notifyDataSetChanged();
    }
}
