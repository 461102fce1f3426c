/*
 * Lists service work orders and opens a follow-up screen for the tapped one. initData builds the
 * RecyclerView with an adapter over mlist and an empty view, installs the child-click handler and
 * asks the presenter for the orders. The presenter's answer arrives in setServiceSheet, which
 * refills mlist in place and refreshes the adapter. The click handler reads the tapped order from
 * mlist by position.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerServiceOrderComponent;
import com.melridor.worthplatform.di.module.ServiceOrderModule;
import com.melridor.worthplatform.mvp.contract.ServiceOrderContract;
import com.melridor.worthplatform.mvp.model.entity.ServiceSheet;
import com.melridor.worthplatform.mvp.presenter.ServiceOrderPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.ServiceOrderActListAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description：服务工单列表
 */
public class ServiceOrderActivity extends MyBaseActivity<ServiceOrderPresenter> implements ServiceOrderContract.View {

    CommonTitleLayout common_title_view;
    private RecyclerView rv_service_order_list;
    /**
     * Handed to the adapter in initData and never reassigned; setServiceSheet only clears and
     * refills it.
     */
    private List<ServiceSheet> mlist;
    private ServiceOrderActListAdapter listAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_service_order;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerServiceOrderComponent
                .builder()
                .appComponent(appComponent)
                .serviceOrderModule(new ServiceOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewClick(View view) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setTitle("服务工单");
        common_title_view.setOnBackClickListener(view1 -> finish());
        rv_service_order_list = findViewById(R.id.rv_service_order_list);
        mlist = new ArrayList<>();
        rv_service_order_list.setLayoutManager(new LinearLayoutManager(ServiceOrderActivity.this));
        listAdapter = new ServiceOrderActListAdapter(R.layout.item_service_order_list, mlist);
        // Inflated with no parent; the adapter shows it while there are no rows.
        View view = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
        rv_service_order_list.setAdapter(listAdapter);
        listAdapter.setEmptyView(view);

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // An order with a null or empty type shows a toast and opens nothing.
                if (TextUtils.isEmpty(mlist.get(position).getType())) {
                    ToastUtils.showShort("参数异常");
                    return;
                }
                /**
                 * type 为 1 或 2 时进入商户信息补充，其余进入工单页面
                 */
                if (TextUtils.equals(mlist.get(position).getType(), "1") || TextUtils.equals(mlist.get(position).getType(), "2")) {
                    bundle.putString("bundle1", mlist.get(position).getName()); //标题
                    bundle.putString("bundle2", mlist.get(position).getType()); //type

                    // Both routes receive the order name under "bundle1" and its type under
                    // "bundle2". For example, type "2" opens the merchant supplement screen, while
                    // type "5" opens the work order page.
                    ARouter.getInstance()
                            .build("/activity/merch_info_supplement")
                            .with(bundle)
                            .navigation();

                } else {
                    bundle.putString("bundle1", mlist.get(position).getName());
                    bundle.putString("bundle2", mlist.get(position).getType());
                    ARouter.getInstance()
                            .build("/activity/work_order_wechar_access")
                            .with(bundle)
                            .navigation();
                }
            }
        });
        // Called last, so the click handler and the empty view are in place before the data
        // arrives.
        mPresenter.getServiceSheet();
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setServiceSheet(List<ServiceSheet> mlist) {
        // A null answer keeps the current rows; an empty list clears them and leaves the empty
        // view showing.
        if (mlist == null) {
            return;
        }
        this.mlist.clear();
        this.mlist.addAll(mlist);

        // Needed because the list was changed in place behind the adapter.
        listAdapter.notifyDataSetChanged();
    }

}
