/*
 * Shows a vertical list of client visit entries, with a header, a footer and an empty-state view,
 * in a Dagger-injected fragment. setupFragmentComponent sets the presenter, initView inflates the
 * page and keeps the count text and the RecyclerView, and initData then wires the adapter to the
 * fragment's own list. initData depends on the RecyclerView found in initView, so it has to run
 * afterwards. Only launchActivity does work among the view callbacks.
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
import com.melridor.worthplatform.di.component.DaggerClientVisitPageComponent;
import com.melridor.worthplatform.di.module.ClientVisitPageModule;
import com.melridor.worthplatform.mvp.contract.ClientVisitPageContract;
import com.melridor.worthplatform.mvp.model.entity.ClientVisitBean;
import com.melridor.worthplatform.mvp.presenter.ClientVisitPagePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.ClientVisitPageAdapter;

import java.util.ArrayList;

public class ClientVisitPageFragment extends MyBaseFragment<ClientVisitPagePresenter> implements ClientVisitPageContract.View {

    public static ClientVisitPageFragment newInstance() {
        ClientVisitPageFragment fragment = new ClientVisitPageFragment();
        return fragment;
    }

    /**
     * Located in initView; no code in this class sets its text.
     */
    private TextView mTv_client_visit_count;
    private RecyclerView mRv_client_visit;
    private ClientVisitPageAdapter clientVisitPageAdapter;
    /**
     * Starts empty and is handed to the adapter in initData; the code shown never fills it.
     */
    private ArrayList<ClientVisitBean> clientVisitBeans = new ArrayList<>();


    /**
     * Creates the Dagger component from the app component and a module built around this fragment,
     * then injects the presenter field through inject(this).
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClientVisitPageComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .clientVisitPageModule(new ClientVisitPageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment system attaches the returned view to
        // the container.
        View view = inflater.inflate(R.layout.fragment_client_visit_page, container, false);
        mTv_client_visit_count = view.findViewById(R.id.tv_client_visit_count);
        mRv_client_visit = view.findViewById(R.id.rv_client_visit);
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Takes its context from getContext(), while the three inflaters below use getActivity().
        mRv_client_visit.setLayoutManager(new LinearLayoutManager(getContext()));
        clientVisitPageAdapter = new ClientVisitPageAdapter(R.layout.item_client_visit, clientVisitBeans);
        mRv_client_visit.setAdapter(clientVisitPageAdapter);
        // A null parent means the root layout params in these layouts are not resolved against a
        // container during inflation.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_client_visit_header, null);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_client_visit_footer, null);
        // Uses the same empty-state layout as the machine list.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        //添加头部
        clientVisitPageAdapter.addHeaderView(headerView);
        clientVisitPageAdapter.addFooterView(footerView);
        clientVisitPageAdapter.setEmptyView(emptyView);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before ArmsUtils is called.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onViewClick(int position) {

    }

    /**
     * Ignores the object passed in.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }
}
