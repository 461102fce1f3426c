/*
 * Shows a paged list of audit results for one order status, with pull-to-refresh, load-more, and
 * per-item buttons. Every request goes through mPresenter.getAuditeResultList, and the answer
 * comes back in setAuditeResultList, which replaces or extends allBeans, the same list the adapter
 * draws from. pageNo and isLoadMore carry the paging state between the listeners and that
 * callback. The hosting activity must implement FragmentInteraction, which receives three count
 * strings after each non-null result. onResume always resets to page 1 and reloads.
 */
package com.melridor.worthplatform.mvp.ui.fragment.supplementmerchinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseFragment;
import com.melridor.worthplatform.di.component.DaggerMerchInfoSupplementPageWaitDoComponent;
import com.melridor.worthplatform.di.module.MerchInfoSupplementPageWaitDoModule;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementPageWaitDoContract;
import com.melridor.worthplatform.mvp.model.entity.AuditeResultListBean;
import com.melridor.worthplatform.mvp.model.entity.MerEnterNetWorkEntity;
import com.melridor.worthplatform.mvp.presenter.MerchInfoSupplementPageWaitDoPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MerchInfoSupplementListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MerchInfoSupplementPageWaitDoFragment extends MyBaseFragment<MerchInfoSupplementPageWaitDoPresenter> implements MerchInfoSupplementPageWaitDoContract.View {

    private SmartRefreshLayout srl_order_list;
    private RecyclerView rv_order_list;
    /**
     * Tells setAuditeResultList which spinner to stop and whether a failed page may be rolled
     * back.
     */
    private boolean isLoadMore;
    /**
     * One-based; page 1 replaces the list and any later page is appended.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    private int orderStatus;
    private MerchInfoSupplementListAdapter merchInfoSupplementListAdapter;
    /**
     * Read from the "bundle2" argument with an empty default, then forwarded on every list request
     * and on getMerInfo.
     */
    private String type;

    public MerchInfoSupplementPageWaitDoFragment() {
    }

    /**
     * Sets no arguments, yet initData reads them, so callers must supply the order-type and
     * "bundle2" keys through setArguments before the fragment is shown.
     */
    public static MerchInfoSupplementPageWaitDoFragment newInstance() {
        MerchInfoSupplementPageWaitDoFragment fragment = new MerchInfoSupplementPageWaitDoFragment();
        return fragment;
    }

    /**
     * Injects mPresenter, which initData, the listeners and onResume all call.
     */
    @Override
    public void setupFragmentComponent(AppComponent
                                               appComponent) {
        DaggerMerchInfoSupplementPageWaitDoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .merchInfoSupplementPageWaitDoModule(new MerchInfoSupplementPageWaitDoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_merch_info_supplement_list, container, false);
        srl_order_list = view.findViewById(R.id.srl_order_list);
        rv_order_list = view.findViewById(R.id.rv_order_list);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        orderStatus = bundle.getInt("merch_info_supplement_order_type");
        type = bundle.getString("bundle2","");
        mPresenter.getAuditeResultList(orderStatus, pageNo, pageSize,type);

        rv_order_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on allBeans itself, so later clears and appends only need
        // notifyDataSetChanged.
        merchInfoSupplementListAdapter = new MerchInfoSupplementListAdapter(R.layout.item_merch_info_supplement_list, allBeans);
        rv_order_list.setAdapter(merchInfoSupplementListAdapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_machine_list_empty, null);
        merchInfoSupplementListAdapter.setEmptyView(emptyView);

        srl_order_list.setOnRefreshListener(refreshLayout -> {
            // Empties the list at once, then asks for page 1 again; the answer replaces the list
            // because pageNo is 1.
            allBeans.clear();
            merchInfoSupplementListAdapter.notifyDataSetChanged();
            pageNo = 1;
            isLoadMore = false;
            mPresenter.getAuditeResultList(orderStatus, pageNo, pageSize,type);
        });
        // pageNo is advanced before the request and rolled back in setAuditeResultList if it
        // fails or returns null.
        srl_order_list.setOnLoadMoreListener(refreshLayout -> {
            pageNo++;
            isLoadMore = true;
            mPresenter.getAuditeResultList(orderStatus, pageNo, pageSize,type);
        });
        merchInfoSupplementListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes allBeans directly, which works because the adapter shows that
                // same list.
                int i = view.getId();
                if (i == R.id.linkPhone) {
                    String phone = allBeans.get(position).getLinkPhone();
                    // A null or empty phone shows a retry message instead of dialling.
                    if (TextUtils.isEmpty(phone)) {
                        showMessage("请稍后再试");
                        return;
                    }
                    PhoneUtils.dial(phone);
                } else if (i == R.id.supplement) {
                    Integer busAuditeId = allBeans.get(position).getBusAuditeId();
                    Integer status = allBeans.get(position).getStatus();
                    String updateInfo = allBeans.get(position).getUpdateInfo();
                    // Status 1 asks the presenter for merchant info, which returns through
                    // setMerInfo and opens the filling screen; 2 and 3 open the details screen
                    // with the row's bean; any other status does nothing.
                    if (1 == status) {//补充信息
                        mPresenter.getMerInfo(busAuditeId, status,type,updateInfo);
                    } else if (2 == status || 3 == status) {//查看详情
                        AuditeResultListBean bean = allBeans.get(position);
                        ARouter.getInstance().build("/activity/audit_details")
                                .withSerializable("AuditeResultListBean", bean)
                                .navigation();
                    }
                }
            }
        });
    }

    /**
     * Shared by the adapter and the click handler; cleared on refresh, on resume, and when a
     * page-1 result arrives.
     */
    private List<AuditeResultListBean> allBeans = new ArrayList<>();

    private FragmentInteraction listterner;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws unless the host implements FragmentInteraction, so the listener is set whenever
        // setAuditeResultList reports counts.
        if (activity instanceof FragmentInteraction)
            listterner = (FragmentInteraction) activity;
        else
            throw new IllegalArgumentException("activity must implements FragmentInteraction");
    }

    @Override
    public void setAuditeResultList(List<AuditeResultListBean> auditeResultListBeans, String refuseCountSum, String alertCountSum, String reportCountSum) {
        // Stops the spinner matching the kind of request that was sent.
        if (isLoadMore) {
            srl_order_list.finishLoadMore();
        } else {
            srl_order_list.finishRefresh();
        }
        // A null result stops the spinner and takes back a load-more page; the list and counts stay
        // as they were.
        if (auditeResultListBeans == null) {
            if (isLoadMore && pageNo > 1) {
                pageNo--;
            }
            return;
        }
        // Example: after a load-more, pageNo is 2, and 10 new rows are appended to the first 10,
        // giving 20.
        if (pageNo == 1) {
            allBeans.clear();
            allBeans.addAll(auditeResultListBeans);
        } else {
            allBeans.addAll(auditeResultListBeans);
        }
        //显示当前的未完成 已驳回 已拒绝的个数
        listterner.process(refuseCountSum, alertCountSum, reportCountSum);
        merchInfoSupplementListAdapter.notifyDataSetChanged();
    }

    @Override
    public void setMerInfo(MerEnterNetWorkEntity rData) {
        // Sends the fetched entity to the filling screen under the "data" key.
        ARouter.getInstance().build("/activity/mer_into_net_filling_info")
                .withSerializable("data", rData)
                .navigation();
    }

    @Override
    public void onViewClick(int id) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen drops any loaded pages and fetches page 1 again; the null
        // check covers a resume before initData has built the adapter.
        allBeans.clear();
        if (merchInfoSupplementListAdapter != null) {
            merchInfoSupplementListAdapter.notifyDataSetChanged();
        }
        pageNo = 1;
        isLoadMore = false;
        mPresenter.getAuditeResultList(orderStatus, pageNo, pageSize,type);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(Intent intent) {

    }


    /**
     * Lets the host activity show the three counts sent with each non-null list result.
     */
    public interface FragmentInteraction {

        void process(String refuseCountSum, String alertCountSum, String reportCountSum);
    }

}
