/*
 * Shows the details of one order, loaded by order number through the presenter and drawn when the
 * presenter calls setDetailData. initData binds the views, reads the request type (1 or 2) and the
 * order number from the intent, and asks for the detail. setDetailData keeps the bean in
 * myDetailBean, fills the shared fields through showBaseInfo, and picks the action button and
 * status badge from the request type and order status. The action button opens a confirm dialog
 * whose yes-listener reads myDetailBean again to open the machine list screen, cancel the order or
 * confirm receipt. An event tagged "update_purchase_order_detail" reloads the same order.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerPurchaseOrderDetailComponent;
import com.melridor.worthplatform.di.module.PurchaseOrderDetailModule;
import com.melridor.worthplatform.mvp.contract.PurchaseOrderDetailContract;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderDetailBean;
import com.melridor.worthplatform.mvp.presenter.PurchaseOrderDetailPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.PurchaseOrderDetailMachineListAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zyyoona7.lib.EasyPopup;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 兑换详情~
 */

public class PurchaseOrderDetailActivity extends MyBaseActivity<PurchaseOrderDetailPresenter> implements PurchaseOrderDetailContract.View {


    /**
     * Set through PurchaseOrderDetailActivity_MembersInjector when setupActivityComponent injects,
     * and handed to the presenter through getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;


    private ImageView iv_detail_status;

    private TextView tv_detail_status;


    private RecyclerView rv_machine_list;
    private TextView tv_machine_num;
    private ImageView iv_list_enter;
    /**
     * Popup listing every machine entry, built in initSNpop; bindViews reads tv_machine_quantity
     * out of it, so the popup must exist first.
     */
    private EasyPopup machinesPop;
    private ImageView iv_pop_close;
    /**
     * Found in the popup's content view, not in the activity layout.
     */
    private TextView tv_machine_quantity;


    private RelativeLayout rl_address_info;
    private TextView tv_address_name;
    private TextView tv_address_mobile;
    private TextView tv_address_full;
    private RelativeLayout rl_express_info;

    private RelativeLayout rl_product_info;
    private ImageView iv_product_image;
    private TextView tv_product_name;
    private RelativeLayout rl_product_price_info;
    private TextView tv_money_symbol;
    private TextView tv_product_price;
    private TextView tv_product_quantity;
    private TextView tv_machine_gold;
    private TextView tv_name;

    private TextView tv_receive_type;
    private TextView tv_detail_receiver;
    private ImageView iv_detail_receiver_call_icon;
    private TextView tv_order_id;
    private TextView tv_detail_time;
    private TextView tv_express_no;
    private Button btn_purchase_operation;
    /**
     * An empty string means there is no number to dial, so the call row's click does nothing until
     * showBaseInfo or setDetailData stores a mobile number.
     */
    private String callPhoneNumber = "";

    /**
     * Read from the intent, defaulting to 1. It selects the detail request, the title, the
     * receiver label and which action button can appear.
     */
    private int requestType = 1;//1申请订单 2 服务商补货订单
    private String orderSn;
    /**
     * Null until the first setDetailData; each reload replaces it.
     */
    private PurchaseOrderDetailBean myDetailBean;//订单详情

