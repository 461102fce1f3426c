/*
 * Lists the goods of one activity and offers two routes per row. Tapping the product area opens
 * the gift-package detail screen with the row's ids and flags. Tapping buy (only when both status
 * flags are "1") asks the presenter for goods info and, when `setGoodsDetails` receives it, opens
 * order confirmation. The list rows live in `mlist`, which is shared with the adapter.
 * `updataList` appends to it. An `end_the_transaction` event finishes the screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.di.component.DaggerActivitysListComponent;
import com.melridor.worthplatform.di.module.ActivitysListModule;
import com.melridor.worthplatform.mvp.contract.ActivitysListContrack;
import com.melridor.worthplatform.mvp.model.entity.ActivitysListBean;
import com.melridor.worthplatform.mvp.model.entity.GiftPackageDetailsBean;
import com.melridor.worthplatform.mvp.presenter.ActivitysListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.ActivitysListAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ActivitysListActivity extends MyBaseActivity<ActivitysListPresenter> implements ActivitysListContrack.View {
    CommonTitleLayout common_title_view;
    private RecyclerView rv_activitys_list;

    private ActivitysListAdapter listAdapter;
    /**
     * The same list object is handed to the adapter, so rows must be changed in place and followed
     * by a notify call, not replaced.
     */
    private List<ActivitysListBean> mlist;
    private String activityName;
    private String activityId;
    /**
     * Set on a buy tap and read later by `setGoodsDetails`. A second buy tap before the first
     * reply arrives overwrites them.
     */
    private String goodsID, toActivityId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivitysListComponent.builder()
                .appComponent(appComponent)
                .activitysListModule(new ActivitysListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        activityName = getIntent().getStringExtra("bundle1");
        activityId = getIntent().getStringExtra("bundle2");
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle(activityName);
        rv_activitys_list = (RecyclerView) findViewById(R.id.rv_activitys_list);
        mlist = new ArrayList<>();
        rv_activitys_list.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ActivitysListAdapter(R.layout.item_activitys_list, mlist);
        // Inflated without a parent, because the adapter attaches the empty view itself.
        View empty = LayoutInflater.from(this).inflate(R.layout.view_machine_list_empty, null);
        rv_activitys_list.setAdapter(listAdapter);
        listAdapter.setEmptyView(empty);

        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_product_info: //跳转到详情页面
                        Bundle bundle = new Bundle();
                        bundle.putString("activitys_goods_id", mlist.get(position).getGoodsId());
                        bundle.putString("activitys_goods_firstInstitutionId", mlist.get(position).getFirstInstitutionId());
                        bundle.putString("bundle1", mlist.get(position).getActivityId());
                        // `bundle2` carries start status and `bundle3` end status; the detail
                        // screen reads them under crossed names but needs both to be "1".
                        bundle.putString("bundle2", mlist.get(position).getStartstatus());
                        bundle.putString("bundle3", mlist.get(position).getEndstatus());
                        ARouter.getInstance().build("/activity/activitys_gitf_details_activity")
                                .with(bundle)
                                .navigation();
                        break;
                    case R.id.tv_buy: //购买
                        // Rows with a null start or end status are ignored here. goodsID and
                        // toActivityId are kept in fields so that setGoodsDetails can use them
                        // when the async reply arrives.
                        if ("1".equals(mlist.get(position).getStartstatus()) && "1".equals(mlist.get(position).getEndstatus())) {
                            goodsID = mlist.get(position).getGoodsId();
                            toActivityId = mlist.get(position).getActivityId();
                            mPresenter.getGoodsInfo(goodsID, mlist.get(position).getFirstInstitutionId());
                        }

                        break;
                    default:
                        break;
                }
            }
        });

        // Sent once, after the adapter and click listener are in place, so rows from the reply can
        // be tapped as soon as they appear.
        mPresenter.getActivitys(activityId, "1", "50");
    }

    @Subscriber(tag = "end_the_transaction")
    public void entTheTransaction(int flag) {
        killMyself();
    }

    @Override
    public void updataList(List<ActivitysListBean> list) {
        // Rows are appended, not replaced, so each further call adds its list after the existing
        // rows.
        mlist.addAll(list);
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void setGoodsDetails(GiftPackageDetailsBean bean) {
        // A null bean, such as from a failed lookup, shows a toast and does not navigate.
        if (bean == null) {
            TipUtils.showToast("礼包详情获取失败，请稍后在试");
            return;
        }
        // Keys must match what the confirm-order screen reads. `goodsID` is sent as both `bundle2`
        // and `bundle4`, and `toActivityId` comes from the tapped row.
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle1", bean);
        bundle.putSerializable("bundle2", goodsID);
        bundle.putSerializable("bundle3", toActivityId);
        bundle.putSerializable("bundle4", goodsID);
        bundle.putSerializable("bundle5", bean.getStaFlag());
        ARouter.getInstance().build("/activity/activitys_confirm_order_activity").with(bundle).navigation();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_activitys_list;
    }

    @Override
    public void onViewClick(View view) {

    }

}
