/*
 * Shows partner performance rows in a vertical RecyclerView. Two integer arguments choose one of
 * four presenter requests: personal or team data, by day or by month. The presenter answers
 * through one of four setters. Only the daily personal list is bound to the adapter, which is
 * refilled in place and has an empty-state view set on it.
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.di.component.DaggerDataInfoPageComponent;
import com.melridor.worthplatform.di.module.DataInfoPageModule;
import com.melridor.worthplatform.mvp.contract.DataInfoPageContract;
import com.melridor.worthplatform.mvp.model.entity.PartnerEveryDayData;
import com.melridor.worthplatform.mvp.model.entity.PartnerEveryMonthData;
import com.melridor.worthplatform.mvp.model.entity.PartnerTeamEveryDayData;
import com.melridor.worthplatform.mvp.model.entity.PartnerTeamEveryMonthData;
import com.melridor.worthplatform.mvp.presenter.DataInfoPagePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.DataInfoAdapter;

import java.util.ArrayList;
import java.util.List;

public class DataInfoPageFragment extends MyBaseFragment<DataInfoPagePresenter> implements DataInfoPageContract.View {
    /**
     * Both values are set from the arguments in initData. They are static, so every instance of
     * this class shares the value set last.
     */
    private static int showDateType;
    private static int showUserType;
    private RecyclerView mRv_data_info_page;//列表

    /**
     * The adapter is built on this exact list, so setEveryDayListData has to change its contents
     * rather than assign a new list.
     */
    private List<PartnerEveryDayData> partnerEveryDayDataList = new ArrayList<>();
    private List<PartnerEveryMonthData> partnerEveryMonthDataList = new ArrayList<>();
    private List<PartnerTeamEveryDayData> partnerTeamEveryDayDataList = new ArrayList<>();
    private List<PartnerTeamEveryMonthData> partnerTeamEveryMonthDataList = new ArrayList<>();

    private DataInfoAdapter dataInfoAdapter;
    public static DataInfoPageFragment newInstance(){
        DataInfoPageFragment fragment = new DataInfoPageFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataInfoPageComponent.builder()
            .appComponent(appComponent)
            .dataInfoPageModule(new DataInfoPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_data_info_page, container, false);
        mRv_data_info_page =  view.findViewById(R.id.rv_data_info_page);
        mRv_data_info_page.setLayoutManager(new LinearLayoutManager(getActivity()));
        dataInfoAdapter = new DataInfoAdapter(R.layout.item_data_info_page, partnerEveryDayDataList);
        mRv_data_info_page.setAdapter(dataInfoAdapter);

        // Inflated with a null parent, so the layout params of the XML root are not applied. The
        // adapter keeps it as its empty view.
        View mempty = LayoutInflater.from(getActivity()).inflate(R.layout.view_client_list_recyler_empty,null);
        dataInfoAdapter.setEmptyView(mempty);
        return view;
    }

    /**
     * getArguments must not be null. A missing key reads as 0, which selects the personal, daily
     * request, and any non-zero value takes the other branch, so 2 behaves like 1. All four
     * requests receive the same arguments, 1 and 10.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //0:按天，1:按月
        //根据传进来的type，选择用户查询还是团队查询
        showDateType = getArguments().getInt("data_info_page_order_type_key");
        showUserType = getArguments().getInt("data_info_client_partner_type_key");
        if (showUserType == 0){
            if (showDateType == 0){
                mPresenter.getPartnerEveryDayDataList(1,10);
            }else {
                mPresenter.getPartnerEveryMonthDataList(1,10);
            }
        }else {
            if (showDateType == 0){
                mPresenter.getPartnerTeamEveryDayDataList(1,10);
            }else {
                mPresenter.getPartnerTeamEveryMonthDataList(1,10);
            }
        }

    }

    @Override
    public void onViewClick(int viewId) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Copies the rows into the list the adapter holds, then redraws every item; an empty input
     * clears all rows.
     */
    @Override
    public void setEveryDayListData(List<PartnerEveryDayData> partnerEveryDayDataList) {
        this.partnerEveryDayDataList.clear();
        this.partnerEveryDayDataList.addAll(partnerEveryDayDataList);
        dataInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEveryMonthListData(List<PartnerEveryMonthData> partnerEveryMonthDataList) {

    }

    @Override
    public void setEveryTeamDayListData(List<PartnerTeamEveryDayData> partnerTeamEveryDayDataList) {

    }

    @Override
    public void setEveryTeamMonthListData(List<PartnerTeamEveryMonthData> partnerTeamEveryMonthDataList) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // checkNotNull throws on a null intent before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
