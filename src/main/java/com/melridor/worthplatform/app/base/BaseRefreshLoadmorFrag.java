/*
 * Applies the same paging contract as the activity version, without a title bar. Views are looked
 * up in initView, and initData, which needs them, attaches the adapter and the listeners. pageNo,
 * pageSize and mDataList are shared between those listeners and the subclass's loadMoreData.
 * Nothing here loads the first page automatically.
 */
package com.melridor.worthplatform.app.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IPresenter;
import com.melridor.worthplatform.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表 Fragment 基类: 下拉刷新/上拉加载 (SmartRefreshLayout) + RecyclerView
 * 子类在 initNewAdapter 中用 mDataList 创建 mListAdapter, 在 loadMoreData 中按 pageNo/pageSize 请求,
 * 数据返回后调用 resetSmartView 结束刷新/加载状态
 * 下拉刷新: pageNo 回到 1 并清空 mDataList 后重新请求; 上拉加载: pageNo 加 1 后请求
 */
public abstract class BaseRefreshLoadmorFrag<P extends IPresenter, A extends BaseQuickAdapter, E> extends MyBaseFragment<P> {

    protected SmartRefreshLayout mSmartR;
    protected RecyclerView mRcycle;
    protected A mListAdapter;
    protected List<E> mDataList = new ArrayList<>();
    protected int pageNo = 1;
    protected int pageSize = 10;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_base_refresh_loadmor, container, false);
        // Bound here because the view is inflated here, and initData relies on these fields
        // already being set.
        mSmartR = view.findViewById(R.id.smart_refresh);
        mRcycle = view.findViewById(R.id.rv_list);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRcycle.setLayoutManager(new LinearLayoutManager(getContext()));
        // initNewAdapter must assign mListAdapter before setAdapter and before any refresh reaches
        // loadFirst.
        initNewAdapter();
        mRcycle.setAdapter(mListAdapter);
        mSmartR.setOnRefreshListener(refreshLayout -> loadFirst());
        mSmartR.setOnLoadMoreListener(refreshLayout -> {
            // The page number goes up before the request, for example from 3 to 4, and the
            // subclass sends the new value.
            pageNo++;
            loadMoreData();
        });
    }

    /**
     * 创建 mListAdapter (使用 mDataList)
     */
    public abstract void initNewAdapter();

    /**
     * 按当前 pageNo 请求数据
     */
    public abstract void loadMoreData();

    /**
     * 从第一页重新加载
     */
    public void loadFirst() {
        pageNo = 1;
        mDataList.clear();
        // Notifying right after clear keeps the adapter in step with the emptied shared list
        // before the new page arrives.
        mListAdapter.notifyDataSetChanged();
        loadMoreData();
    }

    /**
     * 结束刷新和加载状态
     */
    public void resetSmartView() {
        mSmartR.finishRefresh();
        mSmartR.finishLoadMore();
    }
}
