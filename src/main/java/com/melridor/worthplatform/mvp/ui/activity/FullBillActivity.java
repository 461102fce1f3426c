/*
 * Shows the user's bill list a page at a time, with a dropdown popup that filters by bill kind.
 * initData finds the views and asks the presenter for page 1. Replies arrive in showFullBillData,
 * which appends to listBeans and lets refreshUI create or refresh the adapter. Pull-to-refresh,
 * load-more and the filter popup all request through refreshList and share pageNum, type, loadMore
 * and hasMore, so each path resets or advances those fields before it requests. The popup and its
 * option lists are built on the first open and reused afterwards.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerFullBillComponent;
import com.melridor.worthplatform.di.module.FullBillModule;
import com.melridor.worthplatform.mvp.contract.FullBillContract;
import com.melridor.worthplatform.mvp.model.entity.FullBillBean;
import com.melridor.worthplatform.mvp.presenter.FullBillPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.FullBillAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 整体账单
 */

public class FullBillActivity extends MyBaseActivity<FullBillPresenter> implements FullBillContract.View{

    private RelativeLayout mRlActivityFullBillTitle;
    private ImageView mIvTitleBack;
    private TextView mTvActivityFullBillTitle;
    private ImageView mImgvActivityFullBillRight;

    private RecyclerView mRcActivityFullBill;
    private FullBillAdapter adapter;
    /**
     * One list instance is handed to the adapter, so rows change by mutating it in place and
     * notifying the adapter, never by replacing it.
     */
    private List<FullBillBean.ListBean> listBeans;
    /**
     * True only while a load-more request is pending; showFullBillData reads it to choose between
     * finishing load-more and finishing a refresh, then clears it.
     */
    private boolean loadMore;
    /**
     * Page index sent to the presenter, starting at 1; it is reset to 1 on refresh and on every
     * filter change, and only load-more increments it.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Copied from the last reply's isHasNextPage; it is false until the first reply arrives, so a
     * load-more before then just stops.
     */
    private boolean hasMore;
    /**
     * Bill kind filter: null means all, and the popup sets "2", "1", "4" or "3" along with the
     * titles for activation bonus, profit share, online payment and withdrawals.
     */
    private String type;
    private FullBillBean mFullBillBean;

    private SmartRefreshLayout mSmartrefreshlayout;

