/*
 * Shows a paged list of purchase orders whose request type and order type come from the fragment's
 * arguments. The presenter fetches each page, and showOrderList merges it into allOrderBeans, the
 * same list the adapter displays. Pull-to-refresh asks for page 1. Load-more asks for pageNo + 1.
 * The isLoadMore flag, set by whichever gesture ran last, tells the callback whether to replace or
 * append the list and which spinner to stop. Tapping a row opens the order detail screen, passing
 * the request type and that order's sn. mPresenter is set by the Dagger injection in
 * setupFragmentComponent.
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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.di.component.DaggerOrganizationMachinePurchaseOrderPageComponent;
import com.melridor.worthplatform.di.module.OrganizationMachinePurchaseOrderPageModule;
import com.melridor.worthplatform.mvp.contract.OrganizationMachinePurchaseOrderPageContract;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderListBean;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachinePurchaseOrderPagePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.PurchaseOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrganizationMachinePurchaseOrderPageFragment extends MyBaseFragment<OrganizationMachinePurchaseOrderPagePresenter> implements OrganizationMachinePurchaseOrderPageContract.View {

    /**
     * The defaults for requestType and orderType are overwritten in initData. Bundle.getInt
     * returns 0 for a missing key, so a missing argument becomes 0, not these values.
     */
    private int requestType = 1;
    private int orderType = -1;
    private PurchaseOrderListAdapter orderAdapter;
    private List<PurchaseOrderListBean> allOrderBeans = new ArrayList<>();
    /**
     * Number of the last page merged into allOrderBeans. It is 1 while the list holds only the
     * first page.
     */
    private int pageNo =1;
    private int pageSize = 10;
    /**
     * Tells showOrderList whether the pending response answers a load-more (true) or a first load
     * or refresh (false).
     */
    private boolean isLoadMore = false;

    private SmartRefreshLayout srl_order_list;
    private RecyclerView rv_order_list;  //订单列表

    public static OrganizationMachinePurchaseOrderPageFragment newInstance() {
        OrganizationMachinePurchaseOrderPageFragment fragment = new OrganizationMachinePurchaseOrderPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOrganizationMachinePurchaseOrderPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .organizationMachinePurchaseOrderPageModule(new OrganizationMachinePurchaseOrderPageModule(this))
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
    public void initData(@Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null with both keys present. newInstance sets no arguments,
        // so the caller has to attach a Bundle before this runs.
        orderType = getArguments().getInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE);
        requestType = getArguments().getInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE);
        LogUtils.debugInfo("收到的订单类型和请求类型："+orderType+"  requestType:"+requestType);
        rv_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given allOrderBeans itself, so the in-place clear and addAll in
        // showOrderList only need notifyDataSetChanged to appear.
        orderAdapter = new PurchaseOrderListAdapter(R.layout.item_purchase_order_list,allOrderBeans);
        orderAdapter.setType(requestType);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty,null);
        orderAdapter.setEmptyView(emptyView);
        rv_order_list.setAdapter(orderAdapter);

        // The first load uses page 1 with isLoadMore still false, so its response takes the
        // replace path in showOrderList.
        mPresenter.getOrderList(requestType,orderType,1,pageSize);
        srl_order_list.setOnRefreshListener(refreshLayout -> {
            // The list is kept until the response arrives; showOrderList runs later on the
            // callback, so it sees pageNo == 1 and replaces the list.
            mPresenter.getOrderList(requestType,orderType,1,pageSize);
            pageNo = 1;
            isLoadMore = false;
        });

        srl_order_list.setOnLoadMoreListener(refreshLayout -> {
            // The next page is requested, e.g. page 2 with pageSize 10 asks for items 11 to 20;
            // pageNo moves only when that page arrives.
            isLoadMore = true;
            mPresenter.getOrderList(requestType,orderType,pageNo + 1,pageSize);
        });
        orderAdapter.setOnItemClickListener((adapter, view, position) -> {
            LogUtils.debugInfo("我的订单跳转到订单详情界面--"+requestType);
            Bundle bundle = new Bundle();
            bundle.putInt("purchase_order_request_type",requestType);
            // position is used directly as an index into allOrderBeans, which works because this
            // adapter has no header view.
            bundle.putString("purchase_order_sn_key",allOrderBeans.get(position).getSn());
            // The detail screen is reached by router path, and the two bundle keys are the
            // contract with that screen.
            ARouter.getInstance()
                    .build("/activity/purchase_order_detail")
                    .with(bundle)
                    .navigation();
        });
    }

    @Override
    public void showOrderList(List<PurchaseOrderListBean> orderBeans) {
        // Stops only the spinner of the gesture that made the request, and it does so before the
        // null check, so a null result still ends the animation.
        if(isLoadMore){
            srl_order_list.finishLoadMore();
        }else {
            srl_order_list.finishRefresh();
        }
        // A null result leaves the current list and pageNo untouched.
        if(orderBeans == null){
            return;
        }
        // pageNo only advances here, once a load-more page has arrived. For example, pageNo 1 asks
        // for page 2, and a non-null reply sets pageNo to 2 and appends. An empty page still
        // advances pageNo and adds nothing.
        if(isLoadMore){
            pageNo++;
        }
        // After a refresh, pageNo is 1, so the list is replaced. Any later page is appended.
        if(pageNo == 1){
            allOrderBeans.clear();
            allOrderBeans.addAll(orderBeans);
        }else {
            allOrderBeans.addAll(orderBeans);
        }
        orderAdapter.notifyDataSetChanged();
    }


    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here, before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onViewClick(int viewId) {

    }
}
