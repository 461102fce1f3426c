/*
 * Shows a paged, sortable list of partners inside a collapsing app bar, filtered by month view and
 * an optional name search. initData binds the views and loads page 1. Every filter change goes
 * through setOrderType, which resets paging and reloads page 1: the month popup, the sort popup,
 * the direction toggle, the drawer's Done button and clearing the search. Pull-to-refresh and
 * load-more call the presenter directly. The presenter answers through setPartnerDataList, which
 * replaces the shared list for page 1 and appends to it for later pages. Together, showType,
 * orderType, order, name and pageNo define the current query and must stay in step.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.melridor.worthplatform.di.component.DaggerMyPartnerListComponent;
import com.melridor.worthplatform.di.module.MyPartnerListModule;
import com.melridor.worthplatform.mvp.contract.MyPartnerListContract;
import com.melridor.worthplatform.mvp.model.entity.MyPartnerListBean;
import com.melridor.worthplatform.mvp.presenter.MyPartnerListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyPartnerListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class MyPartnerListActivity extends MyBaseActivity<MyPartnerListPresenter> implements MyPartnerListContract.View, View.OnClickListener {

    /**
     * Search-bar left and right margins in dp. The app-bar listener recomputes them only while the
     * offset is under 80, and they keep their last value between callbacks.
     */
    private int leftMargin = 0;

    private int rightMargin = 0;

    private AppBarLayout mAb_partner_list;

    /**
     * Even values (0, 2) go with order true and odd values (1, 3) with order false. The direction
     * toggle swaps within a pair, 0 with 1 and 2 with 3, so the chosen metric is kept while the
     * direction flips.
     */
    private int orderType = 2;//0、1 商户数排序  2、3 交易额排序

    /**
     * Month popup; choosing one of its entries sets showType and reloads.
     */
    private EasyPopup mCirclePop;
    private RelativeLayout mRl_rank;
    private RelativeLayout mRl_rank_root;
    private ImageView mIv_rank_nav_condition;
    private TextView mTv_rank;

    /**
     * Sort-metric popup; choosing merchant count or transaction amount sets orderType according to
     * the current direction.
     */
    private EasyPopup mCirclePop2;
    private RelativeLayout mRlRank2;
    private TextView mTvRank2;


    private TextView mTv_pop_increase_recommend_down;
    private TextView mTv_pop_increase_recommend_up;
    private TextView mTv_pop_increase_custom_down;

    private LinearLayout mLl_pop_increase_recommend_up;
    private LinearLayout mLl_pop_increase_recommend_down;
    private LinearLayout mLl_pop_increase_custom_down;

    private TextView mTv_pop_increase_recommend_down_2;
    private TextView mTv_pop_increase_recommend_up_2;

    private LinearLayout mLl_pop_increase_recommend_up_2;
    private LinearLayout mLl_pop_increase_recommend_down_2;

    /**
     * Backs the adapter. It is changed in place and the adapter is notified afterwards, so it must
     * not be swapped for another list object.
     */
    private List<MyPartnerListBean> partnerListBeanList = new ArrayList<>();

    private MyPartnerListAdapter myPartnerListAdapter;
    private RecyclerView mRv_partner_list;
    private SmartRefreshLayout srl_list;

    private RelativeLayout mRl_partner_list_title;
    private ImageView mIv_partner_back;
    private TextView mTv_partner_list_title;
    private RelativeLayout mRl_partner_list_search;
    private RelativeLayout mRl_search_delete;
    private EditText mEt_partner_search;
    private View mView_partner_search;
    private TextView mTv_search_content;
    private ImageView mIv_partner_list_filter;
    private ImageView mIv_partner_list_filter_dot;
    private ImageView mIv_partner_list_leader;
    private ImageView mIv_rank_condition;
    private ImageView mIv_search_icon;
    private DrawerLayout mDl_partner_list;
    /** 右侧菜单栏根布局 */
    private RelativeLayout mRl_right_menu_root;
    /** 重置按钮 */
    private TextView mTv_filter_reset;
    /** 数量区间标题 */
    private TextView mTv_machine_between_num_title;
    /** 数量区间最小值输入 */
    private EditText mEt_start_machine_number;
    /** 数量区间最大值输入 */
    private EditText mEt_end_machine_number;

    private RelativeLayout mMain_right_drawer_layout;

    private TextView mTv_filter_done;

    /**
     * pageNo is only advanced by load-more and reset to 1 by pull-to-refresh, searches and
     * setOrderType.
     */
    private int pageNo = 1;
    /**
     * Rows requested per page, sent with every request.
     */
    private int pageSize = 10;
    /**
     * Tells setPartnerDataList whether a failed (null) response came from a load-more, in which
     * case pageNo is rolled back.
     */
    private boolean isLoadMore = false;

    /** 0 本月 1 上月 2 累计  主要用作选择本月或上月或累计 */
    private int showType = 0;

    private boolean order = true;//true表示正序false表示倒序

    String partnerMonth;//展示的月份

    /**
     * Set by setMoneyAndName from the drawer's range inputs; null leaves that bound of the range
     * open.
     */
    Integer minCount;//最小数量
    Integer maxCount;//最大数量
    /**
     * setMoneyAndName reads this back from the search label on every setOrderType call, so reloads
     * search for the label text, not the edit box.
     */
    String name;//伙伴姓名


    /**
     * The Dagger component built here fills mPresenter through inject, passing this activity to
     * the module as the view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyPartnerListComponent
                .builder()
                .appComponent(appComponent)
                .myPartnerListModule(new MyPartnerListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_partner_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        // First load uses an empty name, the this-month view and transaction-amount sort, and asks
        // for page 1, which matches pageNo's starting value.
        mPresenter.getPartnerList("",showType, orderType, 1, pageSize);


    }

    private void bindViews() {
        mDl_partner_list = findViewById(R.id.dl_partner_list);
        mAb_partner_list = findViewById(R.id.ab_partner_list);
        mRl_rank_root = findViewById(R.id.rl_rank_root);
        mRl_rank = findViewById(R.id.rl_rank);
        mRl_rank.setOnClickListener(this);
        mIv_rank_nav_condition = findViewById(R.id.iv_rank_nav_condition);
        mTv_rank = findViewById(R.id.tv_rank);


        mRlRank2 = findViewById(R.id.rl_rank_2);
        mRlRank2.setOnClickListener(this);

        mTvRank2 = findViewById(R.id.tv_rank_2);

        // The popup is sized to its content, with focus and outside touches enabled so a tap
        // outside can close it.
        mCirclePop = new EasyPopup(this)
                .setContentView(R.layout.popup_view_partner_list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFocusAndOutsideEnable(true)
                .createPopup();

        initPop2();





        mLl_pop_increase_custom_down = mCirclePop.getView(R.id.ll_pop_increase_custom_down);
        mLl_pop_increase_custom_down.setOnClickListener(this);
        mLl_pop_increase_recommend_up = mCirclePop.getView(R.id.ll_pop_increase_recommend_up);
        mLl_pop_increase_recommend_up.setOnClickListener(this);
        mLl_pop_increase_recommend_down = mCirclePop.getView(R.id.ll_pop_increase_recommend_down);
        mLl_pop_increase_recommend_down.setOnClickListener(this);


        mTv_pop_increase_custom_down = mCirclePop.getView(R.id.tv_pop_increase_custom_down);
        mTv_pop_increase_recommend_up = mCirclePop.getView(R.id.tv_pop_increase_recommend_up);
        mTv_pop_increase_recommend_down = mCirclePop.getView(R.id.tv_pop_increase_recommend_down);
        // Pre-selects the this-month entry to match the initial showType 0.
        mTv_pop_increase_recommend_down.setSelected(true);


        mIv_partner_list_filter = findViewById(R.id.iv_partner_list_filter);
        mIv_partner_list_filter.setOnClickListener(this);

        mRv_partner_list = findViewById(R.id.rv_partner_list);
        mRv_partner_list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives partnerListBeanList itself, which is why setPartnerDataList changes
        // that list rather than replacing it.
        myPartnerListAdapter = new MyPartnerListAdapter(R.layout.item_partner_list, partnerListBeanList);
        mRv_partner_list.setAdapter(myPartnerListAdapter);
        // Both views are inflated without a parent, so the layout params on their root elements
        // are not applied.
        View header = LayoutInflater.from(this).inflate(R.layout.view_header_empty_list, null);
        View view = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
        myPartnerListAdapter.setEmptyView(view);
        myPartnerListAdapter.setHeaderView(header);
        myPartnerListAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // The row is read at the position the adapter reports and sent to the detail screen as
            // a Serializable under "partner_detail_data".
            MyPartnerListBean myPartnerListBean = partnerListBeanList.get(position);
            if (view1.getId() == R.id.rl_partner_root) {
                //伙伴详情页面
                Bundle bundle = new Bundle();
                bundle.putSerializable("partner_detail_data",myPartnerListBean);
                startActivity("/activity/partner_detail",bundle);
            }
        });




        srl_list = findViewById(R.id.srl_list);
        // Content is disabled while refreshing, so the list can't be scrolled or tapped
        // mid-reload.
        srl_list.setDisableContentWhenRefresh(true);
        srl_list.setOnRefreshListener(refreshLayout -> {
            // A refresh keeps the current name, month view and sort but always asks for page 1,
            // then resets the paging state.
            mPresenter.getPartnerList(name,showType, orderType, 1, pageSize);
            pageNo = 1;
            isLoadMore = false;
        });
        srl_list.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and rolled back in setPartnerDataList if
            // the load-more fails.
            pageNo++;
            isLoadMore = true;
            mPresenter.getPartnerList(name,showType, orderType, pageNo, pageSize);

        });

        mRl_partner_list_title = findViewById(R.id.rl_partner_list_title);
        mRl_partner_list_search = findViewById(R.id.rl_partner_list_search);
        mIv_search_icon = findViewById(R.id.iv_search_icon);
        mEt_partner_search = findViewById(R.id.et_partner_search);
        mEt_partner_search.setOnClickListener(this);
        //点击键盘搜索
        mEt_partner_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchClient();
                return true;
            }
            return false;
        });
        mView_partner_search = findViewById(R.id.view_partner_search);
        mRl_search_delete = findViewById(R.id.rl_search_delete);
        mRl_search_delete.setOnClickListener(this);
        mTv_search_content = findViewById(R.id.tv_search_content);
        mIv_partner_back = findViewById(R.id.iv_partner_back);
        mIv_partner_back.setOnClickListener(this);
        mTv_partner_list_title = findViewById(R.id.tv_partner_list_title);
        mIv_partner_list_leader = findViewById(R.id.iv_partner_list_leader);
        mIv_partner_list_leader.setOnClickListener(this);

        RelativeLayout.LayoutParams searchParams = (RelativeLayout.LayoutParams) mRl_partner_list_search.getLayoutParams();
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) mTv_partner_list_title.getLayoutParams();


        // Ties the title and search bar to the app-bar offset i, which is 0 when expanded and
        // grows more negative as the bar collapses. The title's top margin tracks i directly, and
        // its params are only reassigned when the value actually changed.
        onOffsetChangedListener = (appBarLayout, i) -> {
            LogUtils.debugInfo("滑动的距离为：" + i);
            if (titleParams.topMargin != i) {
                titleParams.setMargins(0, i, 0, 0);
                mTv_partner_list_title.setLayoutParams(titleParams);
            }


            // The margins grow linearly with the scroll distance below 80. For i = -40 the ratio
            // is 0.5, giving left 0.5*30+14 = 29 and right 0.5*42+14 = 35; at i = 0 both are 14.
            if (Math.abs(i) < 80) {
                leftMargin = (int) ((Math.abs(i) / 80f) * 30f + 14f);
                rightMargin = (int) ((Math.abs(i) / 80f) * 42f + 14f);
            }

            LogUtils.debugInfo("左右间距为：" + leftMargin + "   " + rightMargin);
            // Past -80 the bar takes fixed margins of 44 and 56 dp, the limits the formula
            // approaches (14+30 and 14+42). The top margin is 50 dp plus i, so the bar rises with
            // the app bar.
            if (i < -80) {
                searchParams.setMargins(ArmsUtils.dip2px(this, 44), ArmsUtils.dip2px(this, 50) + i, ArmsUtils.dip2px(this, 56), 0);
            } else {
                searchParams.setMargins(ArmsUtils.dip2px(this, leftMargin), ArmsUtils.dip2px(this, 50) + i, ArmsUtils.dip2px(this, rightMargin), 0);
            }
        };

        mAb_partner_list.addOnOffsetChangedListener(onOffsetChangedListener);

        // Pushes the drawer panel down by the status bar height so it starts below the status bar.
        mMain_right_drawer_layout = findViewById(R.id.main_right_drawer_layout);
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) mMain_right_drawer_layout.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        mMain_right_drawer_layout.setLayoutParams(layoutParams);

        setDrawFitSystem();
        mRl_right_menu_root = findViewById(R.id.rl_right_menu_root);
        mTv_filter_reset = findViewById(R.id.tv_filter_reset);
        mTv_filter_reset.setOnClickListener(this);
        mTv_machine_between_num_title = findViewById(R.id.tv_machine_between_num_title);
        mEt_start_machine_number = findViewById(R.id.et_start_machine_number);
        mEt_end_machine_number = findViewById(R.id.et_end_machine_number);
        mTv_filter_done = findViewById(R.id.tv_filter_done);
        mTv_filter_done.setOnClickListener(this);
    }

    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;

    /**
     * Builds the sort popup, with its transaction-amount entry pre-selected to match the initial
     * orderType 2.
     */
    private void initPop2() {
        mCirclePop2 = new EasyPopup(this)
                .setContentView(R.layout.popup_view_partner_list_2)
                .setFocusAndOutsideEnable(true)
                .createPopup();

        mLl_pop_increase_recommend_up_2 = mCirclePop2.getView(R.id.ll_pop_increase_recommend_up_2);
        mLl_pop_increase_recommend_up_2.setOnClickListener(this);


        mLl_pop_increase_recommend_down_2 = mCirclePop2.getView(R.id.ll_pop_increase_recommend_down_2);
        mLl_pop_increase_recommend_down_2.setOnClickListener(this);


        mTv_pop_increase_recommend_up_2 = mCirclePop2.getView(R.id.tv_pop_increase_recommend_up_2);

        mTv_pop_increase_recommend_down_2 = mCirclePop2.getView(R.id.tv_pop_increase_recommend_down_2);
        mTv_pop_increase_recommend_down_2.setSelected(true);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.et_machine_search:
                if (mRl_search_delete.getVisibility() == View.VISIBLE) {
                    mRl_search_delete.setVisibility(View.GONE);
                    mEt_partner_search.setHint("请输入伙伴姓名");
                }
                break;
            case R.id.iv_partner_back:
                finish();
                break;
            case R.id.iv_partner_list_leader:
                startActivity("/activity/leader_board");
                break;
            // Clearing the search empties the label. setOrderType then reads that empty label back
            // into name, so the reload fetches the list without a name filter.
            case R.id.rl_search_delete:
                mRl_search_delete.setVisibility(View.GONE);
                mEt_partner_search.setHint("请输入伙伴姓名");
                mTv_search_content.setText("");
                name = "";
                setOrderType(orderType);
                break;
            // Reset only clears the range inputs and hides the keyboard; nothing reloads until
            // Done is pressed.
            case R.id.tv_filter_reset:
                //重置
                mEt_end_machine_number.setText("");
                mEt_start_machine_number.setText("");
                InputUtils.closeInput(this, getCurrentFocus());
                break;
            // Done closes the keyboard and the drawer, then setOrderType re-reads the range fields
            // and reloads page 1 with the current sort.
            case R.id.tv_filter_done:
                InputUtils.closeInput(this, getCurrentFocus());
                mDl_partner_list.closeDrawer(mMain_right_drawer_layout);
                setOrderType(orderType);
                break;
            // Month entries map to showType 1 (last month), 0 (this month) and 2 (cumulative).
            // Each one updates the adapter's label, the anchor text and the highlight, reloads
            // with the current orderType, then dismisses the popup.
            case R.id.ll_pop_increase_recommend_up:

                myPartnerListAdapter.setMyMonth("上月");
                showType = 1;
                mTv_rank.setText("上月");
                setFirstTextSelect(showType);
                setOrderType(orderType);
                mCirclePop.dismiss();
                break;
            case R.id.ll_pop_increase_recommend_down:
                myPartnerListAdapter.setMyMonth("本月");
                showType = 0;
                setOrderType(orderType);
                mTv_rank.setText("本月");
                setFirstTextSelect(showType);
                mCirclePop.dismiss();
                break;
            case R.id.ll_pop_increase_custom_down:
                myPartnerListAdapter.setMyMonth("累计");
                showType = 2;
                setFirstTextSelect(showType);
                setOrderType(orderType);
                mTv_rank.setText("累计");
                mCirclePop.dismiss();
                break;
            case R.id.rl_rank:
                //点击其他信息筛选按钮展开列表

                int y = (int) mRl_rank_root.getY();

                Log.d("PartnerList", "Rank left: " + (int) mIv_rank_nav_condition.getX());
                Log.d("PartnerList", "Rank top: " + y);

                // Drops the popup below the tapped row, shifted up 16 dp so it overlaps the
                // anchor's lower edge.
                mCirclePop.showAsDropDown(view, 0, ArmsUtils.dip2px(this, -16));



                break;
            // Selects merchant-count sort, mapping order true to 0 and false to 1, so switching
            // the metric keeps the current direction.
            case R.id.ll_pop_increase_recommend_up_2:

                mTvRank2.setText("商户数");
                if (order) {
                    orderType = 0;
                    setOrderType(0);
                } else {
                    orderType = 1;
                    setOrderType(1);
                }
                mCirclePop2.dismiss();
                mTv_pop_increase_recommend_down_2.setSelected(false);
                mTv_pop_increase_recommend_up_2.setSelected(true);
                break;
            // Selects transaction-amount sort the same way, with 2 for order true and 3 for order
            // false.
            case R.id.ll_pop_increase_recommend_down_2:
                mTvRank2.setText("交易额");
                if (order) {
                    orderType = 2;
                    setOrderType(2);
                } else {
                    orderType = 3;
                    setOrderType(3);
                }
                mCirclePop2.dismiss();
                mTv_pop_increase_recommend_down_2.setSelected(true);
                mTv_pop_increase_recommend_up_2.setSelected(false);
                break;
            case R.id.rl_rank_2:

                int y2 = (int) mRl_rank_root.getY();


                mCirclePop2.showAsDropDown(view, 0, ArmsUtils.dip2px(this, -16));



                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The icon is chosen from the direction before it is flipped. For example, with orderType
        // 2 and order true, rank1 is shown, orderType becomes 3, order becomes false, and page 1
        // is reloaded.
        switch (v.getId()) {
            case R.id.iv_partner_list_filter:
                if (order) {
                    mIv_partner_list_filter.setImageResource(R.mipmap.btn_title_nav_rank1);

                } else {
                    mIv_partner_list_filter.setImageResource(R.mipmap.btn_title_nav_rank2);

                }
                switch (orderType) {
                    case 0:
                        orderType = 1;
                        break;
                    case 1:
                        orderType = 0;
                        break;
                    case 2:
                        orderType = 3;
                        break;
                    case 3:
                        orderType = 2;
                        break;
                }
                order = !order;
                setOrderType(orderType);
                break;
        }
        // Every click is passed on to the base class after the local handling.
        super.onClick(v);
    }

    /**
     * Highlights exactly one month entry: 0 this month, 1 last month, 2 cumulative.
     */
    private void setFirstTextSelect(int selected) {
        mTv_pop_increase_recommend_down.setSelected(selected == 0);
        mTv_pop_increase_recommend_up.setSelected(selected == 1);
        mTv_pop_increase_custom_down.setSelected(selected == 2);
    }

    @Override
    public void showLoading() {

    }

    private void setDrawFitSystem() {
    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in bindViews so the app bar stops calling back into this
        // destroyed activity.
        mAb_partner_list.removeOnOffsetChangedListener(onOffsetChangedListener);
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
     * Empty input only shows a tip. Otherwise the term moves from the edit box into the label, the
     * delete button appears and paging resets to page 1.
     */
    private void searchClient() {
        String searchClient = mEt_partner_search.getText().toString();
        if (TextUtils.isEmpty(searchClient)) {
            TipUtils.makeText(this, "搜索内容不能为空！");
        } else {
            InputUtils.closeInput(this, getCurrentFocus());
            mTv_search_content.setText(searchClient);
            mRl_search_delete.setVisibility(View.VISIBLE);
            mEt_partner_search.setText("");
            mEt_partner_search.setHint("");
            // The term is passed directly here and also kept in the name field for later reloads.
            name = searchClient;
            pageNo = 1;
            isLoadMore = false;
            // The term is sent directly here, while name and the label keep it for later reloads.
            mPresenter.getPartnerList(searchClient,showType, orderType, 1, pageSize);
        }
    }

    /**
     * The single reload path for filter and sort changes. It stores orderType, refreshes name and
     * the range from the views, resets paging and requests page 1. Callers that pass the current
     * orderType simply reload with the same sort.
     */
    private void setOrderType(int orderType) {
        this.orderType = orderType;
        setMoneyAndName();
        pageNo = 1;
        isLoadMore = false;
        mPresenter.getPartnerList(name,showType, this.orderType, 1, pageSize);
    }

    /**
     * Each empty range field gives null; for example, "" and "20" give min null and max 20.
     * Integer.valueOf throws NumberFormatException for text that is not an int, including numbers
     * beyond the int range.
     */
    private void setMoneyAndName() {
        String startMoney = mEt_start_machine_number.getText().toString();
        String endMoney = mEt_end_machine_number.getText().toString();
        name = mTv_search_content.getText().toString();
        if (TextUtils.isEmpty(startMoney) && TextUtils.isEmpty(endMoney)) {
            minCount = null;
            maxCount = null;
        } else if (TextUtils.isEmpty(startMoney)) {
            minCount = null;
            maxCount = Integer.valueOf(endMoney);
        } else if (TextUtils.isEmpty(endMoney)) {
            minCount = Integer.valueOf(startMoney);
            maxCount = null;
        } else {
            minCount = Integer.valueOf(startMoney);
            maxCount = Integer.valueOf(endMoney);
        }
    }

    @Override
    public void setPartnerDataList(List<MyPartnerListBean> myPartnerListBeans, String selectedMonth, String title,int thisPageNo) {

        // Both indicators are finished on every response, since either a refresh or a load-more
        // may be pending.
        srl_list.finishLoadMore();
        srl_list.finishRefresh();
        // A null list means the request failed. After a load-more, pageNo steps back, say from 3
        // to 2, so the next load-more asks for page 3 again.
        if (myPartnerListBeans == null ) {
            if (isLoadMore && pageNo > 1) {
                pageNo--;
                isLoadMore = false;
            }
            return;
        }
        // Goes by the page number returned with the response, not by pageNo: page 1 replaces the
        // list and any later page appends to it.
        if (thisPageNo == 1) {
            partnerListBeanList.clear();
            partnerListBeanList.addAll(myPartnerListBeans);
            myPartnerListAdapter.notifyDataSetChanged();
        } else {
            int beforeSize = partnerListBeanList.size();
            int currentSize = myPartnerListBeans.size();
            partnerListBeanList.addAll(myPartnerListBeans);
            myPartnerListAdapter.notifyDataSetChanged();
        }
        // Hands the month and title from the response to the adapter and keeps the month.
        myPartnerListAdapter.setMonthCount(selectedMonth,title);
        partnerMonth = selectedMonth;

    }
}
