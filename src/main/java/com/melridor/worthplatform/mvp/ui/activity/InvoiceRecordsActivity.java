/*
 * Lists invoice records in groups: each InvoiceRecordBean becomes a header row, and each entry in
 * its result list becomes a child row, laid out by a GroupRecyclerAdapter. initData builds the
 * adapter around an empty list and then requests records with no filter chosen; the presenter
 * delivers them through setInvoiceRecord, which hands the new groups to the adapter. The title
 * bar's right-hand text opens a filter popup whose callback requests again with the chosen code
 * and date range. Tapping a child row opens the details screen for that entry's id.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.githang.groundrecycleradapter.GroupRecyclerAdapter;
import com.githang.groundrecycleradapter.OnChildClickListener;
import com.githang.groundrecycleradapter.OnGroupClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerInvoiceRecordsComponent;
import com.melridor.worthplatform.di.module.InvoiceRecordsModule;
import com.melridor.worthplatform.mvp.contract.InvoiceRecordsContract;
import com.melridor.worthplatform.mvp.model.entity.InvoiceRecordBean;
import com.melridor.worthplatform.mvp.presenter.InvoiceRecordsPresenter;
import com.melridor.worthplatform.mvp.ui.viewholder.MemberViewHolder;
import com.melridor.worthplatform.mvp.ui.viewholder.TitleViewHolder;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.PopInventRecordsSelect;

import java.util.ArrayList;
import java.util.List;

public class InvoiceRecordsActivity extends MyBaseActivity<InvoiceRecordsPresenter> implements InvoiceRecordsContract.View {

    /**
     * Starts empty and is only passed to the adapter's constructor; later data reaches the adapter
     * through update instead.
     */
    private List<InvoiceRecordBean> invoiceRecordBeanList;
    private GroupRecyclerAdapter<InvoiceRecordBean, TitleViewHolder, MemberViewHolder> recyclerAdapter;

    /**
     * Created on the first filter tap and reused after that, so its result callback is registered
     * only once.
     */
    private PopInventRecordsSelect popInventRecordsSelect;

    protected CommonTitleLayout common_title_view;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInvoiceRecordsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .invoiceRecordsModule(new InvoiceRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        invoiceRecordBeanList = new ArrayList<>();
        // init must run before any presenter call, because setInvoiceRecord uses recyclerAdapter.
        init(invoiceRecordBeanList);
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle("发票记录");
        common_title_view.setOnBackClickListener(view -> finish());
        TextView rightTextView = common_title_view.getRightTextView();
        rightTextView.setText("筛选");
        rightTextView.setTextColor(Color.parseColor("#333333"));
        common_title_view.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popInventRecordsSelect == null){
                    // Anchored to the ll_root view of this screen's layout.
                    popInventRecordsSelect = new PopInventRecordsSelect(InvoiceRecordsActivity.this,findViewById(R.id.ll_root));
                    popInventRecordsSelect.setResultCallback(new PopInventRecordsSelect.SelectCallback() {
                        @Override
                        public void reuslt(String code, String startTime, String endTime) {
                            // The callback gives (code, startTime, endTime), but the presenter
                            // takes (startTime, endTime, code), so the arguments are reordered
                            // here.
                            mPresenter.getInvoiceRecord(startTime,endTime,code);
                        }
                    });
                }
                // setShowmast(true) is called on every tap before the popup is shown against
                // common_title_view with zero x and y offsets.
                popInventRecordsSelect.setShowmast(true);
                popInventRecordsSelect.showPopowWindow(common_title_view,0,0);
            }
        });

        // The first load passes empty start time, end time and code because no filter has been
        // chosen yet.
        mPresenter.getInvoiceRecord("","","");
    }

    /**
     * Nothing is reloaded here, so the list changes only on the first load and on filter results.
     */
    @Override
    protected void onResume() {
        super.onResume();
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_records;
    }

    @Override
    public void onViewClick(View view) {

    }

    /**
     * Attaches a two-level adapter to the RecyclerView. Header rows inflate
     * item_invoice_records_title and bind through TitleViewHolder; child rows inflate
     * item_invoice_records_content and bind through MemberViewHolder.
     */
    private void init(List<InvoiceRecordBean> accountBeans) {
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // The adapter is built on the list it is given, and getChildCount decides how many child
        // rows follow each header.
        recyclerAdapter = new GroupRecyclerAdapter<InvoiceRecordBean, TitleViewHolder, MemberViewHolder>(accountBeans) {

            @Override
            protected TitleViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                return new TitleViewHolder(layoutInflater.inflate(R.layout.item_invoice_records_title, parent, false));
            }

            @Override
            protected MemberViewHolder onCreateChildViewHolder(ViewGroup parent) {
                return new MemberViewHolder(layoutInflater.inflate(R.layout.item_invoice_records_content, parent, false));
            }

            @Override
            protected void onBindGroupViewHolder(TitleViewHolder holder, int groupPosition) {
                InvoiceRecordBean group = getGroup(groupPosition);
                holder.update(group);
            }

            @Override
            protected void onBindChildViewHolder(MemberViewHolder holder, int groupPosition, int childPosition) {

                InvoiceRecordBean group = getGroup(groupPosition);
                // childPosition indexes the group's own result list, not the flat adapter
                // position; a group whose list has size 3 has children 0 to 2.
                InvoiceRecordBean.ResultList child = group.getResultList().get(childPosition);
                holder.update(child);
            }

            @Override
            protected int getChildCount(InvoiceRecordBean groupItem) {
                // getResultList() must be non-null for every group, because its size is read for
                // each one.
                return groupItem.getResultList().size();
            }

        };

        // Header rows take clicks but do nothing with them.
        recyclerAdapter.setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public void onGroupItemClick(View itemView, int groupPosition) {
            }
        });
        recyclerAdapter.setOnChildClickListener(new OnChildClickListener() {
            @Override
            public void onChildClick(View view, int groupPosition, int childPosition) {
                // 在不改变原先的position的情况下，传递groupPosition和position，获取数据。
                InvoiceRecordBean group = recyclerAdapter.getGroup(groupPosition);
                InvoiceRecordBean.ResultList child = group.getResultList().get(childPosition);
                Bundle bundle = new Bundle();
                // The child id is sent as a string under "activitys_invoice_details", the key
                // InvoiceDetailsActivity reads its id from.
                bundle.putString("activitys_invoice_details", child.getId() + "");
                ARouter.getInstance().build("/activity/invoice_details_activity").with(bundle).navigation();
            }
        });
        recyclerView.setAdapter(recyclerAdapter);

    }

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setInvoiceRecord(List<InvoiceRecordBean> accountBeans) {

        // Hands the new groups to the adapter; notifyDataSetChanged then makes every header and
        // child row rebind.
        recyclerAdapter.update(accountBeans);
        recyclerAdapter.notifyDataSetChanged();
    }

}
