/*
 * Shows one machine hand-over order and lets the user act on it. initData reads the order id and
 * direction from the Intent, binds the views and builds a bottom popup for the serial list, then
 * asks the presenter for the order. The presenter passes the result to setData. setData fills the
 * header and serial views and picks the status label, icon and colour, and which buttons are
 * visible. Button taps ask for confirmation in a dialog before the presenter refuses, confirms or
 * cancels the order.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerMachineOperationDetailComponent;
import com.melridor.worthplatform.di.module.MachineOperationDetailModule;
import com.melridor.worthplatform.mvp.contract.MachineOperationDetailContract;
import com.melridor.worthplatform.mvp.model.entity.ChangeOrderDetailBean;
import com.melridor.worthplatform.mvp.presenter.MachineOperationDetailPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.PurchaseOrderDetailMachineListAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * View half of the MVP pair. The presenter is injected into mPresenter and calls back through the
 * Contract.View methods here.
 */
public class MachineOperationDetailActivity extends MyBaseActivity<MachineOperationDetailPresenter> implements MachineOperationDetailContract.View {

    /**
     * Set by MachineOperationDetailActivity_MembersInjector and handed to the presenter through
     * getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    private CommonTitleLayout common_title_view;
    private TextView tv_detail_receiver;
    private TextView tv_detail_time;
    private TextView tv_machine_num;
    /**
     * Order id taken from the launching Intent. It is passed unchanged to every presenter call.
     */
    private String orderId;
    private TextView tv_machine_quantity;
    private TextView tv_detail_status;
    private ImageView iv_detail_status;
    private Button btn_refuse;
    private Button btn_confirm_recycle;
    private Button btn_cancel;
    private CustomDialog customDialog;
    private LinearLayout ll_in_out_operation_button;
    private RelativeLayout rl_machine_operation_root;
    private RelativeLayout rl_new_machine;
    private ImageView iv_list_enter;
    private RecyclerView rv_machine_list;
    private EasyPopup mCirclePop;
    private ImageView iv_pop_close;
    private TextView tv_pop_machine_quantity;
    /**
     * Backing list for the popup adapter. It is refilled on each setData with more than one
     * machine.
     */
    private List<String> machineList = new ArrayList<>();
    private PurchaseOrderDetailMachineListAdapter orderDetailMachineListAdapter;
    private TextView tv_receive_title;
    private ImageView iv_detail_receiver;
    /**
     * 入库出库类型  1  入库   2 出库
     */
    private int requestType = 2;
    private RelativeLayout rl_call_root;
    /**
     * Null until setData receives a non-null bean. The call row checks this before dialing.
     */
    private ChangeOrderDetailBean mChangeBean;
    private String phoneNumber = "";


