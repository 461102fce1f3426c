/*
 * Shows the reward activities of one data type as a list filled by one request. It builds on the
 * shared refresh/load-more base: initNewAdapter binds the adapter to mDataList, and initData reads
 * the type, turns off both swipe gestures and calls loadMoreData. The presenter's answer returns
 * through updataList, which appends it to mDataList.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.BaseRefreshLoadmorFrag;
import com.melridor.worthplatform.di.component.DaggerRewardActivitysListComponent;
import com.melridor.worthplatform.di.module.RewardActivitysListModule;
import com.melridor.worthplatform.mvp.contract.RewardActivitysListContrack;
import com.melridor.worthplatform.mvp.model.entity.RewardActivitysListBean;
import com.melridor.worthplatform.mvp.presenter.RewardActivityListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.RewardActivitysListAdapter;

import java.util.List;

public class RewardActivitysListFragment extends BaseRefreshLoadmorFrag<RewardActivityListPresenter, RewardActivitysListAdapter, RewardActivitysListBean> implements RewardActivitysListContrack.View {

    private String dataType;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRewardActivitysListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .rewardActivitysListModule(new RewardActivitysListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initNewAdapter() {
        // The adapter and the rows that updataList appends share the mDataList list instance, so
        // notifyDataSetChanged shows the new rows.
        mListAdapter = new RewardActivitysListAdapter(R.layout.item_reward_activitys_list, mDataList);
    }

    @Override
    public void loadMoreData() {
        // Only the data type is sent. No page number is passed, so each call asks for the whole
        // set.
        mPresenter.getMywards(dataType);
    }

    @Override
    public void killMyself() {
        getActivity().finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void onViewClick(int viewId) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // mListAdapter must already exist when super.initData returns, because it is used just
        // below. getString returns null if the key is absent.
        dataType = getArguments().getString("activity_data_expired_type");
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // With both gestures off, the loadMoreData call below is the only request this fragment
        // makes.
        mSmartR.setEnableRefresh(false);//下拉刷新
        mSmartR.setEnableLoadMore(false);
        loadMoreData();

    }

    @Override
    public void updataList(List<RewardActivitysListBean> rewardList) {
        // Rows are appended without clearing first, which matches the single request made in
        // initData.
        resetSmartView();
        mDataList.addAll(rewardList);
        mListAdapter.notifyDataSetChanged();
    }
}
