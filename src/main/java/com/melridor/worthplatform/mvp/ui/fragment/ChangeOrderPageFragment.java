/*
 * Shows one of four machine order lists as a list grouped by month, with pull-to-refresh and
 * load-more, and the type comes from an int argument. initData picks the adapter and the click
 * routing for that type, then requests page 1. Results come back through setData, which fills the
 * adapter used by types 1 to 3, or through setChangeBindData, which fills the adapter used by type
 * 4. Each callback replaces or extends its backing list and inserts a header row before the first
 * item of each new month. The shared headers list records which months already have a header.
 * pageNo and isLoadMore are shared between the refresh listeners and these callbacks.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerChangeOrderPageComponent;
import com.melridor.worthplatform.di.module.ChangeOrderPageModule;
import com.melridor.worthplatform.mvp.contract.ChangeOrderPageContract;
import com.melridor.worthplatform.mvp.model.entity.ChangeOrderListBean;
import com.melridor.worthplatform.mvp.model.entity.UnBindDetailBean;
import com.melridor.worthplatform.mvp.presenter.ChangeOrderPagePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.ChangeBindListAdapter;
import com.melridor.worthplatform.mvp.ui.adapter.ChangeOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 换机列表 碎片
 */
public class ChangeOrderPageFragment extends MyBaseFragment<ChangeOrderPagePresenter> implements ChangeOrderPageContract.View {


    private SmartRefreshLayout srl_order_list;
    private RecyclerView rv_change_order_page;
    /**
     * pageNo holds the last page that arrived, not the one being requested. pageSize is sent with
     * each refresh and load-more request.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * Decides which SmartRefreshLayout finish call the data callbacks make. Load-more sets it, and
     * only pull-to-refresh clears it.
     */
    private boolean isLoadMore = false;
    //当前页面类型
    private int mType;
    private ChangeOrderListAdapter changeOrderListAdapter;
    private ChangeBindListAdapter changeBindListAdapter;
    /**
     * Backing list of the adapter for types 1 to 3. Order rows and month header rows are
     * interleaved in it, so an adapter position indexes straight into it.
     */
    private List<ChangeOrderListBean> allBeans = new ArrayList<>();
    /**
     * Backing list of the type 4 adapter, with data rows and month header rows interleaved in the
     * same way.
     */
    private List<UnBindDetailBean> allChangeBindBean = new ArrayList<>();
    /**
     * Months that already have a header row in the current list. It is kept across pages, so a
     * month split over two pages gets one header, and it is cleared when page 1 arrives.
     */
    private List<String> headers = new ArrayList<>();

    /**
     * Returns a fragment with no arguments, but initData reads machine_order_type_key from the
     * arguments, so the caller must set them before the fragment is shown.
     */
    public static ChangeOrderPageFragment newInstance() {
        ChangeOrderPageFragment fragment = new ChangeOrderPageFragment();
        return fragment;
    }

