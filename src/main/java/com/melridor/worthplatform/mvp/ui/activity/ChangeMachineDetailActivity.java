/*
 * Shows one machine-exchange order and the actions the current party may take on it. initData
 * reads orderId, requestType and orderType from the intent extras and asks the presenter for the
 * detail. The presenter answers through setChangeDetailData, which fills the text and keeps
 * quantity, machine type and partner contact for later clicks. It also picks the buttons from
 * status and requestType. Refuse and confirm-receive ask through a dialog first, and the same
 * three intent values are used for every request, including the refresh on the
 * update_change_machine_detail event.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerChangeMachineDetailComponent;
import com.melridor.worthplatform.di.module.ChangeMachineDetailModule;
import com.melridor.worthplatform.mvp.contract.ChangeMachineDetailContract;
import com.melridor.worthplatform.mvp.model.entity.ChangeMachineDetailBean;
import com.melridor.worthplatform.mvp.model.entity.OrganizationChangeMachineDetailBean;
import com.melridor.worthplatform.mvp.presenter.ChangeMachineDetailPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * 换机详情: 申请人 (requestType 1 伙伴本人, 4 本机构发起) 收到新机后确认收货或拒绝;
 * 处理的服务机构 (requestType 3) 在等待回收时拒绝, 或回收坏机并选新机发放。
 * orderType 为单据类型 (1 机构换机, 2 伙伴换机), 决定走机构还是伙伴的接口
 */
public class ChangeMachineDetailActivity extends MyBaseActivity<ChangeMachineDetailPresenter> implements ChangeMachineDetailContract.View {

    /**
     * Package-visible because Dagger field injection cannot assign private fields; handed to the
     * contract through getRxPermissions.
     */
    @Inject
    RxPermissions rxPermissions;
    private CommonTitleLayout commonTitleLayout;
    private ImageView iv_change_status;
    private TextView tv_change_status;
    private TextView tv_change_partner;
    private TextView tv_change_institution;
    private TextView tv_change_create_time;
    private TextView tv_change_quantity;
    private TextView tv_change_reason;
    private TextView tv_machine_bad_sn;
    private TextView tv_new_machine;
    private RelativeLayout rl_new_machine;
    private LinearLayout ll_refuse_confirm;
    private Button btn_refuse;
    private Button btn_confirm_recycle;
    private Button btn_confirm_receive;
    private CustomDialog customDialog;

    private String orderId;
    /**
     * Starts at 1, the applicant case, and initData also falls back to 1 when the extra is
     * missing.
     */
    private int requestType = 1;
    private int orderType;
    /**
     * quantity and postype come from the last loaded detail and stay 0 until it arrives; both are
     * forwarded to the new-machine list.
     */
    private int quantity;
    private int postype;
    private String partnerName = "";
    private String partnerMobile = "";
    /**
     * 可拨打的对方电话: 处理方拨申请人, 申请人拨处理的服务机构
     */
    private String callPhoneMobile = "";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection fills mPresenter and rxPermissions with this activity as the view; initData
        // depends on mPresenter being set.
        DaggerChangeMachineDetailComponent
                .builder()
                .appComponent(appComponent)
                .changeMachineDetailModule(new ChangeMachineDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_machine_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // orderId is read under a literal key while the two types use RouterParamKeys; a missing
        // orderType extra reads as 0.
        Bundle extras = getIntent().getExtras();
        orderId = extras.getString("machine_order_id_key");
        requestType = extras.getInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
        orderType = extras.getInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE);

        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(v -> finish());
        // requestType 3 is the handling organisation, which sees the request title; applicants see
        // the detail title.
        commonTitleLayout.setTitle(requestType == 3 ? "换机申请" : "换机详情");
        iv_change_status = findViewById(R.id.iv_change_status);
        tv_change_status = findViewById(R.id.tv_change_status);
        tv_change_partner = findViewById(R.id.tv_change_partner);
        tv_change_institution = findViewById(R.id.tv_change_institution);
        tv_change_create_time = findViewById(R.id.tv_change_create_time);
        tv_change_quantity = findViewById(R.id.tv_change_quantity);
        tv_change_reason = findViewById(R.id.tv_change_reason);
        tv_machine_bad_sn = findViewById(R.id.tv_machine_bad_sn);
        tv_new_machine = findViewById(R.id.tv_new_machine);
        rl_new_machine = findViewById(R.id.rl_new_machine);
        ll_refuse_confirm = findViewById(R.id.ll_refuse_confirm);
        btn_refuse = findViewById(R.id.btn_refuse);
        btn_refuse.setOnClickListener(this);
        btn_confirm_recycle = findViewById(R.id.btn_confirm_recycle);
        btn_confirm_recycle.setOnClickListener(this);
        btn_confirm_receive = findViewById(R.id.btn_confirm_receive);
        btn_confirm_receive.setOnClickListener(this);
        findViewById(R.id.rl_call_root).setOnClickListener(this);

