/*
 * Shows monthly partner team results as a paged list in a RecyclerView. setupFragmentComponent
 * injects the presenter. initData asks it for the first page, and the adapter's load-more callback
 * asks for each later page. Every result comes back through setEveryTeamMonthListData, which
 * writes into the one list the adapter was built on and then notifies the adapter. loadMoreFail
 * rolls the page counter back, so the next scroll asks for the failed page again.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.melridor.worthplatform.di.component.DaggerPartnerMonthDataComponent;
import com.melridor.worthplatform.di.module.PartnerMonthDataModule;
import com.melridor.worthplatform.mvp.contract.PartnerMonthDataContract;
import com.melridor.worthplatform.mvp.model.entity.Huobanyjmonth;
import com.melridor.worthplatform.mvp.presenter.PartnerMonthDataPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.PartnerMonthDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：合伙人-每月业绩事情</p>
 */
public class PartnerMonthDataFragment extends MyBaseFragment<PartnerMonthDataPresenter> implements PartnerMonthDataContract.View{

    /**
     * Built in initView over partnerTeamEveryMonthDataList. Later results are written into that
     * list and followed by notifyDataSetChanged, rather than handed to the adapter again.
     */
    private PartnerMonthDataAdapter dataInfoAdapter;
    private RecyclerView mRv_data_info_page;
    //合伙人每月团队数据
    private List<Huobanyjmonth> partnerTeamEveryMonthDataList = new ArrayList<>();
    /**
     * Page number of the last request. It starts at 1 to match the first request in initData, and
     * setEveryTeamMonthListData reads it to choose between replacing and appending.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private boolean loadMore = false;


    public static PartnerMonthDataFragment newInstance() {
        PartnerMonthDataFragment fragment = new PartnerMonthDataFragment();
        return fragment;
    }

    /**
     * Injects mPresenter through a component that takes this fragment as the contract view. The
     * load-more callback and initData both call mPresenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerPartnerMonthDataComponent
                .builder()
                .appComponent(appComponent)
                .partnerMonthDataModule(new PartnerMonthDataModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_partner_month_data, container, false);
        mRv_data_info_page = v.findViewById(R.id.rv_data_info_page);
        mRv_data_info_page.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataInfoAdapter = new PartnerMonthDataAdapter(R.layout.item_data_info_page2, partnerTeamEveryMonthDataList);
        mRv_data_info_page.setAdapter(dataInfoAdapter);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_empty, null);
        dataInfoAdapter.setEmptyView(emptyView);

        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_empty_list, null);
        dataInfoAdapter.setHeaderView(headView);
        // pageNo is raised before the request goes out, so with pageSize 10 the first load-more
        // asks for page 2, which is rows 11 to 20.
        dataInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNo ++;
                loadMore = true;
                mPresenter.getPartnerTeamEveryMonthDataList(pageNo,pageSize);
            }
        },mRv_data_info_page);
        return v;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Asks for page 1 of 10 rows, the same values pageNo and pageSize start with, but it
        // passes literals instead of reading those fields.
        mPresenter.getPartnerTeamEveryMonthDataList(1,10);
    }

    /**
     * 加载更多的列表数据
     *
     * @param everyTeamData
     */
    @Override
    public void setEveryTeamMonthListData(List<Huobanyjmonth> everyTeamData) {
        // A null or empty page marks the end of the list in the adapter. Any other page finishes
        // this load-more so another can start.
        if (everyTeamData == null||everyTeamData.size()==0) {
            dataInfoAdapter.loadMoreEnd();
        }else {
            dataInfoAdapter.loadMoreComplete();
        }
        // A null result leaves the shown rows as they are, after the end of the list has been
        // marked.
        if(everyTeamData == null){
            return;
        }
        // Page 1 replaces the rows, so a first load never doubles them. Later pages append: a
        // second page of 10 rows grows a 10-row list to 20.
        if(pageNo ==1){
            partnerTeamEveryMonthDataList.clear();
            partnerTeamEveryMonthDataList.addAll(everyTeamData);
        }else {
            partnerTeamEveryMonthDataList.addAll(everyTeamData);
        }
        dataInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreFail() {
        // If page 3 fails, pageNo goes back to 2, and the next load-more asks for page 3 again.
        // pageNo never drops below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        dataInfoAdapter.loadMoreFail();
    }

    @Override
    public void killMyself() {

    }
    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before any activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onViewClick(int viewId) {

    }
}
