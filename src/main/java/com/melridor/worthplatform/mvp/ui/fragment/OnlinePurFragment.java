/*
 * Shows a paged list of online purchase entries of one kind, chosen by the string passed to
 * newInstance. initNewAdapter reads that kind into mType, and loadMoreData sends it to the
 * presenter with pageNo and pageSize. onlineList appends each page it receives. Tapping a row
 * opens one of two detail routes, depending on whether mType is "1", and passes the row id under
 * "bundle1". A REFRESH_STAGE_DETAIL event reloads the list through loadFirst.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.app.base.BaseRefreshLoadmorFrag;
import com.melridor.worthplatform.di.component.DaggerOnlinePurComponent;
import com.melridor.worthplatform.di.module.OnlinePurModule;
import com.melridor.worthplatform.mvp.contract.OnlinePurContract;
import com.melridor.worthplatform.mvp.model.entity.OnlinePurBean;
import com.melridor.worthplatform.mvp.presenter.OnlinePurPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.OnlinePurAdapter;
import com.melridor.worthplatform.mvp.ui.widget.RecycleViewDivider;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class OnlinePurFragment extends BaseRefreshLoadmorFrag<OnlinePurPresenter,OnlinePurAdapter,OnlinePurBean> implements OnlinePurContract.View {
    private String mType;
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOnlinePurComponent
                .builder()
                .appComponent(appComponent)
                .onlinePurModule(new OnlinePurModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void onViewClick(int viewId) {

    }

    @Override
    public void killMyself() {

    }
    /**
     * The kind is stored under "bundle1". A fragment created without this method has null
     * arguments, and initNewAdapter would then throw NullPointerException.
     */
    public static OnlinePurFragment newInstance(String param1) {
        Bundle args = new Bundle();
        args.putString("bundle1", param1);
        OnlinePurFragment f = new OnlinePurFragment();
        f.setArguments(args);
        return f;

    }

    @Override
    public void initNewAdapter() {
        mType=getArguments().getString("bundle1");
        mListAdapter = new OnlinePurAdapter(mDataList,mType);
    }
    @Override
    public void loadMoreData() {
        // Paging numbers are sent as strings; pageNo 2 and pageSize 10 become "2" and "10".
        mPresenter.getOnlinepurePurList(mType, ""+pageNo, ""+pageSize);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mRcycle.addItemDecoration(new RecycleViewDivider(getContext(),0,20, Color.parseColor("#F7F7F7")));
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
              // TextUtils.equals accepts null, so a null mType takes the else route.
              if (TextUtils.equals(mType,"1")){
                  Bundle bundle=new Bundle();
                  bundle.putString("bundle1",mDataList.get(position).getId());
                  ARouter.getInstance().build("/activity/staging_support_detail").with(bundle).navigation();
              }else {
                  Bundle bundle=new Bundle();
                  bundle.putString("bundle1",mDataList.get(position).getId());
                  ARouter.getInstance().build("/activity/ONLINE_EXPRESS_DELIVERY").with(bundle).navigation();
              }
            }
        });
        // Initial request for the page pageNo currently holds.
        loadMoreData();
    }
    /**
     * 刷新列表
     */
    @Subscriber(tag ="REFRESH_STAGE_DETAIL")
    public void refreshStage(int  i) {
        // The int in the event is ignored; any post with this tag reloads the list.
        loadFirst();
    }

    @Override
    public void onlineList(List<OnlinePurBean> orderList) {
        // Runs before the null check, so it also happens for a failed request.
        resetSmartView();
        // A failed request gives null; a failed load-more gives its page back.
        if (orderList == null) {
            // The page is never lowered below 1: a failure at page 3 goes back to 2, and a failure
            // at page 1 stays at 1.
            if (pageNo > 1) {
                pageNo--;
            }
            return;
        }
        // Each page is appended; nothing in this method clears mDataList.
        mDataList.addAll(orderList);
        mListAdapter.notifyDataSetChanged();
    }
}