        // First load of the detail; the action buttons are only shown or hidden by
        // setChangeDetailData.
        mPresenter.getChangeMachineDetail(orderType, requestType, orderId);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_refuse:
                // customDialog is assigned before the confirm lambda can run, so the lambda
                // dismisses the dialog it belongs to and then sends the refusal with the order's
                // two types and id.
                customDialog = DialogUtils.showDialog(this, "确定拒绝该换机申请？", () -> {
                    customDialog.dismiss();
                    mPresenter.refuse(orderType, requestType, orderId);
                });
                break;
            case R.id.btn_confirm_receive:
                customDialog = DialogUtils.showDialog(this, "已确认收到对应编号的新机？", () -> {
                    customDialog.dismiss();
                    mPresenter.confirmReceive(orderType, requestType, orderId);
                });
                break;
            case R.id.btn_confirm_recycle:
                //选择发放的新机
                Bundle bundle = new Bundle();
                // Deliver type 1, the machine count, machine type, order id, order type and the
                // partner's name and phone all come from fields set by the last loaded detail;
                // before it loads they are 0 or empty strings.
                bundle.putInt("organization_new_machine_deliver_type", 1);
                bundle.putInt("organization_new_machine_deliver_quantity", quantity);
                bundle.putInt(RouterParamKeys.POST_TYPE, postype);
                bundle.putString(RouterParamKeys.ORGANIZATION_NEW_MACHINE_DELIVEr_ORDER_ID, orderId);
                bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, orderType);
                bundle.putString(RouterParamKeys.ORGANIZATION_MACHINE_ChANGE_DELIVER_PARTNER, partnerName);
                bundle.putString("organization_machine_change_deliver_phone_key", partnerMobile);
                startActivity("/activity/organization_new_machine_list", bundle);
                break;
            case R.id.rl_call_root:
                // callPhoneMobile is empty until the detail has loaded, so an early tap does
                // nothing.
                if (!TextUtils.isEmpty(callPhoneMobile)) {
                    mPresenter.callPhone(callPhoneMobile);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 状态 2 等待回收, 4 已拒绝, 6 待收货, 8 换机完成
     */
    @Override
    public void setChangeDetailData(ChangeMachineDetailBean data) {
        if (data == null) {
            return;
        }
        // Saved in fields for the recycle button and the call row, not only displayed.
        quantity = data.getQuantity();
        postype = data.getPostype();
        partnerName = data.getPartnerName();
        partnerMobile = data.getPartnerMobile();
        // Example: the handling organisation (requestType 3) calls the partner's number, while an
        // applicant with requestType 1 or 4 calls the institution's number.
        callPhoneMobile = requestType == 3 ? partnerMobile : data.getInstitutionMobile();
        tv_change_partner.setText(partnerName);
        tv_change_institution.setText(data.getInstitutionName());
        tv_change_create_time.setText(TimeUtils.millis2String(data.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        // Shown with the unit suffix, so a quantity of 2 reads "2台".
        tv_change_quantity.setText(quantity + "台");
        tv_change_reason.setText(data.getMemo());
        List<String> sns = data.getSns();
        List<String> newSns = data.getNewSns();
        // A null list shows as empty text; otherwise each serial goes on its own line, so two
        // serials become two lines.
        tv_machine_bad_sn.setText(sns == null ? "" : TextUtils.join("\n", sns));
        // Null and empty both hide the new-machine row; it appears only once new serials are
        // present.
        if (newSns == null || newSns.isEmpty()) {
            rl_new_machine.setVisibility(View.GONE);
        } else {
            rl_new_machine.setVisibility(View.VISIBLE);
            tv_new_machine.setText(TextUtils.join("\n", newSns));
        }

        // Every action area is hidden first so a reload after a status change cannot leave earlier
        // buttons visible; the switch then shows only the ones that apply.
        ll_refuse_confirm.setVisibility(View.GONE);
        btn_confirm_recycle.setVisibility(View.GONE);
        btn_confirm_receive.setVisibility(View.GONE);
        // Example: status 2 with requestType 3 shows refuse and confirm-recycle; status 6 with
        // requestType 1 or 4 shows refuse and confirm-receive; 4 and 8 show no actions, and an
        // unknown status keeps the previous icon and label.
        switch (data.getStatus()) {
            case 2:
                setStatus(R.mipmap.icon_cometop_waiting, R.color.machine_change_order_detail_wait_color, "等待回收");
                if (requestType == 3) {
                    ll_refuse_confirm.setVisibility(View.VISIBLE);
                    btn_confirm_recycle.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                setStatus(R.mipmap.icon_cometop_defeated, R.color.machine_change_order_detail_fail_color, "已拒绝");
                break;
            case 6:
                setStatus(R.mipmap.icon_cometop_waiting, R.color.machine_change_order_detail_wait_color, "待收货");
                if (requestType != 3) {
                    ll_refuse_confirm.setVisibility(View.VISIBLE);
                    btn_confirm_receive.setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                setStatus(R.mipmap.icon_cometop_finish, R.color.machine_change_order_detail_success_color, "换机完成");
                break;
            default:
                break;
        }
    }

    @Override
    public void showOrganizationChangeMachineDetai(OrganizationChangeMachineDetailBean data) {
        // This compiles because OrganizationChangeMachineDetailBean is a ChangeMachineDetailBean,
        // so organisation orders use the same rendering.
        setChangeDetailData(data);
    }

    private void setStatus(int icon, int color, String text) {
        iv_change_status.setImageResource(icon);
        // color is a resource id and is resolved to an actual colour through ArmsUtils before it
        // is applied.
        tv_change_status.setTextColor(ArmsUtils.getColor(this, color));
        tv_change_status.setText(text);
    }

    /**
     * 发放新机后刷新详情
     */
    @Subscriber(tag = "update_change_machine_detail")
    public void updateChangeMachineDetail(int i) {
        // The int carried by the event is ignored; the detail is reloaded with the values read in
        // initData.
        mPresenter.getChangeMachineDetail(orderType, requestType, orderId);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here, before it reaches ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
