/*
 * Shows a paged list of machine change orders, grouped under month header rows, with
 * pull-to-refresh and load-more. initData reads the request type and order type from the
 * arguments, builds the adapter over allOrganizationOrderBeans and asks the presenter for page 1.
 * The presenter replies through setData(List, int), which replaces or extends the rows and inserts
 * a header before the first order of each month not yet headed. pageNo, isLoadMore and headers are
 * shared between the two listeners and setData, and decide how a reply is merged. Tapping an order
 * row, but not a header, opens its detail screen.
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
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerOrganizationMachineChangeOrderListComponent;
import com.melridor.worthplatform.di.module.OrganizationMachineChangeOrderListModule;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeOrderListContract;
import com.melridor.worthplatform.mvp.model.entity.OrganizationOrderBean;
import com.melridor.worthplatform.mvp.presenter.OrganizationMachineChangeOrderListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.OrganizationInOutOrderAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrganizationMachineChangeOrderListFragment extends MyBaseFragment<OrganizationMachineChangeOrderListPresenter> implements OrganizationMachineChangeOrderListContract.View {
  /**
   * Both defaults are overwritten in initData from the arguments bundle, which falls back to 1
   * when a key is missing.
   */
  private int requestType = 3;
  private int orderType  = -1;
  /**
   * Backing list of the adapter, holding order rows and header rows together; positions from the
   * click listener index straight into it.
   */
  private List<OrganizationOrderBean> allOrganizationOrderBeans = new ArrayList<>();
  private SmartRefreshLayout srl_order_list;
  private RecyclerView rv_order_list;
  private int pageNo = 1;
  private int pageSize = 10;
  private OrganizationInOutOrderAdapter orderAdapter;
  /**
   * Tells setData which spinner to stop: load-more when true, refresh otherwise.
   */
  private boolean isLoadMore = false;
  /**
   * Months that already have a header row; kept across pages so a month that spans two pages gets
   * only one header.
   */
  private List<String> headers = new ArrayList<>();
  
  public static OrganizationMachineChangeOrderListFragment newInstance() {
    return new OrganizationMachineChangeOrderListFragment();
  }

  @Override
  public void setupFragmentComponent(AppComponent appComponent) {
    DaggerOrganizationMachineChangeOrderListComponent
      .builder()
      .appComponent(appComponent)
      .organizationMachineChangeOrderListModule(new OrganizationMachineChangeOrderListModule(this))
      .build()
      .inject(this);
  }

  @Override
  public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_organization_machine_change_order_list, container, false);
    srl_order_list = view.findViewById(R.id.srl_order_list);
    rv_order_list = view.findViewById(R.id.rv_order_list);
    return view;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // getArguments() is dereferenced directly, so an arguments bundle must be attached before the
    // fragment reaches initData.
    requestType = getArguments().getInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
    orderType = getArguments().getInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 1);
    rv_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
    // The adapter gets the field list itself, so rows change by editing that list and then calling
    // notifyDataSetChanged.
    orderAdapter = new OrganizationInOutOrderAdapter(R.layout.item_change_order_list, R.layout.header_change_order_list, allOrganizationOrderBeans);
    orderAdapter.setType(requestType);
    View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
    orderAdapter.setEmptyView(emptyView);
    rv_order_list.setAdapter(orderAdapter);
    // The first load asks for page 1 because pageNo starts at 1.
    mPresenter.getChangeMachineOrderList(requestType, orderType, pageNo, pageSize);
    // Refresh asks for page 1 again, empties the rows at once so stale orders vanish, and resets
    // paging so the reply is merged as a fresh first page.
    srl_order_list.setOnRefreshListener(refreshLayout -> {
      mPresenter.getChangeMachineOrderList(requestType, orderType, 1, pageSize);
      allOrganizationOrderBeans.clear();
      orderAdapter.notifyDataSetChanged();
      pageNo = 1;
      isLoadMore = false;
    });
    srl_order_list.setOnLoadMoreListener(refreshLayout -> {
      // The next page is requested; pageNo moves only when that page arrives.
      isLoadMore = true;
      mPresenter.getChangeMachineOrderList(requestType, orderType, pageNo + 1, pageSize);
    });
    orderAdapter.setOnItemClickListener((adapter, view, position) -> {
      // Header rows carry no order, so taps on them are ignored.
      OrganizationOrderBean organizationOrderBean = allOrganizationOrderBeans.get(position);
      if(organizationOrderBean.isHeader){
        return;
      }
      Bundle bundle = new Bundle();
      bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, requestType);
      bundle.putString("machine_order_id_key", String.valueOf(organizationOrderBean.getId()));
      // The detail screen receives the tapped order's own type, not the fragment's orderType
      // filter.
      bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, organizationOrderBean.getType());
      ARouter.getInstance()
        .build("/activity/change_machine_detail")
        .with(bundle)
        .navigation();
    });
  }

  @Override
  public void launchActivity(Intent intent) {
    // A null intent throws here instead of reaching startActivity.
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    
  }

  @Override
  public void setData(Object data) {
    
  }

  @Override
  public void onViewClick(int viewId) {
    
  }

  @Override
  public void setData(List<OrganizationOrderBean> data, int pageNo) {
    // The spinner is stopped before the null check, so it ends even when the reply has no data.
    if(isLoadMore){
      srl_order_list.finishLoadMore();
    }else {
      srl_order_list.finishRefresh();
    }
    if(data == null){
      return;
    }
    // pageNo follows the page the reply reports, so the next load-more asks for the page after it.
    this.pageNo = pageNo;
    int startIndex = 0;
    List<String> newHeaders = new ArrayList<>();
    // Page 1 replaces the rows and forgets known months; later pages append, and startIndex marks
    // where the new rows begin.
    if (pageNo == 1) {
      headers.clear();
      allOrganizationOrderBeans.clear();
      allOrganizationOrderBeans.addAll(data);
    } else{
      startIndex = allOrganizationOrderBeans.size();
      allOrganizationOrderBeans.addAll(data);
    }
    for(int i = startIndex; i < data.size() + startIndex; i++){
      String monthDate = TimeUtils.millis2String(data.get(i-startIndex).getCreateTime(), CommonConstants.FORMAT_YY_MM);
      LogUtils.debugInfo("解析的月份为："+ monthDate);
      
      // The month is looked up in the JSON text of headers, so a month headed on an earlier page
      // gets no second header.
      if(!JsonUtils.objectToJson(headers).contains(monthDate)){
        OrganizationOrderBean header = new OrganizationOrderBean(true, monthDate);
        LogUtils.debugInfo("指针位置："+ i + "");
        // Each inserted header shifts the remaining new rows one place, hence the offset
        // newHeaders.size(). Example on page 1 with months A, A, B: i=0 inserts A at 0, i=1 is
        // skipped, i=2 inserts B at 2+1=3, giving [A, o0, o1, B, o2].
        allOrganizationOrderBeans.add(i + newHeaders.size(), header);
        headers.add(monthDate);
        newHeaders.add(monthDate);
      }
    }
    orderAdapter.notifyDataSetChanged();
  }
}