    /**
     * Builds the Dagger component from the app component and a module holding this view, then
     * injects, which supplies mPresenter before initData uses it.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerFullBillComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .fullBillModule(new FullBillModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both selection lists must exist before the popup is first opened, because setPopClick
        // appends to them.
        mImageList=new ArrayList<>();
        mTextViewList=new ArrayList<>();
        loadMore=false;
        pageNum=1;
        // Each request asks for 10 rows; with pageNum 3 the presenter receives pageSize 10 and
        // pageNum 3.
        pageSize=10;
        type=null;
        mRlActivityFullBillTitle = (RelativeLayout) findViewById(R.id.rl_activity_full_bill_title);
        mIvTitleBack = (ImageView) findViewById(R.id.iv_title_back);
        mTvActivityFullBillTitle = (TextView) findViewById(R.id.tv_activity_full_bill_title);
        mImgvActivityFullBillRight = (ImageView) findViewById(R.id.imgv_activity_full_bill_right);
        mRcActivityFullBill = (RecyclerView) findViewById(R.id.rc_activity_full_bill);
        listBeans=new ArrayList<>();
        refreshList(pageNum,type);
        //设置布局管理器
        mRcActivityFullBill.setLayoutManager(new LinearLayoutManager(this));


        //设置刷新混合参数
        mSmartrefreshlayout = (SmartRefreshLayout) findViewById(R.id.smartrefreshlayout);
        // Blocks touches on the list while a refresh runs, so rows cannot be tapped while
        // listBeans is being cleared and refilled.
        mSmartrefreshlayout.setDisableContentWhenRefresh(true);
        setListener();
    }
    /**
     * Routes the back arrow and the title to onViewClick, and attaches the refresh and load-more
     * handlers to the refresh layout.
     */
    private void setListener() {
        mIvTitleBack.setOnClickListener(this);
        mTvActivityFullBillTitle.setOnClickListener(this);
        mSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first makes the following page-1 reply fill an empty list instead of
                // adding to the old rows.
                if (listBeans !=null){
                    listBeans.clear();
                }
                pageNum=1;
                refreshList(pageNum,type);
            }
        });
        mSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //记得判断有没有更多的数据
                if (hasMore) {
                    // Advances to the next page and sets loadMore so the reply is appended and
                    // ends the load-more animation; for example, from page 2 this requests page 3.
                    pageNum++;
                    loadMore = true;
                    refreshList(pageNum,type);

                } else {
                    // With no further pages, load-more is switched off and the pending animation
                    // is ended; the next reply that is not a load-more switches it back on in
                    // showFullBillData.
                    mSmartrefreshlayout.setEnableLoadMore(false);
                    mSmartrefreshlayout.finishLoadMore();
                }
            }
        });



    }

    /**
     * Handles the back arrow, the title (which opens the filter popup) and the five popup rows.
     * Each row highlights itself, sets the title, restarts at page 1 with its type, empties the
     * list and notifies the adapter so old rows vanish before the new page arrives, then closes
     * the popup.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.tv_activity_full_bill_title:
                showPopUp();
                break;
            case R.id.rl_pop_activity_full_bill_all:
                setTextChangeColor(mTvPopActivityFullBillAll);
                setImageChange(mImgvPopActivityFullBillAll);
                mTvActivityFullBillTitle.setText("全部账单");
                pageNum=1;
                type=null;
                listBeans.clear();
                // adapter stays null until the first reply reaches refreshUI, so the notify is
                // skipped before then.
                if (adapter!=null) adapter.notifyDataSetChanged();
                refreshList(pageNum,type);
                popupWindowView.dismiss();
                break;
            case R.id.rl_pop_activity_full_bill_active:
                setTextChangeColor(mTvPopActivityFullBillActive);
                setImageChange(mImgvPopActivityFullBillActive);
                mTvActivityFullBillTitle.setText("激活奖金");
                pageNum=1;
                type="2";
                listBeans.clear();
                if (adapter!=null) adapter.notifyDataSetChanged();
                refreshList(pageNum,type);
                popupWindowView.dismiss();
                break;
            case R.id.rl_pop_activity_full_bill_share:
                setTextChangeColor(mTvPopActivityFullBillShare);
                setImageChange(mImgvPopActivityFullBillShare);
                mTvActivityFullBillTitle.setText("分润");
                pageNum=1;
                type="1";
                listBeans.clear();
                if (adapter!=null) adapter.notifyDataSetChanged();
                refreshList(pageNum,type);
                popupWindowView.dismiss();
                break;
            case R.id.rl_pop_activity_full_bill_online:
                mTvActivityFullBillTitle.setText("在线支付");
                setTextChangeColor(mTvPopActivityFullBillOnline);
                setImageChange(mImgvPopActivityFullBillOnline);
                pageNum=1;
                type="4";
                listBeans.clear();
                if (adapter!=null) adapter.notifyDataSetChanged();
                refreshList(pageNum,type);
                popupWindowView.dismiss();
                break;
            case R.id.rl_pop_activity_full_bill_withdrawals:
                mTvActivityFullBillTitle.setText("提现");
                setTextChangeColor(mTvPopActivityFullBillWithdrawals);
                setImageChange(mImgvPopActivityFullBillWithdrawals);
                pageNum=1;
                type="3";
                listBeans.clear();
                if (adapter!=null) adapter.notifyDataSetChanged();
                refreshList(pageNum,type);
                popupWindowView.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Single entry point for data requests; pageSize comes from the field, and the page comes back
     * through showFullBillData.
     */
    private void refreshList(int pageNum, String type) {
        mPresenter.getFullBillDate(pageSize,pageNum,type);

    }

