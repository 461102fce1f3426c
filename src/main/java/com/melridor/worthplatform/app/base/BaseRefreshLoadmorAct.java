/*
 * Keeps the paging state for list screens here: pageNo, pageSize and mDataList are changed by the
 * refresh and load-more listeners and read by the subclass in loadMoreData. initData wires things
 * in a fixed order: title, layout manager, adapter, then listeners. Nothing here requests the
 * first page, so a subclass calls loadFirst itself. A subclass that overrides initData must call
 * super or these fields stay null.
 */
package com.melridor.worthplatform.app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.mvp.IPresenter;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表界面基类: 标题栏 + 下拉刷新/上拉加载 (SmartRefreshLayout) + RecyclerView
 * 子类在 initNewAdapter 中用 mDataList 创建 mListAdapter, 在 loadMoreData 中按 pageNo/pageSize 请求,
 * 数据返回后调用 resetSmartView 结束刷新/加载状态
 * 下拉刷新: pageNo 回到 1 并清空 mDataList 后重新请求; 上拉加载: pageNo 加 1 后请求
 * 子类改用自己的布局时 (initView), 布局中须有 common_title_view, smart_refresh, rv_list
 */
public abstract class BaseRefreshLoadmorAct<P extends IPresenter, A extends BaseQuickAdapter, E> extends MyBaseActivity<P> {

    /**
     * Found by id in initData, so every view field is null until then.
     */
    protected CommonTitleLayout common_title_view;
    protected SmartRefreshLayout mSmartR;
    protected RecyclerView mRcycle;
    protected A mListAdapter;
    protected List<E> mDataList = new ArrayList<>();
    protected int pageNo = 1;
    protected int pageSize = 10;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_base_refresh_loadmor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setTitle(getCommonTitle());
        mRcycle = findViewById(R.id.rv_list);
        mRcycle.setLayoutManager(new LinearLayoutManager(this));
        // initNewAdapter must assign mListAdapter here; otherwise setAdapter gets null and
        // loadFirst fails on notifyDataSetChanged.
        initNewAdapter();
        mRcycle.setAdapter(mListAdapter);
        mSmartR = findViewById(R.id.smart_refresh);
        mSmartR.setOnRefreshListener(refreshLayout -> loadFirst());
        mSmartR.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request, so after the first page (pageNo 1) a pull-up asks for
            // page 2.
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

    public abstract String getCommonTitle();

    /**
     * 从第一页重新加载
     */
    public void loadFirst() {
        pageNo = 1;
        // Clearing and notifying before the request empties the list at once, so old rows never
        // mix with the new first page.
        mDataList.clear();
        mListAdapter.notifyDataSetChanged();
        loadMoreData();
    }

    /**
     * 结束刷新和加载状态
     */
    public void resetSmartView() {
        // Both are finished because the caller does not say which gesture is running.
        mSmartR.finishRefresh();
        mSmartR.finishLoadMore();
    }

    /**
     * 是否可以上拉加载, 下拉刷新
     */
    public void setLoadOrRefresh(boolean loadMore, boolean refresh) {
        // For example, setLoadOrRefresh(false, true) after the last page stops further pull-ups
        // but keeps pull-to-refresh.
        mSmartR.setEnableLoadMore(loadMore);
        mSmartR.setEnableRefresh(refresh);
    }
}
