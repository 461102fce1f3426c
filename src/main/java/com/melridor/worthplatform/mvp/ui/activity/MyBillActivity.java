/*
 * Shows the user's bills as a grouped list, with title rows over bill rows, that can be refreshed,
 * paged and filtered. initData builds the grouped adapter over an empty list and wires the title
 * bar and refresh listeners, then asks the presenter for the first page. The presenter answers
 * through setMyBills, which either replaces the groups or appends to them depending on loadMore.
 * Tapping the filter text asks the presenter for bill types, and setBillsLogType then shows a
 * popup whose callback stores the chosen type and time and requests again. pageNum, loadMore, time
 * and type are fields shared by the listeners, the popup callback and setMyBills.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.githang.groundrecycleradapter.GroupRecyclerAdapter;
import com.githang.groundrecycleradapter.OnChildClickListener;
import com.githang.groundrecycleradapter.OnGroupClickListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerMyBillComponent;
import com.melridor.worthplatform.di.module.MyBillModule;
import com.melridor.worthplatform.mvp.contract.MyBillContract;
import com.melridor.worthplatform.mvp.model.entity.BillsLogType;
import com.melridor.worthplatform.mvp.model.entity.MyBills;
import com.melridor.worthplatform.mvp.presenter.MyBillPresenter;
import com.melridor.worthplatform.mvp.ui.viewholder.BillViewHolder;
import com.melridor.worthplatform.mvp.ui.viewholder.TitleBillViewHolder;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.PopMyBillSelect;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的账单
 */
