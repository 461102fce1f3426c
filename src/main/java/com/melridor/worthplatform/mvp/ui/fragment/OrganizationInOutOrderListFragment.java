/*
 * Shows a paged, pull-to-refresh list of OrganizationOrderBean records grouped under month header
 * rows. initData reads requestType and orderType from the arguments, binds the adapter to
 * allOrganizationOrderBeans and asks the presenter for page 1. Refresh and load-more ask again,
 * and each batch returns through setData(List, int), which merges it, inserts headers and redraws.
 * pageNo, isLoadMore and headers are shared between the listeners and that callback. Tapping a
 * record row routes to the operation detail screen.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.melridor.worthplatform.di.component.DaggerOrganizationInOutOrderListComponent;
import com.melridor.worthplatform.di.module.OrganizationInOutOrderListModule;
import com.melridor.worthplatform.mvp.contract.OrganizationInOutOrderListContract;
import com.melridor.worthplatform.mvp.model.entity.OrganizationOrderBean;
import com.melridor.worthplatform.mvp.presenter.OrganizationInOutOrderListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.OrganizationInOutOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构订单管理
 */
public class OrganizationInOutOrderListFragment extends MyBaseFragment<OrganizationInOutOrderListPresenter> implements OrganizationInOutOrderListContract.View {

    /**
     * Replaced in initData; passed to the presenter, the adapter and the detail route.
     */
    private int requestType = 1;
    private int orderType = -1;
    private SmartRefreshLayout srl_order_list;
    private RecyclerView rv_order_list;
    private OrganizationInOutOrderAdapter orderAdapter;
    /**
     * Backing rows for the adapter, records mixed with month header rows; click positions index
     * into it directly.
     */
    private List<OrganizationOrderBean> allOrganizationOrderBeans = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set by load-more and cleared by refresh; setData reads it to stop the matching indicator.
     */
    private boolean isLoadMore = false;
    /**
     * Month labels already headed; kept across load-more pages and cleared only when page 1
     * arrives.
     */
    private List<String> headers = new ArrayList<>();
    /**
     * Returns a fragment with no arguments; a caller must attach a Bundle before it is shown,
     * since initData reads getArguments().
     */
    public static OrganizationInOutOrderListFragment newInstance() {
        OrganizationInOutOrderListFragment fragment = new OrganizationInOutOrderListFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrganizationInOutOrderListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .organizationInOutOrderListModule(new OrganizationInOutOrderListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_in_out_order_list, container, false);
        srl_order_list = view.findViewById(R.id.srl_order_list);
        rv_order_list = view.findViewById(R.id.rv_order_list);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing keys fall back to 1 for both values, and both are sent to the presenter
        // unchanged.
        requestType = getArguments().getInt("organization_in_out_request_type",1);
        orderType = getArguments().getInt("organization_in_out_order_type",1);

        rv_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new OrganizationInOutOrderAdapter(R.layout.item_change_order_list,
                R.layout.header_change_order_list, allOrganizationOrderBeans);
        orderAdapter.setType(requestType);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        orderAdapter.setEmptyView(emptyView);
        rv_order_list.setAdapter(orderAdapter);
        // First load is page 1 of pageSize rows.
        mPresenter.getInOutOrderList(requestType, orderType, 1, pageSize);
        srl_order_list.setOnRefreshListener(refreshLayout -> {
            mPresenter.getInOutOrderList(requestType, orderType, 1, pageSize);
            // The list is kept until the response arrives; setData with page 1 clears it.
            pageNo = 1;
            isLoadMore = false;
        });
        srl_order_list.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested; pageNo only advances when its batch arrives.
            isLoadMore = true;
            // Example: with pageNo 2 after two pages, this asks for page 3.
            mPresenter.getInOutOrderList(requestType, orderType, pageNo + 1, pageSize);
        });

        // Header rows are ignored; a record opens the detail route with requestType and its id
        // converted to a String.
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!allOrganizationOrderBeans.get(position).isHeader){
                Bundle bundle = new Bundle();
                bundle.putInt("in_out_request_detail_type_key", requestType);
                bundle.putString("machine_order_id_key", ""+allOrganizationOrderBeans.get(position).getId());
                ARouter.getInstance()
                        .build("/activity/machine_operation_detail")
                        .with(bundle)
                        .navigation();
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onViewClick(int viewId) {

    }

    /**
     * Presenter callback for each request. The indicator is stopped first, so a null batch ends
     * the spinner but changes neither pageNo nor the rows.
     */
    @Override
    public void setData(List<OrganizationOrderBean> organizationOrderBeans, int page) {
        if (isLoadMore){
            srl_order_list.finishLoadMore();
        }else {
            srl_order_list.finishRefresh();
        }
        if (organizationOrderBeans == null){
            return;
        }
        pageNo = page;
        // Where this batch starts: 0 for page 1, otherwise the size before appending, including
        // earlier headers.
        int index1 = 0;
        if (page ==1){
            headers.clear();
            allOrganizationOrderBeans.clear();
            allOrganizationOrderBeans.addAll(organizationOrderBeans);
        }else {
            index1 = allOrganizationOrderBeans.size();
            allOrganizationOrderBeans.addAll(organizationOrderBeans);
        }

        // 按月份插入分组头，本批已插入的分组头会使后面的位置后移
        List<String> indexs = new ArrayList<>();
        // Example: page 2 with D in month M2 and E in M3, appended at 5 and 6 after M1, A, B, M2,
        // C; D's month is already headed, E inserts M3 at 0 + 6, giving M2 headed once and M3
        // before E.
        for (int i = index1; i < organizationOrderBeans.size() + index1; i++) {
            String time = TimeUtils.millis2String(organizationOrderBeans.get(i - index1).getCreateTime(), CommonConstants.FORMAT_YY_MM);
            LogUtils.debugInfo("解析的月份为：" + time);
            // Substring test on the JSON text of headers, so a month headed on an earlier page is
            // not repeated.
            if (!JsonUtils.objectToJson(headers).contains(time)) {
                OrganizationOrderBean organizationOrderBean = new OrganizationOrderBean(true,time);
                LogUtils.debugInfo("指针位置：" + i);
                allOrganizationOrderBeans.add(indexs.size()+i,organizationOrderBean);
                headers.add(time);
                indexs.add(time);
            }
        }
        // Rows were inserted and shifted, so the whole list is redrawn.
        orderAdapter.notifyDataSetChanged();
    }
}
