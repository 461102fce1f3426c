/*
 * Lists invoiceable items, lets the user tick them one at a time or all at once, keeps a running
 * total, and sends the ticked items on to a confirmation screen. Dagger injects the presenter,
 * whose getApplyInvoice result comes back through setApplyInvoice, which refills mlist (the
 * adapter's list) and clears the selection. The adapter reports ticks through onValueChange and
 * onAllValueChange. Both rebuild preApplyInvoiceBeanList, recompute the total and enable the apply
 * button only when something is selected. Those callbacks use views bound in initData, so initData
 * must run first.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerApplyInvoiceComponent;
import com.melridor.worthplatform.di.module.ApplyInvoiceModule;
import com.melridor.worthplatform.mvp.contract.ApplyInvoiceContract;
import com.melridor.worthplatform.mvp.model.entity.PreApplyInvoiceBean;
import com.melridor.worthplatform.mvp.presenter.ApplyInvoicePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.ApplyInvoiceAdapter;
import com.melridor.worthplatform.mvp.ui.adapter.ApplyInvoiceListener;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ApplyInvoiceActivity extends MyBaseActivity<ApplyInvoicePresenter> implements ApplyInvoiceContract.View, ApplyInvoiceListener {



    private RecyclerView recyclerView;
    private ApplyInvoiceAdapter listAdapter;
    /**
     * Backing list handed to the adapter. It is refilled in place rather than reassigned, so the
     * adapter keeps seeing the same object.
     */
    private List<PreApplyInvoiceBean> mlist;
    /**
     * Currently ticked items. Membership is tested with contains and remove, so it follows
     * PreApplyInvoiceBean.equals.
     */
    private List<PreApplyInvoiceBean> preApplyInvoiceBeanList;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_invoice;
    }

    /**
     * Bound in initData. The listener callbacks touch apply and heji with no null check.
     */
    CommonTitleLayout common_title_view;
    TextView heji;
    CheckBox cb_check;
    Button apply;

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject sets mPresenter through the members injector; initData and onResume both call it.
        DaggerApplyInvoiceComponent //如找不到该类,请注意编译一下项目
                .builder()
                .appComponent(appComponent)
                .applyInvoiceModule(new ApplyInvoiceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setTitle("申请开票");
        common_title_view.setOnBackClickListener(v -> finish());
        heji = findViewById(R.id.heji);
        recyclerView = findViewById(R.id.recyclerView);
        mlist = new ArrayList<>();
        preApplyInvoiceBeanList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as the ApplyInvoiceListener, so ticks in rows come back to
        // onValueChange and onAllValueChange.
        listAdapter = new ApplyInvoiceAdapter(R.layout.activity_apply_invoice_item, mlist, this);
        View view = LayoutInflater.from(this).inflate(R.layout.view_list_empty, null);

        recyclerView.setAdapter(listAdapter);
        // Shown while mlist is empty, for example before the first load returns.
        listAdapter.setEmptyView(view);
        cb_check = findViewById(R.id.cb_check);
        cb_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only forwards to the adapter. The selection list here changes only
                // through the listener methods.
                listAdapter.allSelect();
            }
        });
        apply = findViewById(R.id.apply);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // A copy goes out, so a reload that clears the selection leaves what was sent alone.
                bundle.putParcelableArrayList("activitys_invoice_confirm", new ArrayList<>(preApplyInvoiceBeanList));
                ARouter.getInstance()
                        .build("/activity/invoice_confirm")
                        .with(bundle)
                        .navigation();
            }
        });
        // Together with onResume this loads the list twice on first open; every reload replaces
        // mlist and clears the selection list.
        mPresenter.getApplyInvoice();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, such as coming back from confirmation, so the list
        // is refetched and any selection and total are reset.
        mPresenter.getApplyInvoice();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void onValueChange(PreApplyInvoiceBean preApplyInvoiceBean) {
        // A tick toggles: a bean already selected is removed, any other is added.
        if (preApplyInvoiceBeanList.contains(preApplyInvoiceBean)) {
            preApplyInvoiceBeanList.remove(preApplyInvoiceBean);
        } else {
            preApplyInvoiceBeanList.add(preApplyInvoiceBean);
        }
        // The total is rebuilt from scratch by parsing each getSunMoney string; a non-numeric
        // string throws NumberFormatException. Example: "10.10" and "5.25" give about 15.35, shown
        // as 合计:￥15.35.
        Double d = 0.0;
        for (int i = 0; i < preApplyInvoiceBeanList.size(); i++) {
            d = d + Double.parseDouble(preApplyInvoiceBeanList.get(i).getSunMoney());
        }
        // Apply is usable only with at least one item selected.
        if (preApplyInvoiceBeanList.size() > 0) {
            apply.setEnabled(true);
        } else {
            apply.setEnabled(false);
        }
        heji.setText("合计:￥" + save2(d));
    }

    @Override
    public void onAllValueChange(List<PreApplyInvoiceBean> preApplyInvoiceBeans, boolean isSelectAll) {
        // Select-all copies the given list; deselect leaves the selection empty.
        if (isSelectAll) {
            preApplyInvoiceBeanList.clear();
            preApplyInvoiceBeanList.addAll(preApplyInvoiceBeans);
        } else {
            preApplyInvoiceBeanList.clear();
        }

        Double d = 0.0;
        for (int i = 0; i < preApplyInvoiceBeanList.size(); i++) {
            d = d + Double.parseDouble(preApplyInvoiceBeanList.get(i).getSunMoney());
        }
        if (preApplyInvoiceBeanList.size() > 0) {
            apply.setEnabled(true);
        } else {
            apply.setEnabled(false);
        }
        heji.setText("合计:￥" + save2(d));
    }

    @Override
    public void setApplyInvoice(List<PreApplyInvoiceBean> preApplyInvoiceBeans) {
        mlist.clear();
        mlist.addAll(preApplyInvoiceBeans);
        // Passing false empties the selection, so the total shows 0.0 and apply is disabled after
        // each reload.
        onAllValueChange(mlist, false);
        listAdapter.notifyDataSetChanged();
    }

    private String save2(Double d) {
        // Rounds half-up to two places on the exact binary value of d, then prints it as a double.
        // Trailing zeros are dropped (15.30 shows "15.3"), and values from 10^7 up print in
        // exponent form.
        return "" + new BigDecimal(d.doubleValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


}
