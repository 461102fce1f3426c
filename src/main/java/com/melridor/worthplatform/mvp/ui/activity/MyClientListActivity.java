/*
 * Shows a paged list of merchant records from the presenter, with a collapsing app bar whose title
 * and search box move as it collapses. Each query change (tapping a sort column, choosing a type
 * in the popup, searching, clearing a search, pull-to-refresh or load-more) sets the shared fields
 * pageNo, showType, orderWay, bussType and name, then calls mPresenter.getMyBusinessList with
 * them. The presenter answers through setListData, which either replaces or appends to
 * clientListBeans depending on its count argument. initData runs bindViews before the first
 * request, because onViewClick, setOrderType and setListData use the views, popup and adapter that
 * bindViews creates.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.melridor.worthplatform.di.component.DaggerMyClientListComponent;
import com.melridor.worthplatform.di.module.MyClientListModule;
import com.melridor.worthplatform.mvp.contract.MyClientListContract;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;
import com.melridor.worthplatform.mvp.presenter.MyClientListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyClientListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class MyClientListActivity extends MyBaseActivity<MyClientListPresenter> implements MyClientListContract.View {
    private TextView count;
    /**
     * Backing list given to the adapter constructor. setListData changes it in place and then
     * calls notifyDataSetChanged, and the item click handler reads rows from it by position.
     */
    private ArrayList<MyClientListBean> clientListBeans = new ArrayList<>();
    private MyClientListAdapter myClientListAdapter;
    private LinearLayout rl_current_month_deal, rl_input_time;
    private RelativeLayout rl_type;
    private ImageView iv_current_month_deal, iv_input_time;
    private EasyPopup mCirclePop;
    private LinearLayout ll_pop_dq;
    private TextView mTv_pop_increase_recommend_up, mTv_pop_increase_custom_down, mTv_pop_increase_recommend_down, tv_pop_dq;
    private LinearLayout mLl_pop_increase_recommend_up, mLl_pop_increase_custom_down, mLl_pop_increase_recommend_down;
    private AppBarLayout mAb_client_list;
    private CollapsingToolbarLayout mCtl_client_list;
    private RecyclerView mRv_client_list;

    /**
     * verticalScrollDistance is set in bindViews to 44dp in pixels. leftMargin is a dp value
     * recomputed by the app bar offset listener.
     */
    private int leftMargin = 0, rightMargin = 0, verticalScrollDistance = 0;
    private RelativeLayout mRl_client_list_title, mRl_client_list_search, mRl_search_delete, mRl_rank_root;
    private ImageView mIv_search_icon, mIv_client_back, mIv_client_list_leader, mIv_rank_nav_condition;
    private EditText mEt_client_search;
    private TextView mTv_search_content, mTv_client_list_title, tv_type;
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    private SmartRefreshLayout srl_list;
    /**
     * The active search term, sent as the second request argument. Empty means no name filter, and
     * it stays set until rl_search_delete is tapped, so sorting, filtering and refreshing keep the
     * search.
     */
    String name="";
    /**
     * Type filter sent with every request. "" marks the custom_down popup entry as selected, and
     * "1", "2" and "3" mark the other three entries, as setOrderType shows.
     */
    private String bussType = "";
    /**
     * Active sort column, sent as a string: 1 is the current-month column and 2 the input-time
     * column.
     */
    private int showType = 1;
    /**
     * orderWay is the direction actually sent. Each column keeps its own direction, which
     * setOrderType copies into orderWay for the active column.
     */
    private String orderWay = "ASC", currentMonthOrderWay = "ASC", inputTimeOrderWay = "ASC";
    /**
     * 1-based page index. It is reset to 1 on every query change and only advanced by load-more.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Set true by the load-more listener and false by the pull-to-refresh listener. setListData
     * reads it to choose which indicator to stop and whether to roll back pageNo.
     */
    private boolean isLoadMore = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) fills mPresenter, which every request in this class goes through.
        DaggerMyClientListComponent
                .builder()
                .appComponent(appComponent)
                .myClientListModule(new MyClientListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_client_list;
    }

    @Override
    public void onViewClick(View view) {
        // Handles every view registered with setOnClickListener(this) in bindViews, including the
        // popup entries.
        switch (view.getId()) {
            // Example: on the first tap, currentMonthOrderWay goes from "ASC" to "DESC" and shows
            // btn_up. setOrderType then copies "DESC" into orderWay and requests page 1 sorted by
            // column 1.
            case R.id.rl_current_month_deal:
                pageNo=1;
                showType=1;
                if (currentMonthOrderWay.equals("ASC")) {
                    currentMonthOrderWay = "DESC";
                    iv_current_month_deal.setImageResource(R.mipmap.btn_up);
                } else {
                    currentMonthOrderWay = "ASC";
                    iv_current_month_deal.setImageResource(R.mipmap.btn_down);
                }
                setOrderType();
                break;
            // Same toggle for column 2. Because the directions are kept separately, going back to
            // a column resumes that column's last direction rather than the other column's.
            case R.id.rl_input_time:
                pageNo=1;
                showType=2;
                if (inputTimeOrderWay.equals("ASC")) {
                    inputTimeOrderWay = "DESC";
                    iv_input_time.setImageResource(R.mipmap.btn_up);
                } else {
                    inputTimeOrderWay = "ASC";
                    iv_input_time.setImageResource(R.mipmap.btn_down);
                }
                setOrderType();
                break;
            case R.id.rl_type:
                clickType(view);
                break;
            // The four popup entries only set bussType. setOrderType then updates the selection
            // marks and label, sends a page-1 request and closes the popup.
            case R.id.ll_pop_increase_recommend_up:
                pageNo=1;
                bussType = "2";
                setOrderType();
                break;
            case R.id.ll_pop_increase_recommend_down:
                pageNo=1;
                bussType = "1";
                setOrderType();
                break;
            case R.id.ll_pop_increase_custom_down:
                pageNo=1;
                bussType = "";
                setOrderType();
                break;
            case R.id.ll_pop_dq:
                pageNo=1;
                bussType = "3";
                setOrderType();
                break;

            case R.id.iv_client_back:
                finish();
                break;
            case R.id.iv_client_list_leader:
                startActivity("/activity/leader_board");
                break;
            // Clears the search term and restores the hint, then reloads page 1 with the current
            // type, column and the last orderWay.
            case R.id.rl_search_delete:
                pageNo=1;
                mRl_search_delete.setVisibility(View.GONE);
                mTv_search_content.setText("");
                name="";
                mEt_client_search.setHint("\u8bf7\u8f93\u5165\u5546\u6237\u59d3\u540d");
                mPresenter.getMyBusinessList("",name,bussType,""+showType,orderWay,pageNo,pageSize);
                break;

            // Tapping the field while the search chip is showing hides the chip and restores the
            // hint. name is left unchanged, so later requests still filter by it.
            case R.id.et_client_search:
                if (mRl_search_delete.getVisibility() == View.VISIBLE) {
                    mRl_search_delete.setVisibility(View.GONE);
                    mEt_client_search.setHint("\u8bf7\u8f93\u5165\u5546\u6237\u59d3\u540d");
                }
                break;

        }
    }

    /**
     * Finds and wires every view, builds the type popup and the list adapter, sizes the app bar to
     * the status bar and installs the collapse listener. It runs once, from initData.
     */
    private void bindViews(){
        count= (TextView) findViewById(R.id.count);
        mAb_client_list = (AppBarLayout) findViewById(R.id.ab_client_list);
        mCtl_client_list = (CollapsingToolbarLayout) findViewById(R.id.ctl_client_list);

        mRl_rank_root = (RelativeLayout) findViewById(R.id.rl_rank_root);
        rl_type = (RelativeLayout) findViewById(R.id.rl_type);
        rl_type.setOnClickListener(this);
        mIv_rank_nav_condition = (ImageView) findViewById(R.id.iv_rank_nav_condition);
        tv_type = (TextView) findViewById(R.id.tv_type);
        // 弹出窗
        mCirclePop = new EasyPopup(this)
                .setContentView(R.layout.popup_view_client_list)
                .setFocusAndOutsideEnable(true)
                .createPopup();
        // The popup entries live in the popup's own layout, so they are looked up through
        // mCirclePop.getView rather than findViewById.
        mLl_pop_increase_recommend_up = (LinearLayout) mCirclePop.getView(R.id.ll_pop_increase_recommend_up);
        mLl_pop_increase_recommend_up.setOnClickListener(this);
        mLl_pop_increase_recommend_down = (LinearLayout) mCirclePop.getView(R.id.ll_pop_increase_recommend_down);
        mLl_pop_increase_recommend_down.setOnClickListener(this);
        mLl_pop_increase_custom_down = (LinearLayout) mCirclePop.getView(R.id.ll_pop_increase_custom_down);
        mLl_pop_increase_custom_down.setOnClickListener(this);
        ll_pop_dq = (LinearLayout) mCirclePop.getView(R.id.ll_pop_dq);
        ll_pop_dq.setOnClickListener(this);
        mTv_pop_increase_recommend_up = (TextView) mCirclePop.getView(R.id.tv_pop_increase_recommend_up);
        mTv_pop_increase_recommend_down = (TextView) mCirclePop.getView(R.id.tv_pop_increase_recommend_down);
        mTv_pop_increase_custom_down = (TextView) mCirclePop.getView(R.id.tv_pop_increase_custom_down);
        tv_pop_dq = (TextView) mCirclePop.getView(R.id.tv_pop_dq);
        // Marks the "all" entry as selected at start, matching the initial empty bussType.
        mTv_pop_increase_custom_down.setSelected(TextUtils.isEmpty(bussType));

        rl_current_month_deal = (LinearLayout) findViewById(R.id.rl_current_month_deal);
        rl_current_month_deal.setOnClickListener(this);
        iv_current_month_deal = (ImageView) findViewById(R.id.iv_current_month_deal);
        rl_input_time = (LinearLayout) findViewById(R.id.rl_input_time);
        rl_input_time.setOnClickListener(this);
        iv_input_time = (ImageView) findViewById(R.id.iv_input_time);
        //配置商户列表
        mRv_client_list = (RecyclerView) findViewById(R.id.rv_client_list);
        mRv_client_list.setLayoutManager(new LinearLayoutManager(this));

        // clientListBeans is empty at this point and is filled by setListData.
        myClientListAdapter = new MyClientListAdapter(R.layout.item_partner_list_new, clientListBeans);

        View headerView = LayoutInflater.from(this).inflate(R.layout.view_header_empty_list, null);
        View emptyList = LayoutInflater.from(this).inflate(R.layout.view_client_list_empty, null);
        myClientListAdapter.setEmptyView(emptyList);
        myClientListAdapter.setHeaderView(headerView);

        mRv_client_list.setAdapter(myClientListAdapter);
        // Only taps on rl_partner_root react. They open the detail screen with the tapped bean as
        // a Serializable extra under "client_detail_data".
        myClientListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyClientListBean clientListBean = clientListBeans.get(position);
            switch (view.getId()) {
                case R.id.rl_partner_root:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("client_detail_data", clientListBean);
                    startActivity("/activity/my_client_detail", bundle);
                    break;
            }
        });

        srl_list= (SmartRefreshLayout) findViewById(R.id.srl_list);
        srl_list.setDisableContentWhenRefresh(true);//如果正在刷新或加载，则忽略內容拖动
        //下拉刷新
        srl_list.setOnRefreshListener(refreshLayout -> {
            // A refresh always restarts from page 1, so the reply replaces the list.
            pageNo=1;
            isLoadMore=false;
            mPresenter.getMyBusinessList("",name,bussType,""+showType,orderWay,pageNo,pageSize);
        });
        //上拉加载更多
        srl_list.setOnLoadMoreListener(refreshLayout -> {
            // pageNo is advanced before the request and rolled back in setListData if the request
            // fails.
            pageNo++;
            isLoadMore=true;
            mPresenter.getMyBusinessList("",name,bussType,""+showType,orderWay,pageNo,pageSize);
        });

        mRl_client_list_title = (RelativeLayout) findViewById(R.id.rl_client_list_title);

        mRl_client_list_search = (RelativeLayout) findViewById(R.id.rl_client_list_search);

        mIv_search_icon = (ImageView) findViewById(R.id.iv_search_icon);

        mEt_client_search = (EditText) findViewById(R.id.et_client_search);
        mEt_client_search.setOnClickListener(this);
        mEt_client_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchClient();
                return true;
            }
            return false;
        });

        mRl_search_delete = (RelativeLayout) findViewById(R.id.rl_search_delete);
        mRl_search_delete.setOnClickListener(this);
        mTv_search_content = (TextView) findViewById(R.id.tv_search_content);

        mIv_client_back = (ImageView) findViewById(R.id.iv_client_back);
        mIv_client_back.setOnClickListener(this);
        mTv_client_list_title = (TextView) findViewById(R.id.tv_client_list_title);

        mIv_client_list_leader = (ImageView) findViewById(R.id.iv_client_list_leader);
        mIv_client_list_leader.setOnClickListener(this);

        RelativeLayout.LayoutParams rl_client_list_search_LayoutParams = (RelativeLayout.LayoutParams) mRl_client_list_search.getLayoutParams();
        RelativeLayout.LayoutParams tv_client_list_title_RelativeParams = (RelativeLayout.LayoutParams) mTv_client_list_title.getLayoutParams();

        // 44dp converted to pixels. The offset listener uses half of it as the collapse range over
        // which the search box slides right.
        verticalScrollDistance = ArmsUtils.dip2px(this, 44F);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) mCtl_client_list.getLayoutParams();
        CoordinatorLayout.LayoutParams layoutParams1 = (CoordinatorLayout.LayoutParams) mAb_client_list.getLayoutParams();

        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) mRl_client_list_title.getLayoutParams();
        // Above KitKat, the status bar height is added to the app bar (136dp), the collapsing
        // toolbar (88dp) and the title bar's top margin. On older versions the layout sizes stay
        // as inflated.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            layoutParams1.height = ArmsUtils.dip2px(this, 136F) + BarUtils.getStatusBarHeight();
            layoutParams.height = ArmsUtils.dip2px(this, 88F) + BarUtils.getStatusBarHeight();
            layoutParams2.topMargin = BarUtils.getStatusBarHeight();

            mAb_client_list.setLayoutParams(layoutParams1);
            mCtl_client_list.setLayoutParams(layoutParams);
            mRl_client_list_title.setLayoutParams(layoutParams2);
        }

        LogUtils.debugInfo("\u5c06\u8981\u79fb\u52a8\u7684\u8ddd\u79bb\u4e3a\uff1a" + verticalScrollDistance);

        // verticalOffset is 0 when the bar is fully expanded and becomes more negative as it
        // collapses.
        onOffsetChangedListener = (appBarLayout, verticalOffset) -> {
            LogUtils.debugInfo("\u6ed1\u52a8\u7684\u8ddd\u79bb\u4e3a\uff1a" + verticalOffset);

            // Moves the title up by the same amount as the collapse, resetting the layout params
            // only when the offset changed.
            if (tv_client_list_title_RelativeParams.topMargin != verticalOffset) {
                tv_client_list_title_RelativeParams.setMargins(0, verticalOffset, 0, 0);
                mTv_client_list_title.setLayoutParams(tv_client_list_title_RelativeParams);
            }

            // Example with verticalScrollDistance 132px: half is 66 (integer division). An offset
            // of -33 gives leftMargin 14 + 33/66*30 = 29dp, and -66 gives 44dp, which equals the
            // fixed margin used past that point. The top margin is 52dp in pixels plus the
            // negative offset.
            if (Math.abs(verticalOffset) <= verticalScrollDistance / 2) {
                leftMargin = (int) (14.0F + (Math.abs(verticalOffset) / ((float) (verticalScrollDistance / 2)) * 30F));
                rl_client_list_search_LayoutParams.setMargins(ArmsUtils.dip2px(this, leftMargin), ArmsUtils.dip2px(this, 52F) + verticalOffset, ArmsUtils.dip2px(this, 14F), 0);
            } else {
                rl_client_list_search_LayoutParams.setMargins(ArmsUtils.dip2px(this, 44F), ArmsUtils.dip2px(this, 52F) + verticalOffset, ArmsUtils.dip2px(this, 14F), 0);
            }
        };
        mAb_client_list.addOnOffsetChangedListener(onOffsetChangedListener);
    }

    /**
     * 搜索商户
     */
    private void searchClient() {
        // Runs when the keyboard's search action is pressed on mEt_client_search.
        String clientName = mEt_client_search.getText().toString();
        // An empty field shows a tip and sends no request.
        if (TextUtils.isEmpty(clientName)) {
            TipUtils.makeText(this, "\u641c\u7d22\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            return;
        }

        InputUtils.closeInput(this, getCurrentFocus());

        // Stores the term so later requests keep it, shows it in the delete chip, and empties the
        // field and its hint.
        name = clientName;
        mTv_search_content.setText(clientName);
        mRl_search_delete.setVisibility(View.VISIBLE);
        mEt_client_search.setText("");
        mEt_client_search.setHint("");

        // Starts again from the first page so the reply replaces the current list.
        pageNo = 1;
        mPresenter.getMyBusinessList("",clientName, bussType, showType + "",orderWay, pageNo, pageSize);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        // First load: page 1, no name, all types, column 1, orderWay "ASC".
        mPresenter.getMyBusinessList("","",bussType, showType + "",orderWay, pageNo, pageSize);
    }

    /**
     * Shared by the sort headers and the popup entries. It syncs the popup marks and the tv_type
     * label with bussType, copies the active column's direction into orderWay, sends a request
     * with the current pageNo and closes the popup.
     */
    private void setOrderType() {
        mTv_pop_increase_custom_down.setSelected(TextUtils.isEmpty(bussType));
        mTv_pop_increase_recommend_down.setSelected(bussType.equals("1"));
        mTv_pop_increase_recommend_up.setSelected(bussType.equals("2"));
        tv_pop_dq.setSelected(bussType.equals("3"));

        // Any bussType other than "1", "2" or "3", including "", falls through to the last label.
        if (bussType.equals("1")) tv_type.setText("MPOS\u5546\u6237");
        else if (bussType.equals("2")) tv_type.setText("\u65fa\u94fa\u5546\u6237");
        else if (bussType.equals("3")) tv_type.setText("\u7535\u7b7e\u5546\u6237");
        else tv_type.setText("\u5168\u90e8\u5546\u6237");

        // A showType other than 1 or 2 leaves orderWay as it was.
        switch (showType) {
            case 1:
                orderWay = currentMonthOrderWay;
                break;
            case 2:
                orderWay = inputTimeOrderWay;
                break;
            default:
                break;
        }

        // Passes the current name, so any active search is kept in this request.
        mPresenter.getMyBusinessList("",name,bussType, showType + "",orderWay, pageNo, pageSize);
        mCirclePop.dismiss();
    }

    /**
     * 点击商户种类
     */

    private void clickType(View view) {
        //获取rank 相对于 屏幕顶端的距离
        int rankTop = (int) mRl_rank_root.getY();

        // Both measured positions are only logged. The popup is anchored to the tapped view and
        // shifted up 16dp.
        Log.d("clientList", "Rank left: " + (int) mIv_rank_nav_condition.getX());
        Log.d("clientList", "Rank top: " + rankTop);

        //显示 PopupWindow 控制在图标下的偏移
        mCirclePop.showAsDropDown(view,0,ArmsUtils.dip2px(this,-16f));
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setListData(List<MyClientListBean> list, String total, int count) {
        // Stops the indicator that matches the request that was last started through a listener.
        if (isLoadMore) {
            srl_list.finishLoadMore();
        } else {
            srl_list.finishRefresh();
        }
        // A null list means the request failed. A failed load-more undoes its pageNo++ so the next
        // load-more asks for the same page, and the pageNo > 1 check keeps pageNo from going below
        // 1.
        if (list == null) {
            if (isLoadMore && pageNo > 1) {
                pageNo--;
            }
            return;
        }
        // total is parsed as a double and truncated, e.g. "25.0" shows 25. A non-numeric total
        // makes Double.valueOf throw NumberFormatException.
        this.count.setText("\u5171"+Double.valueOf(total).intValue()+"\u6237");

        //count == 1 时替换列表，否则追加
        if (count == 1) {
            // With count 1, an empty reply clears every row.
            clientListBeans.clear();
            clientListBeans.addAll(list);
            myClientListAdapter.notifyDataSetChanged();
        } else {
            clientListBeans.addAll(list);
            myClientListAdapter.notifyDataSetChanged();
        }
    }


}