public class MyBillActivity extends MyBaseActivity<MyBillPresenter> implements MyBillContract.View {
    protected CommonTitleLayout common_title_view;
    private List<MyBills> myBillsList;
    private SmartRefreshLayout mSmartrefreshlayout;
    /**
     * Each MyBills is one group; its getResultList entries are the child rows drawn under that
     * group's title row.
     */
    private GroupRecyclerAdapter<MyBills, TitleBillViewHolder, BillViewHolder> recyclerAdapter;
    /**
     * Only the load-more listener sets this to true. setMyBills and the filter callback clear it,
     * and setMyBills reads it to choose between appending and replacing.
     */
    private boolean loadMore;
    private PopMyBillSelect popMyBillSelect;
    /**
     * Sent to the presenter as a string. It is set to 3 on first load, on refresh and on a filter
     * reset, goes up by one on each load-more, and goes back down by one when that load-more's
     * result is null.
     */
    private int pageNum;
    /**
     * Stays null until the filter callback sets it, and is passed with every request. A non-empty
     * value makes setMyBills replace the list even for a load-more.
     */
    private String time;
    private String type;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyBillComponent
                .builder()
                .appComponent(appComponent)
                .myBillModule(new MyBillModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_bill;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadMore = false;
        pageNum = 3;
        myBillsList = new ArrayList<>();
        // Must run before the first request, so that recyclerAdapter exists when setMyBills is
        // called.
        init(myBillsList);
        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setTitle("我的账单");
        common_title_view.setOnBackClickListener(view -> finish());
        TextView rightTextView = common_title_view.getRightTextView();
        rightTextView.setText("筛选");
        rightTextView.setTextColor(Color.parseColor("#333333"));
        common_title_view.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The types are fetched again on every tap; the popup only opens once
                // setBillsLogType receives them.
                mPresenter.getBillsLogType();
            }
        });
        mSmartrefreshlayout = findViewById(R.id.smartrefreshlayout);
        mSmartrefreshlayout.setDisableContentWhenRefresh(true);
        setListener();
        mPresenter.getInvoiceRecord("" + pageNum, time, type);
    }

    private void setListener() {
        mSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 3;
                // A refresh asks for page 3 again with the current filter; the result replaces the
                // list unless loadMore is still set.
                mPresenter.getInvoiceRecord("" + pageNum, time, type);
                // The indicator is closed straight away rather than when the response arrives.
                mSmartrefreshlayout.finishRefresh();
            }
        });
        mSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after the first load pageNum is 3, so the first load-more asks for "4".
                // If that result is null, setMyBills lowers pageNum back to 3, and the next
                // load-more asks for "4" again.
                pageNum += 1;
                loadMore = true;
                mPresenter.getInvoiceRecord("" + pageNum, time, type);
                mSmartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onViewClick(View view) {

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

    /**
     * Builds the grouped adapter over the given list. Title rows use the invoice-records title
     * layout and bill rows use the full-bill layout.
     */
    private void init(List<MyBills> list) {
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerAdapter = new GroupRecyclerAdapter<MyBills, TitleBillViewHolder, BillViewHolder>(list) {

            @Override
            protected TitleBillViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                return new TitleBillViewHolder(layoutInflater.inflate(R.layout.item_invoice_records_title, parent, false));
            }

            @Override
            protected BillViewHolder onCreateChildViewHolder(ViewGroup parent) {
                return new BillViewHolder(layoutInflater.inflate(R.layout.item_activity_full_bill, parent, false));
            }

            @Override
            protected void onBindGroupViewHolder(TitleBillViewHolder holder, int groupPosition) {
                holder.update(getGroup(groupPosition));
            }

            @Override
            protected void onBindChildViewHolder(BillViewHolder holder, int groupPosition, int childPosition) {
                // The child index is looked up in the group's result list, which getChildCount
                // sizes, so the two must read the same list.
                holder.update(getGroup(groupPosition).getResultList().get(childPosition));
            }

            @Override
            protected int getChildCount(MyBills group) {
                return group.getResultList().size();
            }

        };
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public void onGroupItemClick(View view, int position) {
            }
        });
        recyclerAdapter.setOnChildClickListener(new OnChildClickListener() {

            @Override
            public void onChildClick(View view, int position, int which) {
                // position is the group index and which is the child index inside that group, as
                // getGroup and getResultList().get use them.
                MyBills group = recyclerAdapter.getGroup(position);
                int type = group.getResultList().get(which).getType();
                // 类型 8、9、13、14 不跳转详情
                if (type != 8 && type != 9 && type != 13 && type != 14) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    // The tapped entry goes to the details route under "bean", with its type also
                    // stored separately under "type".
                    bundle.putSerializable("bean", group.getResultList().get(which));
                    ARouter.getInstance().build("/activity/details_of_bill").with(bundle).navigation();
                    overridePendingTransition(R.anim.translate_left_to_center, R.anim.translate_center_to_right);
                }
            }

        });
    }

    @Override
    public void setMyBills(List<MyBills> list) {
        // null means the request failed: a load-more gives its page back, so the next one asks
        // for it again.
        if (list == null) {
            if (loadMore) {
                pageNum -= 1;
            }
            loadMore = false;
            return;
        }
        // Example: with a time filter set, a load-more still raises pageNum, but its result
        // replaces the list instead of being appended.
        if (!TextUtils.isEmpty(time)) {
            loadMore = false;
        }
        if (loadMore) {
            // add puts the new groups after the ones already shown, while update replaces them
            // all.
            recyclerAdapter.add(list);
            loadMore = false;
        } else {
            recyclerAdapter.update(list);
        }
        recyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void setBillsLogType(List<BillsLogType> typeList) {
        // The popup is built once and reused. Its callback writes to this activity's fields, so
        // each choice affects all later refreshes and load-mores.
        if (popMyBillSelect == null) {
            popMyBillSelect = new PopMyBillSelect(this, findViewById(R.id.ll_root));
            popMyBillSelect.setResultCallback(new PopMyBillSelect.SelectCallback() {
                @Override
                public void reuslt(String s, String time, boolean reset) {
                    loadMore = false;
                    type = s;
                    MyBillActivity.this.time = time;
                    // Example: with reset set, pageNum goes back to 3 and page "3" is requested.
                    // Otherwise the request carries an empty page string and pageNum stays as it
                    // was.
                    if (reset) {
                        pageNum = 3;
                        mPresenter.getInvoiceRecord("" + pageNum, MyBillActivity.this.time, type);
                    } else {
                        mPresenter.getInvoiceRecord("", MyBillActivity.this.time, type);
                    }
                }
            });
        }
        // The popup's type list is reloaded on every opening.
        popMyBillSelect.initData(typeList);
        popMyBillSelect.setShowmast(true);
        popMyBillSelect.showPopowWindow(common_title_view, 0, 0);
    }
}
