/*
 * Shows a paged list of coin records grouped under month header rows, with pull-to-refresh and
 * load-more. initData wires up the list and its listeners, then asks the presenter for page 1.
 * Refresh and load-more change pageNo and isLoadMore and ask again, and the presenter answers
 * through setCoinData. setCoinData replaces or appends rows in coinListBeans and inserts a header
 * before the first record of each month not yet in headers, so those two lists must be cleared
 * together whenever page 1 arrives. Tapping a non-header row opens the detail screen with that
 * record's id.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerGoldCoinListPageComponent;
import com.melridor.worthplatform.di.module.GoldCoinListPageModule;
import com.melridor.worthplatform.mvp.contract.GoldCoinListPageContract;
import com.melridor.worthplatform.mvp.model.entity.CoinListBean;
import com.melridor.worthplatform.mvp.presenter.GoldCoinListPagePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.CoinListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GoldCoinListPageFragment extends MyBaseFragment<GoldCoinListPagePresenter> implements GoldCoinListPageContract.View {

    /**
     * List type read from the arguments in initData and passed unchanged to every request.
     */
    private int type;

    public static GoldCoinListPageFragment newInstance(){
        GoldCoinListPageFragment fragment = new GoldCoinListPageFragment();
        return fragment;
    }
    private RecyclerView rv_order_list;
    private SmartRefreshLayout srl_order_list;
    /**
     * Page last requested; starts at 1 and drops back by one when a load-more page comes back
     * null.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Backs the adapter and holds both records and inserted header rows, so every position counts
     * headers too.
     */
    private List<CoinListBean> coinListBeans = new ArrayList<>();
    private CoinListAdapter coinListAdapter;
    /**
     * Tells setCoinData which spinner to stop and whether a null page should roll pageNo back;
     * only the two listeners set it.
     */
    private boolean isLoadMore = false;
    /**
     * Months that already have a header row in coinListBeans.
     */
    private List<String> headers = new ArrayList<>();
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerGoldCoinListPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .goldCoinListPageModule(new GoldCoinListPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gold_coin_list_page, container, false);
        srl_order_list = view.findViewById(R.id.srl_order_list);
        rv_order_list = view.findViewById(R.id.rv_order_list);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Needs arguments holding this int key, set by the code that adds the fragment.
        type = getArguments().getInt("gold_coin_list_type_key");
        rv_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        coinListAdapter = new CoinListAdapter(R.layout.item_coin_list, R.layout.header_change_order_list, coinListBeans);
        rv_order_list.setAdapter(coinListAdapter);
        // Shown by the adapter whenever coinListBeans has no rows.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        coinListAdapter.setEmptyView(view);

        srl_order_list.setOnRefreshListener(refreshLayout -> {
            // Rows are cleared at once, so the list is empty until the new page 1 arrives.
            coinListBeans.clear();
            coinListAdapter.notifyDataSetChanged();
            pageNo = 1;
            isLoadMore = false;
            mPresenter.getCoinList(type, pageNo, pageSize);
        });
        srl_order_list.setOnLoadMoreListener(refreshLayout -> {
            // pageNo is raised before the request and is rolled back in setCoinData if the page
            // returns null.
            pageNo = pageNo + 1;
            isLoadMore = true;
            mPresenter.getCoinList(type, pageNo, pageSize);
        });
        mPresenter.getCoinList(type, pageNo, pageSize);
        coinListAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // position indexes coinListBeans including header rows, and header rows do not
            // navigate.
            CoinListBean coinListBean = coinListBeans.get(position);
            if (!coinListBean.isHeader){
                Bundle bundle = new Bundle();
                bundle.putInt("gold_coin_item_id_key", coinListBean.getId());
                ARouter.getInstance().build("/activity/gold_coin_detail").with(bundle).navigation();
            }
        });
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setCoinData(List<CoinListBean> coinData, int pageNo) {
        // The spinner that started the request is stopped even when data is null, so the layout
        // never stays in its loading state.
        if (isLoadMore){
            srl_order_list.finishLoadMore();
        }else {
            srl_order_list.finishRefresh();
        }
        if (coinData == null) {
            if (isLoadMore) {
                this.pageNo = this.pageNo - 1;
            }
            return;
        }
        int index = 0;
        // Uses the pageNo parameter reported with the data, not the field. Page 1 replaces all
        // rows and forgets the known months. Later pages append after the existing rows, so index
        // is the list size including headers.
        if (pageNo == 1){
            headers.clear();
            coinListBeans.clear();
            coinListBeans.addAll(coinData);
        }else {
            index = coinListBeans.size();
            coinListBeans.addAll(coinData);
        }
        // month headers inserted for this page, used to shift the insert position
        List<String> curPage= new ArrayList<>();
        // i walks the positions the new records hold before any header is added. Example: page 1
        // with months A, A, B. A gets a header at 0, giving HA,a1,a2,b1. The second A is already
        // known. B goes to 2 + 1 = 3, giving HA,a1,a2,HB,b1.
        for (int i = index; i < coinData.size() + index; i++){
            CoinListBean billListBean = coinData.get(i - index);
            String month = TimeUtils.millis2String(billListBean.getCreateTime(), CommonConstants.FORMAT_YY_MM);
            LogUtils.debugInfo("解析的月份为："+month);
            // Tests whether the month text appears anywhere in the JSON form of headers, a
            // substring match on the serialized list.
            if (!JsonUtils.objectToJson(headers).contains(month)){
                CoinListBean bean = new CoinListBean(true, month);
                LogUtils.debugInfo("指针位置："+i);
                int headerIndex = i+curPage.size();
                coinListBeans.add(headerIndex, bean);
                headers.add(month);
                curPage.add(month);
            }
        }
        // A full refresh, because inserted headers can shift positions anywhere in the added
        // range.
        coinListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewClick(int viewId) {

    }
}
