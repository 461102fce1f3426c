/*
 * Shows a list of gift bag activities and opens one in the web screen when an item child is
 * tapped. initData sets up the title, the RecyclerView and an adapter over mlist, then asks the
 * presenter for the list. The reply arrives through setActList, which appends to mlist and
 * notifies the adapter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerGiftBagComponent;
import com.melridor.worthplatform.di.module.GiftBagModule;
import com.melridor.worthplatform.mvp.contract.GiftBagContract;
import com.melridor.worthplatform.mvp.model.entity.ActList;
import com.melridor.worthplatform.mvp.presenter.GiftBagPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.GiftBagActListAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包活动列表
 */

public class GiftBagActivity extends MyBaseActivity<GiftBagPresenter> implements GiftBagContract.View {

    CommonTitleLayout common_title_view;
    private RecyclerView rv_gift_bag_list;
    /**
     * The same instance the adapter was built with, so rows are added in place.
     */
    private List<ActList> mlist;
    private GiftBagActListAdapter listAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerGiftBagComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .giftBagModule(// 此处如找不到该类,请编译一下项目
                        new GiftBagModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle("礼包活动");
        // The back arrow only closes this screen.
        common_title_view.setOnBackClickListener(v -> {
            finish();
        });
        rv_gift_bag_list = (RecyclerView) findViewById(R.id.rv_gift_bag_list);
        mlist = new ArrayList<>();
        //设置布局管理器
        rv_gift_bag_list.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new GiftBagActListAdapter(R.layout.item_giftbagact_list, mlist);
        View view = LayoutInflater.from(this).inflate(R.layout.view_activity_list_empty, null);
        rv_gift_bag_list.setAdapter(listAdapter);
        listAdapter.setEmptyView(view);
        // Passes the tapped item's name, URL and id (turned into a String) plus a fixed type of 8
        // to the "/activity/web" route.
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("web_title_key", mlist.get(position).getName());
                bundle.putString("web_url_key", mlist.get(position).getUrl());
                bundle.putString("web_id_key", mlist.get(position).getId() + "");
                bundle.putInt("web_type_key", 8);
                startActivity("/activity/web", bundle);
            }
        });

        // Arguments go as the strings "1" and "50"; this is the only request, made once in each
        // initData.
        mPresenter.getActList("1", "50");
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_gift_bag;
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
    public void setActList(List<ActList> list) {
        // Appends without clearing, so every call adds its items after those already shown; if
        // mlist is still empty afterwards, the empty view stays visible.
        mlist.addAll(list);
        listAdapter.notifyDataSetChanged();
    }
}
