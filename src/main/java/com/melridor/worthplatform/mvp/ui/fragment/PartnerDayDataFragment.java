/*
 * Shows a paged list of daily partner data, using the adapter's own scroll-triggered load-more.
 * initView builds the adapter and its listener, and initData asks for the first page.
 * setEveryTeamDayListData merges each reply and tells the adapter whether more pages may follow.
 * loadMoreFail rolls pageNo back so the same page is asked for again.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.di.component.DaggerPartnerDayDataComponent;
import com.melridor.worthplatform.di.module.PartnerDayDataModule;
import com.melridor.worthplatform.mvp.contract.PartnerDayDataContract;
import com.melridor.worthplatform.mvp.model.entity.Huobanyjday;
import com.melridor.worthplatform.mvp.presenter.PartnerDayDataPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.PartnerDayDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartnerDayDataFragment extends MyBaseFragment<PartnerDayDataPresenter> implements PartnerDayDataContract.View {

    private List<Huobanyjday> partnerTeamEveryDayDataList = new ArrayList<>();
    private PartnerDayDataAdapter dataInfoAdapter;

    private RecyclerView mRv_data_info_page;
    /**
     * The page most recently requested. It advances before each load-more request and is stepped
     * back on failure.
     */
    private int pageNo =1;
    private int pageSize = 10;
    private boolean isLoadMore = false;

    public static PartnerDayDataFragment newInstance() {
        PartnerDayDataFragment fragment = new PartnerDayDataFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerPartnerDayDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .partnerDayDataModule(new PartnerDayDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_day_data, container, false);
        mRv_data_info_page = view.findViewById(R.id.rv_data_info_page);
        mRv_data_info_page.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataInfoAdapter = new PartnerDayDataAdapter(R.layout.item_data_info_page2,partnerTeamEveryDayDataList);
        mRv_data_info_page.setAdapter(dataInfoAdapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_empty,null);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_empty_list,null);
        dataInfoAdapter.setHeaderView(headerView);  //假头部
        dataInfoAdapter.setEmptyView(emptyView);
        // The listener is bound to the RecyclerView. Each trigger asks for the next page, so after
        // the first page pageNo becomes 2 and the request is page 2, size 10.
        dataInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo++;
                isLoadMore = true;
                mPresenter.getPartnerTeamEveryDayDataList(pageNo,pageSize);

            }
        },mRv_data_info_page);

        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The literal 1 and 10 match the initial pageNo and pageSize.
        mPresenter.getPartnerTeamEveryDayDataList(1,10);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onViewClick(int viewId) {

    }

    @Override
    public void setEveryTeamDayListData(List<Huobanyjday> huobanyjdays) {
        // A null or empty reply calls loadMoreEnd, which tells the adapter no more pages follow.
        // This also holds when the first page is empty. A non-empty reply calls loadMoreComplete,
        // so the next scroll can trigger again.
        if(huobanyjdays == null || huobanyjdays.size() == 0){
            dataInfoAdapter.loadMoreEnd();
        }else {
            dataInfoAdapter.loadMoreComplete();
        }

        // A null reply leaves the list as it was.
        if(huobanyjdays == null){
            return;
        }

        // Page 1 replaces the list, and later pages are appended in arrival order.
        if(pageNo == 1){
            partnerTeamEveryDayDataList.clear();
            partnerTeamEveryDayDataList.addAll(huobanyjdays);
        }else {
            partnerTeamEveryDayDataList.addAll(huobanyjdays);
        }
        dataInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreFail() {
        // Stepping back lets a retry ask for the same page. For example, page 3 fails, pageNo
        // returns to 2, and the next trigger asks for 3 again. The guard keeps pageNo at 1 or
        // more.
        if (pageNo > 1) {
            pageNo--;
        }
        dataInfoAdapter.loadMoreFail();
    }
}