    /**
     * Builds the component from the app component and a module that wraps this fragment as the
     * view. The inject call then sets mPresenter, which the listeners and initData call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerChangeOrderPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .changeOrderPageModule(new ChangeOrderPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_order_page, container, false);
        srl_order_list = view.findViewById(R.id.srl_order_list);
        rv_change_order_page = view.findViewById(R.id.rv_change_order_page);
        rv_change_order_page.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh asks for page 1 again and clears isLoadMore, so the response finishes
        // the refresh instead of a load-more.
        srl_order_list.setOnRefreshListener(refreshLayout -> {
            mPresenter.getOrderList(mType, 1, pageSize);
            pageNo = 1;
            isLoadMore = false;
        });
        // Load-more asks for the next page, and pageNo moves forward only when that page arrives.
        srl_order_list.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            mPresenter.getOrderList(mType, pageNo + 1, pageSize);
        });
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        // The type decides the adapter, what a row tap opens and which callback's list gets
        // filled. A value outside 1 to 4 leaves the list with no adapter.
        mType = getArguments().getInt("machine_order_type_key");
        switch (mType) {
            case 1:
            case 2:
            case 3:
                changeOrderListAdapter = new ChangeOrderListAdapter(R.layout.item_change_order_list, R.layout.header_change_order_list, allBeans);
                rv_change_order_page.setAdapter(changeOrderListAdapter);
                changeOrderListAdapter.setEmptyView(emptyView);
                changeOrderListAdapter.setType(mType);
                // Taps are delivered per child view, and only the row root
                // rl_change_order_item_root is handled.
                changeOrderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    switch (view.getId()) {
                        case R.id.rl_change_order_item_root:
                            // Header rows share positions with orders, so a tap on a header opens
                            // nothing.
                            if (allBeans.get(position).isHeader) {
                                return;
                            }
                            // Types 1 and 2 open the same operation detail screen and pass the
                            // type on as in_out_request_detail_type_key. Type 3 opens the
                            // change-machine detail with request type 1.
                            if (mType == 1) {
                                ARouter.getInstance().build("/activity/machine_operation_detail")
                                        .withString("machine_order_id_key", allBeans.get(position).getId() + "")
                                        .withInt("in_out_request_detail_type_key", 1)
                                        .navigation();
                            } else if (mType == 2) {
                                ARouter.getInstance().build("/activity/machine_operation_detail")
                                        .withString("machine_order_id_key", allBeans.get(position).getId() + "")
                                        .withInt("in_out_request_detail_type_key", 2)
                                        .navigation();
                            } else if (mType == 3) {
                                Bundle bundle = new Bundle();
                                bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
                                bundle.putString("machine_order_id_key", allBeans.get(position).getId() + "");
                                ARouter.getInstance().build("/activity/change_machine_detail").with(bundle).navigation();
                            }
                            break;
                    }
                });
                break;
            case 4:
                changeBindListAdapter = new ChangeBindListAdapter(R.layout.item_change_order_list, R.layout.header_change_order_list, allChangeBindBean);
                rv_change_order_page.setAdapter(changeBindListAdapter);
                changeBindListAdapter.setEmptyView(emptyView);
                changeBindListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    // Positions here include the header rows, so a tap on a header opens nothing.
                    if (allChangeBindBean.get(position).isHeader) {
                        return;
                    }
                    bundle.putInt(RouterParamKeys.ChANGE_BIND_ID_KEY, allChangeBindBean.get(position).getId());
                    ARouter.getInstance().build("/activity/change_bind_detail").with(bundle).navigation();
                });
                break;
        }

        // First load of page 1; the 10 here matches pageSize. isLoadMore is still false, so the
        // response finishes a refresh.
        mPresenter.getOrderList(mType, 1, 10);


    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * Replaces the list when page 1 arrives and appends otherwise, then inserts month headers into
     * the new part only. offsetIndex is the list size before appending, headers included, so
     * position walks the new items' indexes in allBeans. Each header inserted shifts the later
     * items by one, and localSet.size() adds that shift back. Example: with an empty list and
     * A(Jan), B(Jan), C(Feb), a Jan header goes in at 0, giving [HJan,A,B,C]. C then sits at
     * 2+1=3, so HFeb goes in there. A page 2 of D(Feb), E(Mar) starts at offset 5, skips D and
     * puts HMar at 6.
     */
    @Override
    public void setData(List<ChangeOrderListBean> data, int pageNo) {
        // The spinner is stopped before the null check, so even a null page ends the refresh or
        // the load-more.
        if (isLoadMore) {
            //是否上拉加载更多
            srl_order_list.finishLoadMore();
        } else {
            srl_order_list.finishRefresh();
        }
        if (data == null) {
            return;
        }
        // pageNo takes the page number the response reports, and the next load-more asks for this
        // plus one.
        this.pageNo = pageNo;
        int offsetIndex = 0;
        if (pageNo == 1) {
            offsetIndex = 0;
            headers.clear();
            allBeans.clear();
            allBeans.addAll(data);
        } else {
            offsetIndex = allBeans.size();
            allBeans.addAll(data);
        }

        List<String> localSet = new ArrayList<>();
        //多少条数据,遍历多少次
        for (int position = offsetIndex; position < data.size() + offsetIndex; position++) {
            String month = TimeUtils.millis2String(data.get(position - offsetIndex).getCreateTime(), CommonConstants.FORMAT_YY_MM);
            LogUtils.debugInfo("解析的月份为：" + month);
            // A month counts as present if its text appears anywhere in the JSON form of the
            // headers list.
            if (!JsonUtils.objectToJson(headers).contains(month)) {
                ChangeOrderListBean header = new ChangeOrderListBean(true, month);
                LogUtils.debugInfo("指针位置：" + position);
                allBeans.add(position + localSet.size(), header);
                headers.add(month);
                localSet.add(month);
            }
        }
        // The adapter is rebound in full because headers were inserted at scattered positions.
        changeOrderListAdapter.notifyDataSetChanged();

    }

    @Override
    public void onViewClick(int viewId) {

    }

    /**
     * Stops both spinners, whichever one was running.
     */
    @Override
    public void stopRefreshOrLoadMore() {
        srl_order_list.finishRefresh();
        srl_order_list.finishLoadMore();
    }

    /**
     * Same flow as setData, applied to the type 4 list and its adapter, including the month-header
     * insertion and the shared headers list.
     */
    @Override
    public void setChangeBindData(List<UnBindDetailBean> data, int pageNo) {
        if (isLoadMore) {
            //是否上拉加载更多
            srl_order_list.finishLoadMore();
        } else {
            srl_order_list.finishRefresh();
        }
        if (data == null) {
            return;
        }
        // The page number reported by the response becomes the base for the next load-more
        // request.
        this.pageNo = pageNo;
        int offsetIndex = 0;
        if (pageNo == 1) {
            //清空数据，重更新数据
            offsetIndex = 0;
            headers.clear();
            allChangeBindBean.clear();
            allChangeBindBean.addAll(data);
        } else {
            offsetIndex = allChangeBindBean.size();
            allChangeBindBean.addAll(data);
        }

        List<String> localSet = new ArrayList<>();
        //多少条数据,遍历多少次
        for (int position = offsetIndex; position < data.size() + offsetIndex; position++) {
            String month = TimeUtils.millis2String(data.get(position - offsetIndex).getCreateTime(), CommonConstants.FORMAT_YY_MM);
            LogUtils.debugInfo("解析的月份为：" + month);
            if (!JsonUtils.objectToJson(headers).contains(month)) {
                UnBindDetailBean header = new UnBindDetailBean(true, month);
                LogUtils.debugInfo("指针位置：" + position);
                LogUtils.debugInfo("添加的位置为：" + (position + localSet.size()));
                allChangeBindBean.add(position + localSet.size(), header);
                headers.add(month);
                localSet.add(month);
            }
        }
        // The adapter is rebound in full because headers were inserted mid-list.
        changeBindListAdapter.notifyDataSetChanged();

    }
}
