/*
 * Lists the platform's gold entries and lets the user redeem one for a product. initData sets up
 * the title bar and a RecyclerView whose adapter shares the mlist instance, then asks the
 * presenter for entries, which arrive in setGoldInfoPlatform. Tapping an item's child view checks
 * the free gold against that item's cost and asks the presenter for product info. setProductData
 * then opens the order screen with the first product. An event tagged
 * FINISH_MACHINE_PURCHASE_ACTIVITY closes the screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerWpToPointsComponent;
import com.melridor.worthplatform.di.module.WpToPointsModule;
import com.melridor.worthplatform.mvp.contract.WpToPointsContract;
import com.melridor.worthplatform.mvp.model.entity.GoldInfo;
import com.melridor.worthplatform.mvp.model.entity.GoldInfoPlatform;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;
import com.melridor.worthplatform.mvp.presenter.WpToPointsPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.WpToPointsAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class WpToPointsActivity extends MyBaseActivity<WpToPointsPresenter> implements WpToPointsContract.View {

    /**
     * The adapter is built on this same list object, so the list must be changed in place and
     * never reassigned.
     */
    private List<GoldInfoPlatform> mlist;
    private WpToPointsAdapter listAdapter;
    private RecyclerView recyclerView;

    private GoldInfo.GoldInfoList goldInfoList;

    CommonTitleLayout common_title_view;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWpToPointsComponent
                .builder()
                .appComponent(appComponent)
                .wpToPointsModule(new WpToPointsModule(this))
                .build().inject(this);
    }

    /**
     * 初始化视图和数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle("旺铺积分兑换");
        common_title_view.setOnBackClickListener( v->killMyself());

        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        goldInfoList = (GoldInfo.GoldInfoList)getIntent().getSerializableExtra("goldInfoList");

        mlist = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new WpToPointsAdapter(R.layout.item_wp_to_points_list, mlist);
        // The adapter shows this view while mlist is empty, including before the first response
        // arrives.
        View empty = LayoutInflater.from(this).inflate(R.layout.view_list_empty, null);
        recyclerView.setAdapter(listAdapter);
        listAdapter.setEmptyView(empty);
        listAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //判断可用积分是否足够
                if(mlist.get(position).getGoldFreeNum() < mlist.get(position).getOneGold()){
                    ToastUtils.showShort("可用积分不足!");
                    return;
                }

                // The position is passed along so setProductData can read the same row's free gold
                // when the products arrive.
                mPresenter.getProductInfo(mlist.get(position).getGoldType(), position);

            }
        });

        mPresenter.getGoldInfoPlatform();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wp_to_points;
    }

    /**
     * 当控件被点击时调用此方法
     *
     * @param view
     */
    @Override
    public void onViewClick(View view) {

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

    @Subscriber(tag = "FINISH_MACHINE_PURCHASE_ACTIVITY")
    public void finishMachinePurchase(int code) {
        killMyself();
    }

    @Override
    public void setGoldInfoPlatform(List<GoldInfoPlatform> datas) {

        // A null result leaves the current rows unchanged.
        if (datas == null) {

            return;

        }
        // Clearing and refilling keeps the adapter's reference valid, and notifyDataSetChanged
        // then redraws every row.
        mlist.clear();
        mlist.addAll(datas);

        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void setProductData(List<ProductInfoBean> productInfoBeans,Integer position) {
        // An empty product list leaves the user on this screen with no message.
        if(productInfoBeans.size() == 0){
            return;
        }
        Bundle bundle=new Bundle();
        // Only the first product is sent on, together with the row's free gold and a pay way fixed
        // to 1.
        bundle.putParcelable(RouterParamKeys.PRODUCT_INFO_KEY,productInfoBeans.get(0));
        bundle.putInt("available_gold_key",mlist.get(position).getGoldFreeNum());
        bundle.putInt("pay_way_key", 1);
        ARouter.getInstance().build("/activity/commit_product_order")
                .with(bundle)
                .navigation();
    }
}
