/*
 * Shows the merchants waiting to join the network, taken from MerFileUtils.peekCache() and shown
 * in reverse order in a list backed by the base class's shared mDataList. The list is filled in
 * initData and again on every onResume, each time replacing its contents in place and refreshing
 * the adapter. Tapping a row routes to the info-filling screen with that row's entity. The
 * activity closes when an event tagged FINISH_MER_ENTER arrives. Dagger injects the presenter
 * before any of this runs.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.app.base.BaseRefreshLoadmorAct;
import com.melridor.worthplatform.di.component.DaggerMerchantAccessListComponent;
import com.melridor.worthplatform.di.module.MerchantAccessListModule;
import com.melridor.worthplatform.mvp.contract.MerchantAccessListContract;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.presenter.MerchantAccessListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MerchantAccessAdapter;
import com.melridor.worthplatform.mvp.ui.fragment.merfill.MerFileUtils;
import com.melridor.worthplatform.mvp.ui.widget.RecycleViewDivider;

import java.util.Collections;

import org.simple.eventbus.Subscriber;

/**
 * 功能描述：待入网商户列表
 */
public class MerchantAccessListActivity extends BaseRefreshLoadmorAct<MerchantAccessListPresenter, MerchantAccessAdapter, MerEnterNetWorkEntity> implements MerchantAccessListContract.View {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects it, which fills
        // mPresenter through MerchantAccessListActivity_MembersInjector.
        DaggerMerchantAccessListComponent
                .builder()
                .appComponent(appComponent)
                .merchantAccessListModule(new MerchantAccessListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initNewAdapter() {
        // Adds a #F7F7F7 divider between rows.
        mRcycle.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20, Color.parseColor("#F7F7F7")));
        // The adapter wraps mDataList itself, not a copy, so loadMoreData can change that list in
        // place and a notifyDataSetChanged call is enough to redraw.
        mListAdapter = new MerchantAccessAdapter(mDataList);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Passes false for both flags to the base class before the list is filled.
        setLoadOrRefresh(false, false);
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mDataList, because the adapter shares that list.
                saveDataAndNext(position);
            }
        });
        // First fill from the cache. This does not wait for the presenter.
        loadMoreData();
    }

    /**
     * 跳转信息填写
     */
    public void saveDataAndNext(int position) {
        MerEnterNetWorkEntity entity = mDataList.get(position);
        // The entity goes under the key "data" with withSerializable, so MerEnterNetWorkEntity
        // must stay Serializable for the filling screen to read it.
        ARouter.getInstance()
                .build("/activity/mer_into_net_filling_info")
                .withSerializable("data",entity)
                .navigation();
    }

    @Override
    public void loadMoreData() {
        // Clears the list before adding, so repeated calls from initData and onResume replace the
        // rows instead of adding duplicates.
        mDataList.clear();
        mDataList.addAll(MerFileUtils.peekCache());
        // Reverses the cache order for display. For example, a cache of [A, B, C] shows as C, B,
        // A.
        Collections.reverse(mDataList);
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cache each time the screen comes back, so changes made on the filling screen
        // show up.
        loadMoreData();
    }

    @Override
    public void onViewClick(View view) {
        view.getId();
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws if the intent is null, before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 入网完成
     */
    @Subscriber(tag = "FINISH_MER_ENTER")
    public void merEnterFinish(int update) {
        // Runs when an event tagged FINISH_MER_ENTER is posted and closes this list. The int
        // argument is not read.
        finish();
    }

    @Override
    public String getCommonTitle() {
        return "待入网商户";
    }
}
