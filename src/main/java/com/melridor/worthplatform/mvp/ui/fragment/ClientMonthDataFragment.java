/*
 * Shows monthly client data as a paged RecyclerView list. Load-more is driven by the
 * BaseQuickAdapter itself. initData requests page 1, and each load-more raises pageNo and requests
 * that page. The presenter answers through setEveryMonthListData, or through loadMoreFail, which
 * lowers pageNo again so a retry asks for the same page. The list shows an empty view and a fixed
 * header view.
 */
package com.melridor.worthplatform.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.melridor.worthplatform.di.component.DaggerClientMonthDataComponent;
import com.melridor.worthplatform.di.module.ClientMonthDataModule;
import com.melridor.worthplatform.mvp.contract.ClientMonthDataContract;
import com.melridor.worthplatform.mvp.model.entity.Getgryjmonth;
import com.melridor.worthplatform.mvp.presenter.ClientMonthDataPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.ClientMonthDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 机构 个人客户 月度数据
 */
public class ClientMonthDataFragment extends MyBaseFragment<ClientMonthDataPresenter> implements ClientMonthDataContract.View {
    private RecyclerView mRv_data_info_page;
    private ClientMonthDataAdapter dataInfoAdapter;
    /**
     * Backing list of the adapter. It is changed in place so that notifyDataSetChanged picks up
     * the new rows.
     */
    private List<Getgryjmonth> partnerEveryMonthDataList = new ArrayList<>();
    private int pageNo = 1, pageSize = 10;
    private boolean isLoadMore = false;

    public static ClientMonthDataFragment newInstance() {
        ClientMonthDataFragment fragment = new ClientMonthDataFragment();
        return fragment;
    }

    /**
     * Builds the component with this fragment as the view and injects mPresenter, which initData
     * and the load-more listener call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClientMonthDataComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .clientMonthDataModule(new ClientMonthDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_month_data, container, false);
        mRv_data_info_page = view.findViewById(R.id.rv_data_info_page);
        mRv_data_info_page.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built here, before initData sends its request, so the data callbacks
        // always have an adapter to update.
        dataInfoAdapter = new ClientMonthDataAdapter(R.layout.item_data_info_page2, partnerEveryMonthDataList);
        mRv_data_info_page.setAdapter(dataInfoAdapter);

        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_list_empty, null);
        dataInfoAdapter.setEmptyView(emptyView);

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_header_empty_list, null);
        dataInfoAdapter.setHeaderView(headerView);

        dataInfoAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // pageNo is raised before the request and is lowered again in loadMoreFail, so a
                // retry asks for the same page.
                pageNo++;
                isLoadMore = true;
                mPresenter.getPartnerEveryMonthDataList(pageNo, pageSize);
            }
        }, mRv_data_info_page);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // First load: pageNo is still 1, so the response replaces the list. The 10 here matches
        // pageSize.
        mPresenter.getPartnerEveryMonthDataList(1, 10);

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onViewClick(int viewId) {

    }

    /**
     * A null or empty page tells the adapter there is nothing more to load. A non-empty page only
     * ends the current load, so a short page still allows another load-more. A null page returns
     * with the list unchanged.
     */
    @Override
    public void setEveryMonthListData(List<Getgryjmonth> data) {
        if (data == null || data.size() == 0) {
            dataInfoAdapter.loadMoreEnd();
        } else {
            dataInfoAdapter.loadMoreComplete();
        }
        if (data == null) {
            return;
        }
        // pageNo is already the page just requested, because load-more raised it before sending.
        if (pageNo == 1) {
            partnerEveryMonthDataList.clear();
            partnerEveryMonthDataList.addAll(data);
        } else {
            partnerEveryMonthDataList.addAll(data);
        }
        dataInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Ends the adapter's loading state with its fail state, which lets the user retry.
     */
    @Override
    public void loadMoreFail() {
        // pageNo is rolled back whenever it is above 1, whichever request failed. For example, a
        // failed load-more of page 3 returns it to 2, so the retry asks for page 3 again.
        if (pageNo > 1) {
            pageNo--;
        }
        dataInfoAdapter.loadMoreFail();
    }
}
