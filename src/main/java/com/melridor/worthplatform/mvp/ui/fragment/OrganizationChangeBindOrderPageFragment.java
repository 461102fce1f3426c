/*
 * Shows a paged, pull-to-refresh list of UnBindDetailBean records grouped under month header rows.
 * initData reads the query filters from the arguments, binds the adapter to allOrderBeans and asks
 * the presenter for page 1. Refresh and load-more ask again, and each batch comes back through
 * setChangeBindData, which merges it, inserts headers and redraws. pageNo, isLoadMore and headers
 * are shared between the listeners and that callback to track the outstanding request and which
 * months already have a header. Tapping a record row routes to the detail screen.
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
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerOrganizationChangeBindOrderPageComponent;
import com.melridor.worthplatform.di.module.OrganizationChangeBindOrderPageModule;
import com.melridor.worthplatform.mvp.contract.OrganizationChangeBindOrderPageContract;
import com.melridor.worthplatform.mvp.model.entity.UnBindDetailBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.OrganizationChangeBindOrderPagePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.OrganizationChangeBindOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 解绑申请列表
 */
public class OrganizationChangeBindOrderPageFragment extends MyBaseFragment<OrganizationChangeBindOrderPagePresenter> implements OrganizationChangeBindOrderPageContract.View {

    private int requestType = 1;// 为 1 时按机构 id 查询
    private int orderType = -1;// -1 表示全部，不传
    private SmartRefreshLayout srl_order_list;
    private RecyclerView rv_order_list;
    private OrganizationChangeBindOrderAdapter orderAdapter;
    /**
     * Backing rows for the adapter, mixing records and month header rows (isHeader true); click
     * positions index into it directly.
     */
    private List<UnBindDetailBean> allOrderBeans = new ArrayList<>();
    /**
     * Last page merged into the list; only setChangeBindData changes it, so a null batch leaves it
     * as is.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set by load-more and cleared by refresh; setChangeBindData reads it to stop the matching
     * indicator.
     */
    private boolean isLoadMore = false;
    /**
     * Month labels that already have a header row; kept across load-more pages and cleared only
     * when page 1 arrives.
     */
    private List<String> headers = new ArrayList<>();

    /**
     * Returns a fragment with no arguments; a caller must attach a Bundle before it is shown,
     * since initData reads getArguments().
     */
    public static OrganizationChangeBindOrderPageFragment newInstance() {
        OrganizationChangeBindOrderPageFragment fragment = new OrganizationChangeBindOrderPageFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component from the app component and a module bound to this view, then
     * injects the presenter that initData and the listeners call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrganizationChangeBindOrderPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .organizationChangeBindOrderPageModule(new OrganizationChangeBindOrderPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_organization_change_bind_order_page, container, false);
        srl_order_list = view.findViewById(R.id.srl_order_list);
        rv_order_list = view.findViewById(R.id.rv_order_list);

      return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Bundle.getInt gives 0 for a missing key, so both field defaults are replaced here; an
        // orderType of 0 is then sent as is.
        orderType = getArguments().getInt(RouterParamKeys.ORGANIZATION_ChANG_BIND_ORDER_TYPE);
        requestType = getArguments().getInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE);

        rv_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new OrganizationChangeBindOrderAdapter(R.layout.item_change_order_list,
                R.layout.header_change_order_list, allOrderBeans);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        orderAdapter.setEmptyView(emptyView);
        orderAdapter.setRequestType(requestType);
        rv_order_list.setAdapter(orderAdapter);

        // First load is page 1: requestType 1 filters by the signed-in user's institution id, and
        // an orderType of -1 is sent as null so no type filter applies.
        mPresenter.getBindOrderList(requestType == 1 ? UserEntity.getUser().getInstitutionId() : null, orderType == -1 ? null: orderType,1,pageSize);

        srl_order_list.setOnRefreshListener(refreshLayout -> {
            mPresenter.getBindOrderList(requestType == 1 ? UserEntity.getUser().getInstitutionId() : null, orderType == -1 ? null: orderType,1,pageSize);
            // The list is kept until the response arrives; setChangeBindData with page 1 clears it.
            pageNo = 1;
            isLoadMore = false;
        });
        srl_order_list.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested; pageNo moves only when that page arrives.
            isLoadMore = true;
            // Example: after pages 1 and 2 have arrived pageNo is 2, so this asks for page 3.
            mPresenter.getBindOrderList(requestType == 1 ? UserEntity.getUser().getInstitutionId() : null, orderType == -1 ? null: orderType,pageNo + 1,pageSize);
        });

        // position counts header rows too; header rows are ignored, and a record opens the detail
        // route with its id and the current requestType.
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!allOrderBeans.get(position).isHeader){
                Bundle bundle = new Bundle();
                bundle.putInt(RouterParamKeys.ChANGE_BIND_ID_KEY, allOrderBeans.get(position).getId());
                bundle.putInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, requestType);
                ARouter.getInstance()
                        .build("/activity/change_bind_detail")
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
     * Presenter callback for each request. The indicator is stopped first, so a null batch still
     * ends the spinner but changes neither pageNo nor the rows.
     */
    @Override
    public void setChangeBindData(List<UnBindDetailBean> organizationOrderBeans, int page) {
        if (isLoadMore){
            srl_order_list.finishLoadMore();
        }else {
            srl_order_list.finishRefresh();
        }
        if (organizationOrderBeans == null){
            return;
        }
        pageNo = page;
        // Where this batch starts in allOrderBeans: 0 for page 1, otherwise the size before
        // appending, which already counts earlier headers.
        int index1 = 0;
        if (page ==1){
            headers.clear();
            allOrderBeans.clear();
            allOrderBeans.addAll(organizationOrderBeans);
        }else {
            index1 = allOrderBeans.size();
            allOrderBeans.addAll(organizationOrderBeans);
        }

        // 按月份插入分组头，本批已插入的分组头会使后面的位置后移
        List<String> indexs = new ArrayList<>();
        // Example: page 1 with A, B in month M1 and C in M2 sits at 0..2; A inserts M1 at 0, B is
        // skipped, C inserts M2 at 1 + 2 = 3, giving M1, A, B, M2, C. indexs.size() is the shift
        // caused by headers already inserted from this batch.
        for (int i = index1; i < organizationOrderBeans.size() + index1; i++) {
            String time = TimeUtils.millis2String(organizationOrderBeans.get(i - index1).getCreateTime(), CommonConstants.FORMAT_YY_MM);
            LogUtils.debugInfo("解析的月份为：" + time);
            // Matches the month as a substring of the JSON text of headers, so a month already
            // headed on an earlier page gets no second header.
            if (!JsonUtils.objectToJson(headers).contains(time)) {
                UnBindDetailBean unBindDetailBean = new UnBindDetailBean(true,time);
                LogUtils.debugInfo("指针位置：" + i);
                LogUtils.debugInfo("添加的位置为：" + (indexs.size() + i));
                allOrderBeans.add(indexs.size()+i,unBindDetailBean);
                headers.add(time);
                indexs.add(time);
            }
        }
        // Rows were inserted and shifted, so the whole list is redrawn rather than a range.
        orderAdapter.notifyDataSetChanged();
    }
}
