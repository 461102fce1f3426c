/*
 * Shows the user's saved addresses and lets them set a default, edit, delete or add one. In mode 2
 * it also returns the tapped address to the caller. The presenter loads addresses in initData and
 * on every onResume and calls back showAddressList, updateDefaultAddress or deleteAddress. Each of
 * these changes myAddressEntities in place, and the adapter shares that list. The RecyclerView and
 * the empty view are switched so that only one of them is visible.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerMyAddressListComponent;
import com.melridor.worthplatform.di.module.MyAddressListModule;
import com.melridor.worthplatform.mvp.contract.MyAddressListContract;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.presenter.MyAddressListPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyAddressListAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/***
 * 我的地址列表
 */
public class MyAddressListActivity extends MyBaseActivity<MyAddressListPresenter> implements MyAddressListContract.View, View.OnClickListener {

    private CommonTitleLayout commonTitleLayout;
    private Button btn_add_address;
    private MyAddressListAdapter addressListAdapter;

    private List<AddressInfoBean> myAddressEntities = new ArrayList<>();

    private RecyclerView rv_my_address;
    private LinearLayout ll_address_empty;
    private int requestType = 1;//跳转地址列表请求类型,1：默认系统跳转,2：提交订单跳转

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyAddressListComponent
                .builder()
                .appComponent(appComponent)
                .myAddressListModule(new MyAddressListModule(this))
                .build()
                .inject(this);
    }

    /**
     * Kept in a field so the confirm callback can dismiss the same dialog it belongs to.
     */
    private CustomDialog customDialog;

    @Override
    public void initData(Bundle savedInstanceState) {

        // getExtras() returns null when the starting intent has no extras, so callers must always
        // attach a Bundle. Without the key, the mode defaults to 1.
        requestType = getIntent().getExtras().getInt("address_come_source_key", 1);

        rv_my_address = findViewById(R.id.rv_my_address);
        btn_add_address = findViewById(R.id.btn_add_address);
        btn_add_address.setOnClickListener(this);
        ll_address_empty = findViewById(R.id.ll_address_empty);
        commonTitleLayout = findViewById(R.id.common_title_view);
        // The title bar's back button closes the screen the same way system back does.
        commonTitleLayout.setOnBackClickListener(view -> finish());

        // Asks the presenter for the list. The result arrives through showAddressList.
        mPresenter.getAddressList();

        //初始化列表
        addressListAdapter = new MyAddressListAdapter(R.layout.item_my_address, myAddressEntities);
        rv_my_address.setAdapter(addressListAdapter);
        // Hidden until showAddressList receives a non-empty list.
        rv_my_address.setVisibility(View.GONE);
        rv_my_address.setLayoutManager(new LinearLayoutManager(this));
        addressListAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            // The position indexes myAddressEntities, the list the adapter shares.
            AddressInfoBean addressInfoBean = myAddressEntities.get(position);
            switch (view.getId()) {
                case R.id.iv_address_check://切换默认
                    // Only a non-default address sends a request, marked 1. The row updates when
                    // the presenter calls updateDefaultAddress.
                    if (addressInfoBean.getBDefault() == 0) {
                        mPresenter.setAddressDefault(addressInfoBean.getId(), 1);
                    }

                // The previous case has no break, so tapping the check mark also runs this branch.
                // In mode 2 it returns that address.
                case R.id.rl_address_info://地址

                    //提交订单界面需要执行选择地址操作
                    if (requestType == 2) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The address goes back as a Parcelable under
                        // "commit_order_select_address_key" with RESULT_OK, so the caller must
                        // have started this screen for a result.
                        bundle.putParcelable("commit_order_select_address_key", addressInfoBean);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
                case R.id.rl_address_edit://编辑
                    Bundle bundle = new Bundle();
                    // Opens the add screen with the existing address, which the edit path of that
                    // screen reads.
                    bundle.putParcelable("address_key", addressInfoBean);
                    this.startActivity("/activity/add_address", bundle);
                    break;
                case R.id.rl_address_delete://删除
                    DialogUtils.getInstance(MyAddressListActivity.this);
                    // Deleting asks for confirmation first. The row is removed only later, when
                    // the presenter calls deleteAddress on this view.
                    customDialog = DialogUtils.showDialog(MyAddressListActivity.this, "确定要删除该条地址吗？", () -> {
                        mPresenter.deleteAddress(addressInfoBean);
                        customDialog.dismiss();
                    });
                    break;
                default:
                    break;
            }
        });
    }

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

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_address_list;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_add_address://添加
                // Tells the add screen whether this is the first address. For example, with zero
                // entries it passes address_none = true.
                boolean is_address_none = myAddressEntities.size() == 0;
                ARouter.getInstance().build("/activity/add_address")
                        .withBoolean("address_none", is_address_none)
                        .navigation();
                break;
        }
    }

    @Override
    public void showAddressList(List<AddressInfoBean> addressEntities) {
        // A null or empty result shows the empty view and leaves myAddressEntities as it is.
        if (addressEntities == null || addressEntities.size() == 0) {

            rv_my_address.setVisibility(View.GONE);
            ll_address_empty.setVisibility(View.VISIBLE);
        } else {

            ll_address_empty.setVisibility(View.GONE);
            rv_my_address.setVisibility(View.VISIBLE);

            // Replaces the contents in place instead of swapping the list, because the adapter
            // holds this exact list.
            myAddressEntities.clear();
            myAddressEntities.addAll(addressEntities);
            addressListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void updateDefaultAddress(int addressId, int addressType) {
        // Keeps at most one default address. For example, with ids 5 and 7 and
        // updateDefaultAddress(7, 1), id 7 gets 1 and id 5 gets 0.
        for (AddressInfoBean item : myAddressEntities) {
            if (item.getId() == addressId) {
                item.setBDefault(addressType);
            } else {
                item.setBDefault(0);
            }
        }

        addressListAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteAddress(AddressInfoBean addressEntity) {

        // Removes the first entry that equals addressEntity. If AddressInfoBean does not override
        // equals, only that same instance matches.
        myAddressEntities.remove(addressEntity);
        addressListAdapter.notifyDataSetChanged();
        // Once the last address is removed, the empty view replaces the list.
        if (myAddressEntities.size() == 0) {
            rv_my_address.setVisibility(View.GONE);
            ll_address_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so addresses added or edited on the add screen appear.
        mPresenter.getAddressList();
    }
}