//pop
    private PopupWindow popupWindowView;
    //图片集合
    private List<ImageView> mImageList;
    private RelativeLayout mRlPopActivityFullBillAll;
    private ImageView mImgvPopActivityFullBillAll;
    private TextView mTvPopActivityFullBillAll;

    private RelativeLayout mRlPopActivityFullBillShare;
    private ImageView mImgvPopActivityFullBillShare;
    private TextView mTvPopActivityFullBillShare;

    private RelativeLayout mRlPopActivityFullBillActive;
    private ImageView mImgvPopActivityFullBillActive;
    private TextView mTvPopActivityFullBillActive;

    private RelativeLayout mRlPopActivityFullBillWithdrawals;
    private ImageView mImgvPopActivityFullBillWithdrawals;
    private TextView mTvPopActivityFullBillWithdrawals;

    private RelativeLayout mRlPopActivityFullBillOnline;
    private ImageView mImgvPopActivityFullBillOnline;
    private TextView mTvPopActivityFullBillOnline;

    /**
     * Makes only the given popup image visible and hides the rest, matching by reference, so the
     * argument must be one of the views added in setPopClick.
     */
    private void setImageChange(ImageView itemImageView) {
        for (int i = 0; i <mImageList.size(); i++) {
            if (itemImageView==mImageList.get(i)) {
                mImageList.get(i).setVisibility(View.VISIBLE);
            } else {
                mImageList.get(i).setVisibility(View.GONE);
            }
        }
    }
    //TextView集合
    private List<TextView> mTextViewList;
    /**
     * Colours the chosen option orange (255, 170, 0) and every other option grey (102, 102, 102),
     * again matching view references.
     */
    private void setTextChangeColor(TextView Textview) {
        for (int i = 0; i <mTextViewList.size(); i++) {
            if (Textview==mTextViewList.get(i)) {
                Textview.setTextColor(Color.rgb(255, 170, 0));
            } else {
                mTextViewList.get(i).setTextColor(Color.rgb(102, 102, 102));
            }
        }
    }
    /**
     * Builds the popup on first use and shows it below the title text; later calls only show the
     * stored popup again, anchored below the title bar layout.
     */
    private void showPopUp() {
        if (popupWindowView==null){
            //初始化弹出布局
            View view =  getLayoutInflater()
                    .inflate(R.layout.pop_activity_full_bill,null);
            //构建窗口 填充view，宽度，高度都给哪些
            popupWindowView=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager windowManager= (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            // Being focusable and outside-touchable, together with the background set below, lets
            // a tap outside the popup or the back key dismiss it.
            popupWindowView.setFocusable(true);//可以聚焦
            //点击外面可以消失
            popupWindowView.setOutsideTouchable(true);
            //设置颜色
            int anInt = 0x00ffffff;
            ColorDrawable colorDrawable=new ColorDrawable(anInt);
            popupWindowView.setBackgroundDrawable(colorDrawable);
            windowManager.getDefaultDisplay().getWidth();
            windowManager.getDefaultDisplay().getWidth();
            //窗口消失监听
            popupWindowView.setOnDismissListener(new poponDismissListener());
            popupWindowView.showAsDropDown(mTvActivityFullBillTitle);
            // Runs only on this first build, so the option lists are filled once and never hold
            // duplicates.
            setPopClick(view);
        }else {
            popupWindowView.showAsDropDown(mRlActivityFullBillTitle);
        }
    }
    /**
     * Looks up the five option rows with their text and image views and registers them in the same
     * order in both selection lists. It then marks "All" as selected to match the starting null
     * type and sends row clicks to onViewClick.
     */
    private void setPopClick(View view) {
        mRlPopActivityFullBillAll =  view.findViewById(R.id.rl_pop_activity_full_bill_all);
        mTvPopActivityFullBillAll =  view.findViewById(R.id.tv_pop_activity_full_bill_all);
        mImgvPopActivityFullBillAll =  view.findViewById(R.id.imgv_pop_activity_full_bill_all);

        mRlPopActivityFullBillShare =  view.findViewById(R.id.rl_pop_activity_full_bill_share);
        mTvPopActivityFullBillShare =  view.findViewById(R.id.tv_pop_activity_full_bill_share);
        mImgvPopActivityFullBillShare =  view.findViewById(R.id.imgv_pop_activity_full_bill_share);

        mRlPopActivityFullBillActive =  view.findViewById(R.id.rl_pop_activity_full_bill_active);
        mTvPopActivityFullBillActive =  view.findViewById(R.id.tv_pop_activity_full_bill_active);
        mImgvPopActivityFullBillActive =  view.findViewById(R.id.imgv_pop_activity_full_bill_active);

        mRlPopActivityFullBillWithdrawals =  view.findViewById(R.id.rl_pop_activity_full_bill_withdrawals);
        mTvPopActivityFullBillWithdrawals =  view.findViewById(R.id.tv_pop_activity_full_bill_withdrawals);
        mImgvPopActivityFullBillWithdrawals =  view.findViewById(R.id.imgv_pop_activity_full_bill_withdrawals);

        mRlPopActivityFullBillOnline =  view.findViewById(R.id.rl_pop_activity_full_bill_online);
        mTvPopActivityFullBillOnline =  view.findViewById(R.id.tv_pop_activity_full_bill_online);
        mImgvPopActivityFullBillOnline =  view.findViewById(R.id.imgv_pop_activity_full_bill_online);

        //		设置颜色
        mTextViewList.add(mTvPopActivityFullBillAll);
        mTextViewList.add(mTvPopActivityFullBillShare);
        mTextViewList.add(mTvPopActivityFullBillActive);
        mTextViewList.add(mTvPopActivityFullBillWithdrawals);
        mTextViewList.add(mTvPopActivityFullBillOnline);
//		设置显示图片
        mImageList.add(mImgvPopActivityFullBillAll);
        mImageList.add(mImgvPopActivityFullBillShare);
        mImageList.add(mImgvPopActivityFullBillActive);
        mImageList.add(mImgvPopActivityFullBillWithdrawals);
        mImageList.add(mImgvPopActivityFullBillOnline);

        setTextChangeColor(mTvPopActivityFullBillAll);
        setImageChange(mImgvPopActivityFullBillAll);
        mRlPopActivityFullBillAll.setOnClickListener(this);
        mRlPopActivityFullBillShare.setOnClickListener(this);
        mRlPopActivityFullBillActive.setOnClickListener(this);
        mRlPopActivityFullBillWithdrawals.setOnClickListener(this);
        mRlPopActivityFullBillOnline.setOnClickListener(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_full_bill;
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
     * Both branches append the page to listBeans. On a refresh or filter change the list was
     * cleared beforehand, so the append fills an empty list, load-more is re-enabled and the
     * refresh animation ends. hasMore is taken from this reply before the adapter is refreshed.
     */
    @Override
    public void showFullBillData(FullBillBean fullBillBean) {
        if (loadMore){//如果是加载更多
            listBeans.addAll(fullBillBean.getList());
            loadMore=false;
            mSmartrefreshlayout.finishLoadMore();
        }else {
            listBeans.addAll(fullBillBean.getList());
            mSmartrefreshlayout.setEnableLoadMore(true);
            mSmartrefreshlayout.finishRefresh();
        }
        hasMore=fullBillBean.isHasNextPage();
        refreshUI();
    }
    //监听消失事件
    class poponDismissListener implements PopupWindow.OnDismissListener
    {
        @Override
        public void onDismiss() {
        }
    }

    /**
     * Creates the adapter on the first reply, bound to listBeans, with an empty-state view and an
     * item-child click handler; later replies only notify the existing adapter.
     */
    private void refreshUI() {
        if (adapter==null){
            adapter = new FullBillAdapter(R.layout.item_activity_full_bill, listBeans);
            mRcActivityFullBill.setAdapter(adapter);
            //空布局
            View view = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
            adapter.setEmptyView(view);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle=new Bundle();
                    // The detail screen receives the bill's type as an int and the whole bean; the
                    // cast requires ListBean to be Serializable, or the tap throws
                    // ClassCastException.
                    bundle.putInt("type",listBeans.get(position).getType());
                    bundle.putSerializable("bean",(Serializable) listBeans.get(position));
                    // Opens the detail route and replaces the default transition with a
                    // left-to-centre and centre-to-right animation pair.
                    startActivity("/activity/details_of_bill",bundle);
                    overridePendingTransition(R.anim.translate_left_to_center,
                            R.anim.translate_center_to_right);
                }
            });

        }else {
            adapter.notifyDataSetChanged();
        }

    }
}
