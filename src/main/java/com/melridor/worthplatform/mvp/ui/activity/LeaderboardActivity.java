/*
 * Shows a leaderboard list and its entry count. Dagger fills mPresenter in setupActivityComponent.
 * initData then binds the views and asks the presenter for yesterday's partner activation count.
 * The presenter answers through setDataList, which refills the list, refreshes the adapter and
 * writes the count into the title text. The back container closes the screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerLeaderBoardComponent;
import com.melridor.worthplatform.di.module.LeaderboardModule;
import com.melridor.worthplatform.mvp.contract.LeaderboardContract;
import com.melridor.worthplatform.mvp.model.entity.LeaderBoardBean;
import com.melridor.worthplatform.mvp.presenter.LeaderboardPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.LeaderBoardAdapter;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardActivity extends MyBaseActivity<LeaderboardPresenter> implements LeaderboardContract.View {

    private RelativeLayout mRl_leader_board_top;
    private RelativeLayout mRl_leader_board_title;
    private LinearLayout mRl_leader_board_back;
    private TextView mTv_leader_board_count;
    private RelativeLayout mRl_leader_head;
    private TextView mTv_leader_head;
    private RecyclerView mRv_leader_body;
    /**
     * This list instance is handed to the adapter in bindViews, and setDataList refills it in
     * place instead of replacing the reference.
     */
    private List<LeaderBoardBean> leaderBoardBeans = new ArrayList<>();
    private LeaderBoardAdapter leaderBoardAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the leaderboard component with this activity as the view, which fills mPresenter
        // before initData uses it.
        DaggerLeaderBoardComponent
                .builder()
                .appComponent(appComponent)
                .leaderboardModule(new LeaderboardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_leaderboard;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The views and the adapter must exist before the presenter request, because setDataList
        // writes to both the adapter and the count text.
        bindViews();
        mPresenter.getYesterdayPartnerActivateCount();
    }

    @Override
    public void onViewClick(View view) {
        // Only the back container is given this listener here, so other ids fall through and do
        // nothing.
        if (view.getId() == R.id.rl_leader_board_back) {
            this.finish();
        }
    }

    private void bindViews() {
        mRl_leader_board_top = (RelativeLayout) findViewById(R.id.rl_leader_board_top);
        mRl_leader_board_title = (RelativeLayout) findViewById(R.id.rl_leader_board_title);
        mRl_leader_board_back = (LinearLayout) findViewById(R.id.rl_leader_board_back);
        mTv_leader_board_count = (TextView) findViewById(R.id.tv_leader_board_count);
        mRl_leader_board_back.setOnClickListener(this);

        mRl_leader_head = (RelativeLayout) findViewById(R.id.rl_leader_head);
        mTv_leader_head = (TextView) findViewById(R.id.tv_leader_head);

        mRv_leader_body = (RecyclerView) findViewById(R.id.rv_leader_body);
        mRv_leader_body.setLayoutManager(new LinearLayoutManager(this));
        leaderBoardAdapter = new LeaderBoardAdapter(R.layout.item_leader_board, leaderBoardBeans);
        mRv_leader_body.setAdapter(leaderBoardAdapter);
        // A footer view is added below the rows, and an empty view is set for when the list holds
        // no entries.
        View view_header = LayoutInflater.from(this).inflate(R.layout.view_leader_board_footer, null);
        View empty_view = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
        leaderBoardAdapter.addFooterView(view_header);
        leaderBoardAdapter.setEmptyView(empty_view);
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
    public void setDataList(List<LeaderBoardBean> dataList) {
        // Clearing and then adding keeps the list object the adapter was built with; a null
        // dataList would throw from addAll after the clear had already run.
        leaderBoardBeans.clear();
        leaderBoardBeans.addAll(dataList);
        leaderBoardAdapter.notifyDataSetChanged();

        // The count is the number of rows received, not a field of any row: three entries show
        // "3", and an empty result shows "--".
        int count = leaderBoardBeans.size();
        if (count == 0) {
            mTv_leader_board_count.setText("--");
        } else {
            mTv_leader_board_count.setText(String.valueOf(count));
        }
    }
}
