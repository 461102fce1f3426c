/*
 * Shows the shipping status of one online purchase. initData reads the purchase id from the
 * launching intent, binds the views and asks the presenter for the delivery details. The presenter
 * answers through updataExpressDelivery, which fills in the status, order number, time, masked
 * address, product info and the list of send entries. The views must be bound by viewfind before
 * that callback runs, because it writes to them directly. A row's confirm button sends the
 * purchase id and that row's id back to the presenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerOnlinePurSendPosComponent;
import com.melridor.worthplatform.di.module.OnlinePurSendPosModule;
import com.melridor.worthplatform.mvp.contract.OnlinePurSendPosContract;
import com.melridor.worthplatform.mvp.model.entity.ExpressDeliveryBean;
import com.melridor.worthplatform.mvp.presenter.OnlinePurSendPosPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.ProsSendPosAdapter;
import com.melridor.worthplatform.mvp.ui.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OnlinePurSendPosActivity extends MyBaseActivity<OnlinePurSendPosPresenter> implements OnlinePurSendPosContract.View {

    /**
     * Purchase id read from the intent extra "bundle1". It is used for the first request and again
     * when a row's confirm button is pressed.
     */
    private String mPurId;
    private TextView tvCreateTime;
    private TextView tvCopySn;
    private RelativeLayout iv_address;
    private TextView tv_address_name;
    private TextView tv_address_mobile;
    private TextView tv_address_full;
    private TextView tv_address_tip;

    private TextView tv_product_name;
    private TextView tvOrderId;
    private TextView tv_machine_number;
    private TextView tvMsg;
    private TextView tv_product_price;
    private ImageView iv_product_image;

    /**
     * Rows shown by the adapter. The row click listener reads ids from this list by position, so
     * it must stay the same list the adapter was built with.
     */
    private List<ExpressDeliveryBean.SendPoslistBean> mList;
    private ProsSendPosAdapter mProsSendPosAdapter;
    private RecyclerView rvProStage;
    /**
     * Makes sure the divider is added only once, so repeated delivery updates don't stack extra
     * spacing on the list.
     */
    boolean isAdd = false;
    private ImageView ivImg;
    private Activity mContext;
    private ExpressDeliveryBean mExpressDelivery;

    /**
     * Builds the injection component with this activity as the contract view and injects the
     * presenter that initData and the row listener call.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOnlinePurSendPosComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .onlinePurSendPosModule(new OnlinePurSendPosModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_online_pur_sendpos;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mContext =this;
        RefreshLayout refreshLayout = findViewById(R.id.srRefresh);
        // Refresh and load-more are off. Pure scroll mode with over-scroll only gives the page a
        // bounce and never triggers a data reload.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnablePureScrollMode(true);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableOverScrollDrag(true);
        mPurId = getIntent().getStringExtra("bundle1");
        // Views are bound before the request is sent, so the fields exist when the presenter's
        // callback writes to them.
        viewfind();
        mPresenter.getOnlinepurePurSendPos(mPurId);

    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tvCopySn://复制
                // Copies the order number text as it is currently shown. Before the first update,
                // that is whatever the layout put in the view.
                copy(tvOrderId.getText().toString());
                showMessage("复制粘贴板成功");
                break;
        }
    }

    /**
     * 复制
     *
     * @param content
     */
    public void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts a plain-text clip on the clipboard, replacing its current primary content.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
    }

    public void viewfind() {
        tvCopySn = findViewById(R.id.tvCopySn);
        tvCopySn.setOnClickListener(this);
        tvOrderId = findViewById(R.id.tvOrderId);

        tvCreateTime = findViewById(R.id.tvCreateTime);
        iv_address = findViewById(R.id.rl_order_address);
        tv_address_tip = findViewById(R.id.tv_address_tip);
        tv_address_full = findViewById(R.id.tv_address_full);
        tv_address_mobile = findViewById(R.id.tv_address_mobile);
        tv_address_name = findViewById(R.id.tv_address_name);
        iv_product_image = findViewById(R.id.iv_product_image);
        tv_product_name = findViewById(R.id.tv_product_name);
        tvMsg = findViewById(R.id.tvMsg);
        ivImg = findViewById(R.id.ivImg);
        tv_product_price = findViewById(R.id.tv_product_price);
        tv_machine_number = findViewById(R.id.tv_machine_number);
        rvProStage = findViewById(R.id.rvProStage);

    }

    /**
     * Maps status codes to display labels. "0" and "1" both give the awaiting-shipment label, "2"
     * gives shipping and "3" gives done. Any other code gives an empty string, which leaves the
     * status icon unchanged in updataExpressDelivery.
     */
    public String getTypeMsg(String otype) {
        switch (otype) {
            case "0":
                otype = "待发货";
                break;
            case "1":
                otype = "待发货";
                break;
            case "2":
                otype = "发货中";
                break;
            case "3":
                otype = "发货完成";
                break;
            default:
                otype = "";
                break;
        }
        return otype;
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
    public void updataExpressDelivery(ExpressDeliveryBean expressDelivery) {

        mExpressDelivery = expressDelivery;
        tvMsg.setText(getTypeMsg(expressDelivery.getSendStatus()));
        // The icon is chosen by comparing the shown label, so it follows getTypeMsg. Awaiting and
        // shipping share the wait icon, and done shows the complete icon.
        if (TextUtils.equals(tvMsg.getText().toString(), "待发货")) {
            ivImg.setImageResource(R.mipmap.icon_result_wait);
        } else if (TextUtils.equals(tvMsg.getText().toString(), "发货中")) {
            ivImg.setImageResource(R.mipmap.icon_result_wait);
        }else if (TextUtils.equals(tvMsg.getText().toString(), "发货完成")) {
            ivImg.setImageResource(R.mipmap.icon_result_complete);
        }

        tvOrderId.setText(expressDelivery.getSn());

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // createTime must be a numeric string of epoch milliseconds. It is formatted to the minute
        // in the device's default time zone.
        tvCreateTime.setText(sdf1.format(Long.valueOf(expressDelivery.getCreateTime())));
        findViewById(R.id.llInfo).setVisibility(View.VISIBLE);
        mContext = this;
        iv_address.setVisibility(View.VISIBLE);
        // Once an address is known, the address block is shown and the placeholder tip is hidden.
        tv_address_tip.setVisibility(View.GONE);
        tv_address_full.setText(expressDelivery.getAddress());
        tv_address_name.setText(expressDelivery.getShName());
        // mask the middle four digits of the mobile number
        String mobile = expressDelivery.getShMobile();
        // Keeps the first three characters and everything from index 7 on, so 13812345678 becomes
        // 138****5678. The number must have at least 7 characters.
        String phone = mobile.substring(0, 3) + "****" + mobile.substring(7);
        tv_address_mobile.setText(phone);

        Glide.with(this).load(expressDelivery.getPicUrl()).into(iv_product_image);
        tv_product_name.setText(expressDelivery.getProductName());
        tv_product_price.setText(expressDelivery.getOneAmt());
        // Shown after the price as "/" plus the per-unit send count plus the unit label.
        tv_machine_number.setText("/" + expressDelivery.getOneSendPos() + "台");

        mList = new ArrayList<>();
        mList = expressDelivery.getSendPoslist();

        // A fresh adapter is built on every update, while the divider is added only once through
        // isAdd.
        mProsSendPosAdapter = new ProsSendPosAdapter(mList);
        if (!isAdd) {
            isAdd = true;
            rvProStage.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL,
                    20, Color.parseColor("#F7F7F7")));
        }
        mProsSendPosAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvDetermine:
                       // Sends the purchase id and the tapped row's id, turned into a string, to
                       // the presenter's confirm call for that entry.
                       mPresenter.getOnlinepureComRece(mPurId,""+mList.get(position).getId());
                        break;
                }
            }
        });

        // Vertical scrolling is turned off so the list doesn't scroll on its own and the outer
        // refresh layout handles scrolling.
        rvProStage.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvProStage.setAdapter(mProsSendPosAdapter);

        // The adapter was just built with mList and attached, so this call only forces a redraw of
        // the current rows.
        mProsSendPosAdapter.notifyDataSetChanged();

    }
}
