/*
 * Shows the purchase orders of one status as a paged list with pull-to-refresh and load-more.
 * initData reads the status, sends the page-1 request and binds an adapter to allBeans. The swipe
 * listeners record the request kind in pageNo and isLoadMore, and showOrderList, fed by the
 * presenter, reads them to close the matching indicator, replace or append rows, or roll back a
 * failed page.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.di.component.DaggerPurchaseOrderListPageComponent;
import com.melridor.worthplatform.di.module.PurchaseOrderListPageModule;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderListPageContract;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderListBean;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderListPagePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.PurchaseOrderListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PurchaseOrderListPageFragment extends MyBaseFragment<PurchaseOrderListPagePresenter> implements PurchaseOrderListPageContract.View {

    private SmartRefreshLayout srl_order_list;
    private RecyclerView rv_order_list;

    /**
     * This is the status filter, read once from the arguments and sent with every request.
     * Bundle.getInt returns 0 when the key is absent.
     */
    private int orderStatus;
    /**
     * This is the one-based number of the last page requested; each request asks for pageSize
     * rows.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * This flag is true while the pending request is a load-more. showOrderList uses it to pick
     * the indicator to stop and to decide whether a failure rolls pageNo back.
     */
    private boolean isLoadMore;

    private PurchaseOrderListAdapter purchaseOrderListAdapter;
    /**
     * The adapter is built over this exact list, so rows change only by mutating it and then
     * calling notifyDataSetChanged.
     */
    private List<PurchaseOrderListBean> allBeans = new ArrayList<>();

    public static PurchaseOrderListPageFragment newInstance() {
        PurchaseOrderListPageFragment fragment = new PurchaseOrderListPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPurchaseOrderListPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .purchaseOrderListPageModule(new PurchaseOrderListPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_order_list_page, container, false);
        srl_order_list = view.findViewById(R.id.srl_order_list);
        rv_order_list = view.findViewById(R.id.rv_order_list);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must attach an arguments bundle that carries this key. With no bundle, this
        // line throws.
        orderStatus = getArguments().getInt("purchase_order_list_order_type");

        mPresenter.getOrderList(orderStatus, pageNo, pageSize);

        rv_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        purchaseOrderListAdapter = new PurchaseOrderListAdapter(R.layout.item_purchase_order_list, allBeans);
        rv_order_list.setAdapter(purchaseOrderListAdapter);
        // The adapter shows this view while allBeans has no rows, for example after an empty page
        // 1.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        purchaseOrderListAdapter.setEmptyView(emptyView);

        srl_order_list.setOnRefreshListener(refreshLayout -> {
            mPresenter.getOrderList(orderStatus, 1, pageSize);
            // The rows are kept until page 1 arrives; showOrderList then replaces them.
            pageNo = 1;
            isLoadMore = false;
        });

        srl_order_list.setOnLoadMoreListener(refreshLayout -> {
            // The counter moves before the request and is rolled back in showOrderList if the
            // page fails.
            pageNo++;
            isLoadMore = true;
            mPresenter.getOrderList(orderStatus, pageNo, pageSize);
        });

        purchaseOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("purchase_order_request_type", 2);
                // position indexes allBeans because that list backs the adapter. The order's sn
                // and request type 2 reach the detail screen through its route.
                bundle.putString("purchase_order_sn_key", allBeans.get(position).getSn());
                ARouter.getInstance().build("/activity/purchase_order_detail").with(bundle).navigation();
            }
        });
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onViewClick(int viewId) {

    }

    @Override
    public void showOrderList(List<PurchaseOrderListBean> purchaseOrderListBeans) {
        // The indicator is closed before the result is checked, so a failed answer still stops the
        // spinner.
        if (isLoadMore) {
            srl_order_list.finishLoadMore();
        } else {
            srl_order_list.finishRefresh();
        }

        // A null list marks a failed request. A failed load-more gives back its increment (page 3
        // asked, pageNo back to 2), so the same page is asked for again. A failed refresh keeps
        // the current rows.
        if (purchaseOrderListBeans == null) {
            if (isLoadMore) {
                pageNo--;
            }
            return;
        } else {
            // pageNo is 1 on first load and after a refresh, so those answers replace the rows,
            // and later pages are appended. An empty non-null page adds nothing and keeps the
            // advanced pageNo.
            if (pageNo == 1) {
                allBeans.clear();
                allBeans.addAll(purchaseOrderListBeans);
            } else {
                allBeans.addAll(purchaseOrderListBeans);
            }
        }
        purchaseOrderListAdapter.notifyDataSetChanged();
    }
}
