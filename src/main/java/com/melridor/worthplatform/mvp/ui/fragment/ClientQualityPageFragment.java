/*
 * Shows a vertical list of client quality entries, with a header, a footer and an empty-state
 * view, inside a fragment whose presenter is supplied by Dagger. The call order comes from the
 * base fragment: setupFragmentComponent injects the presenter, initView inflates the layout and
 * keeps references to the count text and the list, and initData builds the adapter around the
 * fragment's own list. initData uses the RecyclerView found in initView, so it must run after
 * initView. Opening activities goes through ArmsUtils; the other view callbacks do nothing.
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
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.di.component.DaggerClientQualityPageComponent;
import com.melridor.worthplatform.di.module.ClientQualityPageModule;
import com.melridor.worthplatform.mvp.contract.ClientQualityPageContract;
import com.melridor.worthplatform.mvp.model.entity.ClientQualityBean;
import com.melridor.worthplatform.mvp.presenter.ClientQualityPagePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.ClientQualityPageAdapter;

import java.util.ArrayList;

public class ClientQualityPageFragment extends MyBaseFragment<ClientQualityPagePresenter> implements ClientQualityPageContract.View {

    /**
     * Creates the fragment with no arguments Bundle, so the page has no startup parameters.
     */
    public static ClientQualityPageFragment newInstance() {
        ClientQualityPageFragment fragment = new ClientQualityPageFragment();
        return fragment;
    }


    /**
     * Found in initView; nothing in this class writes to it.
     */
    private TextView mTv_client_quality_count;
    private RecyclerView mRv_client_quality;
    private ClientQualityPageAdapter clientQualityPageAdapter;
    /**
     * Starts empty and is the list given to the adapter in initData; in the code shown, nothing
     * adds entries to it.
     */
    private ArrayList<ClientQualityBean> clientQualityBeans = new ArrayList<>();

    /**
     * Builds the page's Dagger component from the app-wide component and a module that wraps this
     * fragment as the contract view. inject(this) then sets the presenter field.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClientQualityPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .clientQualityPageModule(new ClientQualityPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_client_quality_page, container, false);
        mTv_client_quality_count = view.findViewById(R.id.tv_client_quality_count);
        mRv_client_quality = view.findViewById(R.id.rv_client_quality);
        return view;
    }

    /**
     * The layout manager and adapter are set first, and the adapter is created before the header,
     * footer and empty view are attached to it, since all three are registered on that adapter
     * instance.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRv_client_quality.setLayoutManager(new LinearLayoutManager(getActivity()));
        clientQualityPageAdapter = new ClientQualityPageAdapter(R.layout.item_client_quality, clientQualityBeans);
        mRv_client_quality.setAdapter(clientQualityPageAdapter);
        // Inflated with a null parent, so the layout params on the root of each of these three
        // layouts are not applied at inflate time.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_client_quality_header, null);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_client_quality_footer, null);
        // Reuses the machine list's empty layout rather than a page-specific one.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        //添加头部
        clientQualityPageAdapter.addHeaderView(headerView);
        clientQualityPageAdapter.addFooterView(footerView);
        clientQualityPageAdapter.setEmptyView(emptyView);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws at once on a null intent instead of passing it on to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onViewClick(int position) {

    }

    /**
     * Takes no action; any object passed in is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }
}