    private RelativeLayout rl_machine_operation_root;
    private RelativeLayout rl_new_machine_info;
    private RelativeLayout rl_call_root;
    private CommonTitleLayout common_title_view;
    private CustomDialog customDialog;
    /**
     * One listener shared by all three confirm dialogs. It acts on whatever status myDetailBean
     * holds when yes is tapped.
     */
    private CustomDialog.onYesOnclickListener onYesOnclickListener;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Supplies mPresenter and rxPermissions, which initData and getRxPermissions rely on.
        DaggerPurchaseOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .purchaseOrderDetailModule(new PurchaseOrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_purchase_order_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are bound first because the title change below and every later detail callback
        // write into them.
        bindViews();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Expects the launching intent to carry extras; a missing type falls back to 1.
        requestType = extras.getInt("purchase_order_request_type", 1);
        orderSn = extras.getString("purchase_order_sn_key");
        LogUtils.debugInfo("兑换订单详情接收到的requestType:" + requestType + "orderSn:" + orderSn);
        mPresenter.getOrderDetail(requestType, orderSn);
        // Only type 1 changes the title; type 2 keeps the title from the layout.
        if (requestType == 1) {
            common_title_view.setTitle("兑换申请");
        }

        // Dismisses the dialog, then chooses by status and type. Status 1 with type 1 opens the
        // machine list screen with the quantity, express way, order number, post type and the
        // whole bean. Status 1 with type 2 cancels the order, status 4 with type 2 confirms
        // receipt, and any other pairing does nothing.
        onYesOnclickListener = () -> {
            customDialog.dismiss();
            if (myDetailBean != null) {
                int status = myDetailBean.getOrderInfo().getStatus();
                switch (status) {
                    case 1://待发货
                        if (requestType == 1) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("organization_new_machine_deliver_quantity", myDetailBean.getOrderInfo().getQuantity());
                            bundle.putInt("organization_new_machine_deliver_express_type", myDetailBean.getOrderInfo().getExpressWay());
                            bundle.putString("organization_new_machine_deliver_sn", myDetailBean.getOrderInfo().getSn());
                            // This screen always passes 2 as the deliver type.
                            bundle.putInt("organization_new_machine_deliver_type", 2);
                            bundle.putInt(RouterParamKeys.POST_TYPE, myDetailBean.getOrderInfo().getPostype());
                            bundle.putParcelable("organization_new_machine_deliver_purchase_order_bean_key", myDetailBean);
                            startActivity("/activity/organization_new_machine_list", bundle);
                        }
                        if (requestType == 2) {
                            mPresenter.cancelOrder(myDetailBean.getOrderInfo().getSn());
                        }
                        break;
                    case 4://待收货
                        if (requestType == 2) {
                            mPresenter.confirmReceive(myDetailBean.getOrderInfo().getSn());
                        }
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    public void onViewClick(View v) {
        // The three conditions match the button cases in setDetailData, so the question fits the
        // button label. For example, type 2 with status 4 asks about receiving the new machines,
        // and yes then calls confirmReceive.
        switch (v.getId()) {
            case R.id.btn_purchase_operation:
                if (requestType == 2 && myDetailBean.getOrderInfo().getStatus() == 1) {
                    customDialog = DialogUtils.showDialog(PurchaseOrderDetailActivity.this, "确定取消订单？", onYesOnclickListener);
                }
                if (requestType == 1 && myDetailBean.getOrderInfo().getStatus() == 1) {
                    customDialog = DialogUtils.showDialog(PurchaseOrderDetailActivity.this, "确定发放机具？", onYesOnclickListener);
                }
                if (requestType == 2 && myDetailBean.getOrderInfo().getStatus() == 4) {
                    customDialog = DialogUtils.showDialog(PurchaseOrderDetailActivity.this, "已确认收到对应编号的新机？", onYesOnclickListener);
                }
                break;
            case R.id.iv_pop_close:
                machinesPop.dismiss();
                break;
            case R.id.rl_call_root:
                // Type 1 stores the mobile number in showBaseInfo. Type 2 stores it in
                // setDetailData but also makes this row unclickable.
                if (!callPhoneNumber.equals("")) {
                    mPresenter.callPhone(callPhoneNumber);
                }
                break;
            case R.id.rl_new_machine_info:
                // Anchors the full list to the bottom of the root layout. The row only takes
                // clicks with two or more entries: one entry disables it and zero hides it.
                machinesPop.showAtLocation(rl_machine_operation_root, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here before any start attempt.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void setDetailData(PurchaseOrderDetailBean myDetailBean) {
        // Stored first so the click handler and dialog listener see the latest order. The button
        // is hidden before the switch so that a reload with a new status doesn't keep an old
        // label.
        this.myDetailBean = myDetailBean;
        btn_purchase_operation.setVisibility(View.GONE);
        showBaseInfo(myDetailBean);
        // Type 1 at status 1 shows the deliver button. Type 2 shows the cancel button at status 1
        // and the confirm-receipt button at status 4. Every other case keeps the button hidden.
        switch (requestType) {
            case 1://申请订单
                if (this.myDetailBean.getOrderInfo().getStatus() == 1) {
                    btn_purchase_operation.setVisibility(View.VISIBLE);
                    btn_purchase_operation.setText("发放机具");
                }
                break;
            case 2://补货订单
                // For type 2 the dial number is set here; showBaseInfo sets it for type 1.
                callPhoneNumber = myDetailBean.getOrderInfo().getMobile();
                if (this.myDetailBean.getOrderInfo().getStatus() == 1) {
                    btn_purchase_operation.setVisibility(View.VISIBLE);
                    btn_purchase_operation.setText("取消订单");
                }
                if (this.myDetailBean.getOrderInfo().getStatus() == 4) {
                    btn_purchase_operation.setVisibility(View.VISIBLE);
                    btn_purchase_operation.setText("确认收货");
                }
                break;
            default:
                break;
        }
        // Status 0 gets the fail badge, statuses 1, 2, 4 and 5 the wait badge, and 7 the success
        // badge. Any other value, such as 3 or 6, leaves the badge text and icon as they were.
        switch (myDetailBean.getOrderInfo().getStatus()) {
            case 0://已取消
                tv_detail_status.setText("已取消");
                setStatusFail();
                break;
            case 1://待发货
                tv_detail_status.setText("待发货");
                setStatusWait();
                break;
            case 2:
                tv_detail_status.setText("系统处理中");
                setStatusWait();
                break;
            case 4:
                tv_detail_status.setText("待收货");
                setStatusWait();
                break;
            case 5:
                tv_detail_status.setText("系统处理中");
                setStatusWait();
                break;
            case 7:
                tv_detail_status.setText("已完成");
                setStatusSuccess();
                break;
            default:
                break;
        }

    }

    /**
     * Binds the activity's views and routes the button and row clicks to onViewClick, which
     * switches on the view id.
     */
    private void bindViews() {
        rl_machine_operation_root = (RelativeLayout) findViewById(R.id.rl_machine_operation_root);
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        iv_detail_status = (ImageView)findViewById(R.id.iv_detail_status);
        tv_detail_status = (TextView)findViewById(R.id.tv_detail_status);

        rl_address_info = (RelativeLayout)findViewById(R.id.rl_address_info);
        tv_address_name = (TextView)findViewById(R.id.tv_address_name);
        tv_address_mobile = (TextView)findViewById(R.id.tv_address_mobile);
        tv_address_full = (TextView)findViewById(R.id.tv_address_full);

        rl_express_info = (RelativeLayout)findViewById(R.id.rl_express_info);

        rl_product_info = (RelativeLayout)findViewById(R.id.rl_product_info);
        iv_product_image = (ImageView)findViewById(R.id.iv_product_image);
        tv_product_name = (TextView)findViewById(R.id.tv_product_name);

        rl_product_price_info = (RelativeLayout)findViewById(R.id.rl_product_price_info);
        tv_money_symbol = (TextView)findViewById(R.id.tv_money_symbol);
        tv_product_price = (TextView)findViewById(R.id.tv_product_price);
        tv_product_quantity = (TextView)findViewById(R.id.tv_product_quantity);


        tv_machine_gold = (TextView)findViewById(R.id.tv_machine_gold);
        tv_machine_num = (TextView)findViewById(R.id.tv_machine_num);
        tv_detail_receiver = (TextView)findViewById(R.id.tv_detail_receiver);
        tv_order_id = (TextView)findViewById(R.id.tv_order_id);
        tv_detail_time = (TextView)findViewById(R.id.tv_detail_time);
        btn_purchase_operation = (Button)findViewById(R.id.btn_purchase_operation);

        common_title_view.setOnBackClickListener(view -> finish());

        btn_purchase_operation.setOnClickListener(this);

        rl_new_machine_info = (RelativeLayout)findViewById(R.id.rl_new_machine_info);
        rl_new_machine_info.setOnClickListener(this);

        tv_receive_type = (TextView)findViewById(R.id.tv_receive_type);
        tv_detail_receiver = (TextView)findViewById(R.id.tv_detail_receiver);
        tv_express_no = (TextView)findViewById(R.id.tv_express_no);

        // Must run before tv_machine_quantity is read below, since that view comes from
        // machinesPop.
        initSNpop();
        iv_list_enter = (ImageView)findViewById(R.id.iv_list_enter);
        tv_machine_quantity = (TextView)machinesPop.getView(R.id.tv_machine_quantity);

        iv_detail_receiver_call_icon = (ImageView)findViewById(R.id.iv_detail_receiver_call_icon);
        rl_call_root = (RelativeLayout)findViewById(R.id.rl_call_root);
        rl_call_root.setOnClickListener(this);

        tv_name = (TextView)findViewById(R.id.tv_name);
    }

    /**
     * Builds the popup once. Tapping outside closes it, the background dims to 0.4, and it spans
     * the screen width. The list gets a vertical LinearLayoutManager here, but its adapter is set
     * later in showBaseInfo.
     */
    private void initSNpop() {
        machinesPop = new EasyPopup(this)
                .setContentView(R.layout.pop_machine_order_detail_list)
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                //允许背景变暗
                .setBackgroundDimEnable(true)
                //变暗的透明度(0-1)，0为完全透明
                .setDimValue(0.4f)
                .setWidth(ScreenUtils.getScreenWidth())
                .createPopup();
        rv_machine_list = (RecyclerView)machinesPop.getView(R.id.rv_machine_list);
        rv_machine_list.setLayoutManager(new LinearLayoutManager(this));
        iv_pop_close = (ImageView)machinesPop.getView(R.id.iv_pop_close);
        iv_pop_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                machinesPop.dismiss();
            }
        });
    }

    /**
     * Each of the three badge helpers sets the status icon and the text color together.
     */
    private void setStatusFail() {
        iv_detail_status.setImageResource(R.mipmap.icon_cometop_defeated);
        tv_detail_status.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_fail_color));
    }

    private void setStatusSuccess() {
        iv_detail_status.setImageResource(R.mipmap.icon_cometop_finish);
        tv_detail_status.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_success_color));
    }

    private void setStatusWait() {
        iv_detail_status.setImageResource(R.mipmap.icon_cometop_waiting);
        tv_detail_status.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_wait_color));
    }


    /**
     * Fills the fields shown for every status and is called from setDetailData on each load. The
     * pay name is only written when it is non-empty, so otherwise the previous text stays.
     */
    public void showBaseInfo(PurchaseOrderDetailBean myDetailBean) {
        if (!TextUtils.isEmpty(myDetailBean.getOrderInfo().getPayName())){
            tv_name.setText(myDetailBean.getOrderInfo().getPayName());
        }
        // Prefixes the deductible gold with the currency sign; a value printed as 30 becomes
        // "¥30".
        tv_machine_gold.setText("¥" + myDetailBean.getOrderInfo().getDeductibleGold());
        tv_product_name.setText(myDetailBean.getOrderInfo().getProductName());
        tv_product_price.setText(myDetailBean.getOrderInfo().getProductPrice() + "");
        // A quantity of 3 shows as "X3".
        tv_product_quantity.setText("X" + myDetailBean.getOrderInfo().getQuantity());

        // The creation time is treated as epoch milliseconds and formatted with the shared
        // date-time pattern.
        tv_detail_time.setText(TimeUtils.millis2String(myDetailBean.getOrderInfo().getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        tv_order_id.setText(myDetailBean.getOrderInfo().getSn());
        tv_address_name.setText(myDetailBean.getOrderInfo().getReceiveName());
        tv_address_mobile.setText(myDetailBean.getOrderInfo().getMobile());
        tv_machine_gold.setText("¥" + myDetailBean.getOrderInfo().getDeductibleGold());
        Glide.with(PurchaseOrderDetailActivity.this)
                .load(myDetailBean.getOrderInfo().getProductPic())
                .into(iv_product_image);

        // The machine row starts hidden and is shown below only when the bean lists at least one
        // machine entry.
        rl_new_machine_info.setVisibility(View.GONE);
        if (requestType == 1) {
            tv_receive_type.setText("申请人");
            tv_detail_receiver.setText(myDetailBean.getOrderInfo().getProposerName());
            callPhoneNumber = myDetailBean.getOrderInfo().getMobile();
        } else {
            tv_receive_type.setText("服务商");
            tv_detail_receiver.setText(myDetailBean.getOrderInfo().getPartnerName());
            iv_detail_receiver_call_icon.setVisibility(View.GONE);
            rl_call_root.setClickable(false);
        }
        // Express way 1 hides both the address and the tracking block. Any other way shows the
        // address, and shows the tracking number only when it is non-null and non-empty.
        if (myDetailBean.getOrderInfo().getExpressWay() == 1) {
            rl_address_info.setVisibility(View.GONE);
            rl_express_info.setVisibility(View.GONE);
        } else {
            rl_address_info.setVisibility(View.VISIBLE);
            if (myDetailBean.getOrderInfo().getExpressNo() == null || myDetailBean.getOrderInfo().getExpressNo().equals("")) {
                rl_express_info.setVisibility(View.GONE);
            } else {
                tv_express_no.setText((myDetailBean.getOrderInfo().getExpressNo() == null ? "" :myDetailBean.getOrderInfo().getExpressNo()) + "");
                rl_express_info.setVisibility(View.VISIBLE);
            }
            tv_address_full.setText(myDetailBean.getOrderInfo().getAddress());
        }

        // With one entry, the row shows that entry directly and won't open the popup. With
        // several, for example 3, the row shows the first entry followed by "...", the popup
        // header reads "共3台", and the adapter gets the full list.
        if (myDetailBean.getMachineInfo().size() != 0) {
            rl_new_machine_info.setVisibility(View.VISIBLE);
            if (myDetailBean.getMachineInfo().size() == 1) {
                iv_list_enter.setVisibility(View.GONE);
                rl_new_machine_info.setClickable(false);
                tv_machine_num.setText(myDetailBean.getMachineInfo().get(0));
            } else {
                tv_machine_quantity.setText("共" + myDetailBean.getMachineInfo().size() + "台");
                PurchaseOrderDetailMachineListAdapter purchaseOrderDetailMachineListAdapter = new PurchaseOrderDetailMachineListAdapter(R.layout.item_order_detail_machine_list, myDetailBean.getMachineInfo());
                rv_machine_list.setAdapter(purchaseOrderDetailMachineListAdapter);
                tv_machine_num.setText(myDetailBean.getMachineInfo().get(0) + "...");
            }
        }


    }

    /**
     * Any int posted with this tag refetches the same order with the same type, and the value
     * itself is ignored. The result arrives again through setDetailData.
     */
    @Subscriber(tag = "update_purchase_order_detail")
    public void updateDetail(int i) {
        mPresenter.getOrderDetail(requestType, orderSn);
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns the injected instance, not one created here.
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