    /**
     * Builds the Dagger component with this activity as the module's view and injects it, which
     * fills mPresenter and rxPermissions before initData uses them.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMachineOperationDetailComponent
                .builder()
                .appComponent(appComponent)
                .machineOperationDetailModule(new MachineOperationDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When the extra is missing, requestType falls back to 2, the outbound flow.
        // MachineOperationDoneActivity opens this screen without this extra, so that route always
        // gets 2.
        requestType = getIntent().getIntExtra("in_out_request_detail_type_key", 2);
        orderId = getIntent().getStringExtra("machine_order_id_key");
        tv_detail_receiver = (TextView) findViewById(R.id.tv_detail_receiver);
        iv_detail_receiver = (ImageView) findViewById(R.id.iv_detail_receiver);
        tv_detail_time = (TextView) findViewById(R.id.tv_detail_time);
        tv_machine_num = (TextView) findViewById(R.id.tv_machine_num);
        tv_machine_quantity = (TextView) findViewById(R.id.tv_machine_quantity);
        tv_detail_status = (TextView) findViewById(R.id.tv_detail_status);
        iv_detail_status = (ImageView) findViewById(R.id.iv_detail_status);
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(view -> {
            finish();
        });
        ll_in_out_operation_button = (LinearLayout) findViewById(R.id.ll_in_out_operation_button);
        btn_refuse = (Button) findViewById(R.id.btn_refuse);
        btn_refuse.setOnClickListener(this);
        btn_confirm_recycle = (Button) findViewById(R.id.btn_confirm_recycle);
        btn_confirm_recycle.setOnClickListener(this);
        btn_cancel = (Button) findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(this);
        rl_machine_operation_root = (RelativeLayout) findViewById(R.id.rl_machine_operation_root);
        rl_new_machine = (RelativeLayout) findViewById(R.id.rl_new_machine);
        rl_new_machine.setOnClickListener(this);
        iv_list_enter = (ImageView) findViewById(R.id.iv_list_enter);
        tv_receive_title = (TextView) findViewById(R.id.tv_receive_title);
        rl_call_root = (RelativeLayout) findViewById(R.id.rl_call_root);
        rl_call_root.setOnClickListener(this);
        // The popup's content view is created here, so its child views can be looked up right away
        // and reused for every later show and dismiss.
        mCirclePop = new EasyPopup(this).setContentView(R.layout.pop_machine_order_detail_list)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(ScreenUtils.getScreenWidth())
                .createPopup();
        rv_machine_list = mCirclePop.getView(R.id.rv_machine_list);
        rv_machine_list.setLayoutManager(new LinearLayoutManager(this));
        iv_pop_close = mCirclePop.getView(R.id.iv_pop_close);
        iv_pop_close.setOnClickListener(this);
        // This is the quantity TextView inside the popup, looked up by the same id as the
        // activity's tv_machine_quantity but from the popup's own view tree.
        tv_pop_machine_quantity = mCirclePop.getView(R.id.tv_machine_quantity);

        // The inbound flow (1) changes the title and label texts and hides the receiver icon. Any
        // other value keeps the layout defaults.
        if (requestType == 1) {
            common_title_view.setTitle("入库");
            tv_receive_title.setText("下发者");
            iv_detail_receiver.setVisibility(View.GONE);
        }

        // Called last so that every view setData touches is already bound when the result comes
        // back.
        mPresenter.getMachineDetail(orderId);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_machine_operation_detail;
    }

    /**
     * Each of the refuse, confirm and cancel cases stores the dialog in customDialog. The confirm
     * lambda dismisses it through that field, which is assigned before the user can tap.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_refuse:
                DialogUtils.getInstance(this);
                customDialog = DialogUtils.showDialog(this, "确定不接收这批机具？", () -> {
                    mPresenter.refuseMachine(orderId);
                    customDialog.dismiss();
                });
                break;
            case R.id.btn_confirm_recycle:
                DialogUtils.getInstance(this);
                customDialog = DialogUtils.showDialog(this, "已确认收到对应编号的新机？", () -> {
                    mPresenter.confirmMachine(orderId);
                    customDialog.dismiss();
                });
                break;
            case R.id.btn_cancel:
                DialogUtils.getInstance(this);
                customDialog = DialogUtils.showDialog(this, "确认要撤销吗？", () -> {
                    mPresenter.cancelDeliver(orderId);
                    customDialog.dismiss();
                });
                break;
            case R.id.rl_new_machine:
                // Shows the serial-list popup anchored to the bottom of the root layout. setData
                // makes this row unclickable when the order has only one machine.
                mCirclePop.showAtLocation(rl_machine_operation_root, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_pop_close:
                mCirclePop.dismiss();
                break;
            // Tapping the call row does nothing until setData has stored the bean. It also does
            // nothing when requestType is 1.
            case R.id.rl_call_root:
                //下发者不允许调用
                if (mChangeBean != null && requestType != 1)
                    mPresenter.callPhone(mChangeBean.getMobile());
                break;
            default:
                break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null Intent throws here instead of reaching ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * A null bean leaves the screen unchanged. Both branches read getSns().get(0), so the list
     * must hold at least one serial. Example: quantity 3 with serials [A, B, C] shows "A..." on
     * the row, puts all three in the popup and sets the popup count to "共3台". Quantity 1 with [A]
     * shows "A", disables the row and hides the arrow. A quantity of 0 also takes the
     * single-machine branch.
     */
    @Override
    public void setData(ChangeOrderDetailBean detailBean) {
        if (detailBean != null) {
            mChangeBean = detailBean;
            // The call row is hidden whenever data arrives.
            rl_call_root.setVisibility(View.GONE);
            tv_detail_receiver.setText(detailBean.getRealname());
            tv_detail_time.setText(TimeUtils.millis2String(detailBean.getCreateTime()));
            tv_machine_quantity.setText(detailBean.getQuantity() + "");
            //如果数量大于1显示list
            if (detailBean.getQuantity() > 1) {
                //多台机具编号后加...
                tv_machine_num.setText(detailBean.getSns().get(0) + "...");
                // Clearing first keeps serials from an earlier setData call from piling up in the
                // shared list.
                machineList.clear();
                machineList.addAll(detailBean.getSns());
                // A new adapter is built on each call and replaces any earlier one on the
                // RecyclerView.
                orderDetailMachineListAdapter = new PurchaseOrderDetailMachineListAdapter(R.layout.item_order_detail_machine_list, machineList);
                rv_machine_list.setAdapter(orderDetailMachineListAdapter);
                tv_pop_machine_quantity.setText("共" + detailBean.getQuantity() + "台");
            } else {//只有一台机具，不显示list
                rl_new_machine.setClickable(false);
                tv_machine_num.setText(detailBean.getSns().get(0));
                iv_list_enter.setVisibility(View.GONE);
            }
            //默认不显示按钮区域
            hideButton();
            // The buttons were hidden just before this switch, so only status 3 can bring them
            // back. A status not listed here leaves the status text, icon and colour as they were.
            switch (detailBean.getStatus()) {
                case 0:
                case 1:
                case 4:
                case 6:
                case 8:
                    tv_detail_status.setText("系统处理中");
                    iv_detail_status.setImageResource(R.mipmap.icon_cometop_waiting);
                    tv_detail_status.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_wait_color));
                    break;
                case 2:
                    tv_detail_status.setText("下发失败");
                    iv_detail_status.setImageResource(R.mipmap.icon_cometop_defeated);
                    tv_detail_status.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_fail_color));
                    break;
                case 3:
                    tv_detail_status.setText("等待入库");
                    iv_detail_status.setImageResource(R.mipmap.icon_cometop_waiting);
                    tv_detail_status.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_wait_color));

                    // With requestType 1 the refuse/confirm layout is shown, and with 2 only the
                    // cancel button. Any other requestType shows neither.
                    if (requestType == 1) {
                        showOperationButton();

                    }

                    if (requestType == 2)
                        btn_cancel.setVisibility(View.VISIBLE);


                    break;
                case 5:
                    tv_detail_status.setText("入库成功");
                    iv_detail_status.setImageResource(R.mipmap.icon_cometop_finish);
                    tv_detail_status.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_success_color));
                    break;
                case 7:
                    tv_detail_status.setText("入库失败");
                    iv_detail_status.setImageResource(R.mipmap.icon_cometop_defeated);
                    tv_detail_status.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_fail_color));
                    break;
                case 9:
                    tv_detail_status.setText("已撤销");
                    iv_detail_status.setImageResource(R.mipmap.icon_cometop_defeated);
                    tv_detail_status.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_fail_color));
                    break;
            }
        }
    }

    /**
     * 显示入库等操作按钮
     */
    private void showOperationButton() {
        ll_in_out_operation_button.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏入库等操作按钮
     */
    private void hideButton() {
        // Hides the operation layout and the cancel button separately, because status 3 can make
        // either one visible.
        ll_in_out_operation_button.setVisibility(View.GONE);
        btn_cancel.setVisibility(View.GONE);

    }

    /**
     * Gives the presenter the Activity through the Contract.View interface.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
