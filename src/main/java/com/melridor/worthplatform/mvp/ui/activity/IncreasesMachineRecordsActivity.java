/*
 * Shows the paged list of added-machine records for one client, whose MyClientListBean arrives in
 * the intent extra "client_detail_data" and whose id goes with every request to the presenter.
 * Each request (first load, pull-to-refresh, load-more or keyboard search) sets pageNo, isLoadMore
 * and searchKey first. When the presenter answers, setListData reads those fields to close the
 * right refresh indicator and to replace or extend clientListBeans, the list the adapter draws
 * from. bindViews wires the views and a collapsing app bar whose offset slides the title up and
 * narrows the search bar. A submitted search term is shown as a removable chip in
 * mTv_search_content while the edit field is emptied.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.di.component.DaggerIncreasesMachineRecordsComponent;
import com.melridor.worthplatform.di.module.IncreasesMachineRecordsModule;
import com.melridor.worthplatform.mvp.contract.IncreasesMachineRecordsContract;
import com.melridor.worthplatform.mvp.model.entity.AddMachineRecordBean;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;
import com.melridor.worthplatform.mvp.presenter.IncreasesMachineRecordsPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.IncreasesMachineRecordsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *  加机记录页面
 */

public class IncreasesMachineRecordsActivity extends MyBaseActivity<IncreasesMachineRecordsPresenter> implements IncreasesMachineRecordsContract.View {

    private CollapsingToolbarLayout mCtl_client_list;

    private AppBarLayout mAb_client_list;
    /***搜索图片*/
    private ImageView mIv_search_icon;
    private EditText mEt_client_search;
    private RelativeLayout mRl_search_delete;
    private TextView mTv_search_content;
    private RecyclerView mRv_client_list;
    /**
     * Backing list handed to the adapter in bindViews; it is changed in place and followed by
     * notifyDataSetChanged, so replacing the reference would leave the adapter drawing the old
     * list.
     */
    private ArrayList<AddMachineRecordBean> clientListBeans = new ArrayList<>();
    private IncreasesMachineRecordsAdapter myClientListAdapter;

    /**
     * Left inset of the search bar in dp, from 14 to 44, recomputed on each app bar offset before
     * conversion to pixels.
     */
    private int leftMargin = 0;
    private int rightMargin = 0;

    private RelativeLayout mRl_client_list_title;
    private RelativeLayout mRl_client_list_search;
    private ImageView mIv_client_back;

    /**
     * Pixel height of 44dp, set in bindViews; half of it is the scroll over which the search bar's
     * left inset grows.
     */
    private int verticalScrollDistance = 0;
    private TextView mTv_client_list_title;
    private ImageView mIv_client_list_leader;
    /**
     * pageNo is 1-based and is advanced before a load-more request; setListData clears the list
     * only when it is 1, and steps it back when a load-more answer is null.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Tells setListData whether the pending answer belongs to a load-more (true) or to a first
     * load, refresh or search.
     */
    private boolean isLoadMore = false;
    /**
     * The search term of the list shown, sent again with each load-more; refresh clears it.
     */
    private String searchKey = "";
    private SmartRefreshLayout srl_list;

