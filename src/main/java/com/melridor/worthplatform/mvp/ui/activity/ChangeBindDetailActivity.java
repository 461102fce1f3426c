/*
 * Shows one unbind application whose id and request type come from the intent extras. initData
 * binds the views, titles the page from the request type and asks the presenter for the detail.
 * The presenter answers through showUnbindDetail, which hides the action buttons, fills the fields
 * and sets the status icon, text and colour. While the application is pending, organization users
 * see approve and refuse buttons; after a confirm dialog, these send the machine id from the last
 * detail to refuseConfirm. An event-bus message tagged for detail updates refetches the same id.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.melridor.worthplatform.di.component.DaggerChangeBindDetailComponent;
import com.melridor.worthplatform.di.module.ChangeBindDetailModule;
import com.melridor.worthplatform.mvp.contract.ChangeBindDetailContract;
import com.melridor.worthplatform.mvp.model.entity.UnBindDetailBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.ChangeBindDetailPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class ChangeBindDetailActivity extends MyBaseActivity<ChangeBindDetailPresenter> implements ChangeBindDetailContract.View {


    private Button btn_confirm_bind;
    private Button btn_confirm_receive;
    private Button btn_refuse;
    private Button btn_confirm_recycle;
    private LinearLayout ll_refuse_confirm;
    private CommonTitleLayout commonTitleLayout;
    /**
     * Application id from the intent; -1 only until initData reads it.
     */
    private int changeBindId = -1;
    private RelativeLayout rl_partner_info;
    /**
     * Held in a field so the dialog's confirm lambda can dismiss it.
     */
    private CustomDialog customDialog;
    private String callPhoneMobile = "";  //拨打电话号码
    private RelativeLayout rl_unbind_reason;


    ImageView iv_change_bind_status;
    TextView tv_change_bind_status;
    TextView tv_machine_bad_sn;
    TextView tv_change_bind_detail_partner;
    TextView tv_change_bind_detail_create_time;
    TextView tv_change_bind_detail_reason;

    private TextView tv_new_machine;

    /**
     * Package-private so the generated injector can assign it.
     */
    @Inject
    RxPermissions rxPermissions;
    private RelativeLayout rl_receive_info;
    private TextView tv_unbind_partner;

    /**
     * 请求类型，1 时标题为解绑，否则为解绑申请
     */
    private int requestType = 1;
    /**
     * Machine id from the last detail; approve or refuse before any detail arrives sends -1.
     */
    private int machineId = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangeBindDetailComponent
                .builder()
                .appComponent(appComponent)
                .changeBindDetailModule(new ChangeBindDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_bind_detail; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Reads the extras before binding views; Bundle.getInt yields 0 for a missing key, which gives
     * the "解绑申请" title.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        changeBindId = getIntent().getExtras().getInt(RouterParamKeys.ChANGE_BIND_ID_KEY);
        requestType = getIntent().getExtras().getInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE);
        btn_confirm_bind = findViewById(R.id.btn_confirm_bind);
        btn_confirm_bind.setOnClickListener(this);
        btn_confirm_receive = findViewById(R.id.btn_confirm_receive);
        btn_confirm_receive.setOnClickListener(this);
        btn_refuse = findViewById(R.id.btn_refuse);
        btn_refuse.setOnClickListener(this);
        btn_confirm_recycle = findViewById(R.id.btn_confirm_recycle);
        btn_confirm_recycle.setOnClickListener(this);
        /*底部按钮区域*/
        ll_refuse_confirm = findViewById(R.id.ll_refuse_confirm);
        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(v -> finish());

        rl_partner_info = findViewById(R.id.rl_partner_info);
        iv_change_bind_status = findViewById(R.id.iv_change_bind_status);
        tv_change_bind_status = (TextView) findViewById(R.id.tv_change_bind_status);
        tv_machine_bad_sn = (TextView) findViewById(R.id.tv_machine_bad_sn);
        tv_change_bind_detail_partner = (TextView) findViewById(R.id.tv_change_bind_detail_partner);
        tv_change_bind_detail_create_time = (TextView) findViewById(R.id.tv_change_bind_detail_create_time);
        tv_change_bind_detail_reason = (TextView) findViewById(R.id.tv_change_bind_detail_reason);
        tv_new_machine = findViewById(R.id.tv_new_machine);


        rl_partner_info = findViewById(R.id.rl_partner_info);

        tv_unbind_partner = findViewById(R.id.tv_unbind_partner);

        rl_receive_info = findViewById(R.id.rl_receive_info);
        rl_receive_info.setOnClickListener(this);

        rl_unbind_reason = findViewById(R.id.rl_unbind_reason);

        if (requestType == 1) {
            commonTitleLayout.setTitle("解绑");
        } else {
            commonTitleLayout.setTitle("解绑申请");
        }

        //初始化相关界面重要数据
        mPresenter.getUnbindDetail(changeBindId);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Approval goes through a confirm dialog; its callback dismisses the dialog and then
            // calls refuseConfirm with true.
            case R.id.btn_confirm_bind: {
                customDialog = DialogUtils.showDialog(this, "已确认该机具符合解绑要求？", () -> {
                    customDialog.dismiss();
                    //确认机具
                    mPresenter.refuseConfirm(machineId, true);
                });
            }
            break;
            // Same dialog flow as approval but passes false.
            case R.id.btn_refuse: {
                customDialog = DialogUtils.showDialog(this, "已确认该机具不符合解绑要求？", () -> {
                    customDialog.dismiss();
                    mPresenter.refuseConfirm(machineId, false);
                });
            }
            break;
            case R.id.rl_receive_info: {
                // Calling is skipped while no number is known; a null partner mobile from the
                // detail is stored as an empty string.
                if (!callPhoneMobile.equals("")) {
                    mPresenter.callPhone(callPhoneMobile);
                }
            }
            break;

        }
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


    /**
     * A null detail is ignored. Otherwise the buttons are reset first, so a refresh after a status
     * change cannot leave approve/refuse visible.
     */
    @Override
    public void showUnbindDetail(UnBindDetailBean bean) {
        if (bean == null) {
            return;
        }
        // Kept for the approve and refuse buttons, which send it to refuseConfirm.
        machineId = bean.getMachineId();
        setAllButtonInVisible();
        callPhoneMobile = bean.getPartnerMobile() != null ? bean.getPartnerMobile() : "";
        // createTime is epoch milliseconds, formatted with the shared year-to-minute pattern.
        tv_change_bind_detail_create_time.setText(TimeUtils.millis2String(bean.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        tv_machine_bad_sn.setText(bean.getMachineSn());
        tv_change_bind_detail_reason.setText(bean.getReason());
        tv_new_machine.setText(bean.getMachineSn());

        // The partner and receiver rows are shown only for a non-null, non-empty name and are
        // hidden otherwise.
        if (bean.getInstitutionName() != null && !bean.getInstitutionName().equals("")) {
            rl_partner_info.setVisibility(View.VISIBLE);
            tv_change_bind_detail_partner.setText(bean.getInstitutionName());
        } else {
            rl_partner_info.setVisibility(View.GONE);
        }

        if (bean.getPartnerName() != null && !bean.getPartnerName().equals("")) {
            rl_receive_info.setVisibility(View.VISIBLE);
            tv_unbind_partner.setText(bean.getPartnerName());
        } else {
            rl_receive_info.setVisibility(View.GONE);
        }

        // This method only ever hides the reason row; it never shows it again.
        if (bean.getReason() == null || bean.getReason().equals("")) {
            rl_unbind_reason.setVisibility(View.GONE);
        }


        /**
         * 状态
         * 0.待审批
         * 1.审批拒绝
         * 2.审批通过
         */
        switch (bean.getStatus()) {
            // Status values other than 0, 1 and 2 leave the status icon, text and colour as they
            // were.
            case 0: {
                iv_change_bind_status.setImageResource(R.mipmap.icon_cometop_waiting);
                setStatusWait(tv_change_bind_status);
                tv_change_bind_status.setText("待审批");
                // Only organization users get the approve/refuse bar, and only while the
                // application is pending.
                if (UserEntity.isOrganization()) {
                    ll_refuse_confirm.setVisibility(View.VISIBLE);
                }
            }
            break;
            case 1: {
                setStatusFail(tv_change_bind_status);
                iv_change_bind_status.setImageResource(R.mipmap.icon_cometop_defeated);
                tv_change_bind_status.setText("解绑失败");
            }
            break;
            case 2: {
                setStatusSuccess(tv_change_bind_status);
                iv_change_bind_status.setImageResource(R.mipmap.icon_result_complete);
                tv_change_bind_status.setText("已解绑");
            }
            break;
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Hides the approve/refuse bar and the recycle and receive buttons before each detail is
     * applied.
     */
    private void setAllButtonInVisible() {
        ll_refuse_confirm.setVisibility(View.GONE);
        btn_confirm_recycle.setVisibility(View.GONE);
        btn_confirm_receive.setVisibility(View.GONE);
    }

    /**
     * 刷新详情
     */
    @Subscriber(tag = "update_change_bind_detail")
    public void updateChangeBindDetail(int i) {
        // Any event posted with this tag refetches the detail for the stored changeBindId; the int
        // payload is not read.
        mPresenter.getUnbindDetail(changeBindId);
    }


    /**
     * These three helpers only set the status text colour, from the success, fail or wait colour
     * resource.
     */
    private void setStatusSuccess(TextView tvStatus) {
        tvStatus.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_success_color));
    }

    private void setStatusFail(TextView tvStatus) {
        tvStatus.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_fail_color));
    }

    private void setStatusWait(TextView tvStatus) {
        tvStatus.setTextColor(ArmsUtils.getColor(this, R.color.machine_change_order_detail_wait_color));
    }

    /**
     * Returns this screen as the contract's Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