    /**
     * Client read from the intent in initData; every request uses its id, so it must be set before
     * any refresh, load-more or search.
     */
    MyClientListBean clientListBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph with a module holding this activity as the contract's view,
        // then fills mPresenter, which initData relies on.
        DaggerIncreasesMachineRecordsComponent
                .builder()
                .appComponent(appComponent)
                .increasesMachineRecordsModule(new IncreasesMachineRecordsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_increases_machine_records;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        // The extra must be present: a missing one leaves clientListBean null, and the getId call
        // below then throws.
        clientListBean = (MyClientListBean) getIntent().getSerializableExtra("client_detail_data");

        // First page with no search term; isLoadMore is still false, so the answer replaces the
        // list.
        mPresenter.getAddMachineRecord(clientListBean.getId() + "", "", pageNo + "", pageSize + "");

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.et_client_search://搜索

                // Tapping the field while a search chip is visible hides the chip and restores the
                // hint so a new term can be typed.
                if (mRl_search_delete.getVisibility() == View.VISIBLE) {
                    mRl_search_delete.setVisibility(View.GONE);
                    mEt_client_search.setHint("请输入商户姓名");
                }

                break;
            case R.id.rl_search_delete://清空搜索

                mRl_search_delete.setVisibility(View.GONE);
                mTv_search_content.setText("");
                mEt_client_search.setHint("请输入商户姓名");


                break;


            default:
                break;
        }
    }


    private void bindViews() {
        mAb_client_list = (AppBarLayout) findViewById(R.id.ab_client_list);
        mCtl_client_list = (CollapsingToolbarLayout) findViewById(R.id.ctl_client_list);

        mRv_client_list = findViewById(R.id.recyclerView);
        mRv_client_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares clientListBeans rather than holding its own copy.
        myClientListAdapter = new IncreasesMachineRecordsAdapter(R.layout.item_add_machine_record, clientListBeans);

        // view_client_list_empty is shown when there are no rows, and view_header_empty_list sits
        // above the rows as a header.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_header_empty_list, null);
        View notDataEmptyView = LayoutInflater.from(this).inflate(R.layout.view_client_list_empty, null);
        myClientListAdapter.setEmptyView(notDataEmptyView);
        myClientListAdapter.setHeaderView(emptyView);
        mRv_client_list.setAdapter(myClientListAdapter);

        // A tap on an item's rl_partner_root opens the client detail route, passing that row's
        // AddMachineRecordBean under the same extra key this activity reads.
        myClientListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AddMachineRecordBean bean = clientListBeans.get(position);
            switch (view.getId()) {
                case R.id.rl_partner_root:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("client_detail_data", bean);
                    startActivity("/activity/my_client_detail", bundle);
                    break;
            }
        });

        srl_list = findViewById(R.id.srl_list);
        // Content cannot be touched while a refresh runs, so rows are not tapped while the list is
        // about to be cleared.
        srl_list.setDisableContentWhenRefresh(true);
        srl_list.setOnRefreshListener(refreshLayout -> {
            // Refresh drops any search term and reloads page 1 unfiltered; setListData then clears
            // the old rows because pageNo is 1.
            pageNo = 1;
            isLoadMore = false;
            searchKey = "";
            mPresenter.getAddMachineRecord(clientListBean.getId() + "", "", pageNo + "", pageSize + "");
        });
        srl_list.setOnLoadMoreListener(refreshLayout -> {
            // pageNo is raised before the request, and setListData lowers it again if the answer
            // is null. The current searchKey is sent so that later pages follow the same search.
            pageNo = pageNo + 1;
            isLoadMore = true;
            mPresenter.getAddMachineRecord(clientListBean.getId() + "", searchKey, pageNo + "", pageSize + "");
        });

        this.mRl_client_list_title = (RelativeLayout) findViewById(R.id.rl_client_list_title);
        this.mRl_client_list_search = (RelativeLayout) findViewById(R.id.rl_client_list_search);
        this.mIv_search_icon = (ImageView) findViewById(R.id.iv_search_icon);
        this.mEt_client_search = (EditText) findViewById(R.id.et_client_search);
        //设置点击监听
        mEt_client_search.setOnClickListener(this);
        // Only the keyboard's search action is consumed; any other action returns false so the
        // system handles it.
        mEt_client_search.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    //点击搜索

                    searchClient();
                    return true;

            }
            return false;
        });

        this.mRl_search_delete = (RelativeLayout) findViewById(R.id.rl_search_delete);
        mRl_search_delete.setOnClickListener(this);
        this.mTv_search_content = (TextView) findViewById(R.id.tv_search_content);
        this.mIv_client_back = (ImageView) findViewById(R.id.iv_client_back);

        mIv_client_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });

        this.mTv_client_list_title = (TextView) findViewById(R.id.tv_client_list_title);
        this.mIv_client_list_leader = (ImageView) findViewById(R.id.iv_client_list_leader);
        mIv_client_list_leader.setOnClickListener(this);

        //布局参数
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRl_client_list_search.getLayoutParams();
        RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) mTv_client_list_title.getLayoutParams();
        // 44dp in pixels, for example 132 at a density of 3; the listener below uses half of it,
        // 66.
        verticalScrollDistance = ArmsUtils.dip2px(this, 44);

        AppBarLayout.LayoutParams appBarLayoutParam = (AppBarLayout.LayoutParams) mCtl_client_list.getLayoutParams();
        CoordinatorLayout.LayoutParams appBarParam = (CoordinatorLayout.LayoutParams) mAb_client_list.getLayoutParams();
        FrameLayout.LayoutParams titleParam = (FrameLayout.LayoutParams) mRl_client_list_title.getLayoutParams();

        // From API 20 up, the app bar and the collapsing toolbar are made taller by the status bar
        // height and the title row is pushed below the status bar; on older versions the inflated
        // heights stay.
        if (Build.VERSION.SDK_INT > 19) {
            appBarParam.height = ArmsUtils.dip2px(this, 100) + BarUtils.getStatusBarHeight();

            appBarLayoutParam.height = ArmsUtils.dip2px(this, 88) + BarUtils.getStatusBarHeight();
            titleParam.topMargin = BarUtils.getStatusBarHeight();
            mAb_client_list.setLayoutParams(appBarParam);
            mCtl_client_list.setLayoutParams(appBarLayoutParam);
            mRl_client_list_title.setLayoutParams(titleParam);
        }
        LogUtils.debugInfo("将要移动的距离为：" + (verticalScrollDistance));
        // AppBarLayout reports i as 0 when fully expanded and as a negative value while it
        // collapses, so each margin here adds i to move views up.
        onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                LogUtils.debugInfo("滑动的距离为：" + i);
                /*修改标题的margin*/
                if (titleLayoutParams.topMargin != i) {
                    titleLayoutParams.setMargins(0, i, 0, 0);
                    mTv_client_list_title.setLayoutParams(titleLayoutParams);
                }

                // Worked example with a half distance of 66px: i = -33 gives 33/66*30+14 = 29dp of
                // left inset, i = -66 gives 44dp, and past that the else branch holds 44dp. The
                // top margin is 52dp plus i, so the bar rises with the app bar.
                if (Math.abs(i) <= (verticalScrollDistance / 2)) {
                    /*当滑动的距离不足移动距离的一半时,*/
                    /*两边留白距离从14DP渐变到44dp*/
                    leftMargin = (int) ((float) Math.abs(i) / (verticalScrollDistance / 2) * 30 + 14);
                    layoutParams.setMargins(ArmsUtils.dip2px(IncreasesMachineRecordsActivity.this, leftMargin), ArmsUtils.dip2px(IncreasesMachineRecordsActivity.this, 52) + i, ArmsUtils.dip2px(IncreasesMachineRecordsActivity.this, 14), 0);
                } else {
                    //移动超过一半，保持不变
                    layoutParams.setMargins(ArmsUtils.dip2px(IncreasesMachineRecordsActivity.this, 44), ArmsUtils.dip2px(IncreasesMachineRecordsActivity.this, 52) + i, ArmsUtils.dip2px(IncreasesMachineRecordsActivity.this, 14), 0);
                }

            }
        };
        mAb_client_list.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;

    /*搜索*/
    private void searchClient() {
        String searchContent = mEt_client_search.getText().toString();
        // An empty term is refused with a toast, and no request is sent.
        if (TextUtils.isEmpty(searchContent)) {
            TipUtils.makeText(this, "搜索内容不能为空！");
            return;
        }
        // Closes the soft keyboard for the focused view before the list reloads.
        InputUtils.closeInput(this, getCurrentFocus());
        /*展示搜索展示框*/
        /**加载界面*/
        mTv_search_content.setText(searchContent);
        mRl_search_delete.setVisibility(View.VISIBLE);
        // The typed term moves from the edit field into the chip, and the field's text and hint
        // are cleared so that only the chip shows it.
        mEt_client_search.setText("");/*不展示内容*/
        mEt_client_search.setHint("");
        // A search restarts at page 1 and stores the term in searchKey so that load-more keeps it.
        pageNo = 1;
        searchKey = searchContent;
        mPresenter.getAddMachineRecord(clientListBean.getId() + "", searchContent, pageNo + "", pageSize + "");


    }


    @Override
    public void setListData(List<AddMachineRecordBean> list) {
        // Whichever indicator the request started is finished, even when list is null, so the
        // spinner stops.
        if (isLoadMore) {
            srl_list.finishLoadMore();
        } else {
            srl_list.finishRefresh();
        }
        if (list == null) {
            // A page that did not arrive is asked for again by the next load-more.
            if (isLoadMore && pageNo > 1) {
                pageNo = pageNo - 1;
            }
            return;
        }
        // Page 1 (first load, refresh or search) replaces the rows; any later page is appended.
        if (this.pageNo == 1) {
            clientListBeans.clear();
        }
        clientListBeans.addAll(list);
        myClientListAdapter.notifyDataSetChanged();
    }
}
