/*
 * Lets the user apply to unbind a machine (type 1) or to swap it for another (any other type),
 * starting from the type and the parceled machine in the intent extras. initData splits the
 * machine SN for display and builds two reason popups. It then asks the presenter for partner
 * service data and, for type 1 only, for the unbind setup data that initChangeBindData later fills
 * in. A reason can come from the popups or from a routed picker screen returned through
 * onActivityResult; either path stores the text and enables the matching submit button. The submit
 * buttons hand machine id plus selectReason, or machine SN plus memo, to the presenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerChangeBindComponent;
import com.melridor.worthplatform.di.module.ChangeBindModule;
import com.melridor.worthplatform.mvp.contract.ChangeBindContract;
import com.melridor.worthplatform.mvp.model.entity.ChangeBindInitBean;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.presenter.ChangeBindPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.ChangeBindReasonAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zyyoona7.lib.EasyPopup;

import javax.inject.Inject;

/**
 * 换绑申请页
 */
public class ChangeBindActivity extends MyBaseActivity<ChangeBindPresenter> implements ChangeBindContract.View {

    /**
     * Submit button for the unbind flow; it is enabled once a reason has been picked.
     */
    private Button btn_change_bind;
    private RelativeLayout rl_change_bind_reason;
    private TextView tv_reason_title;
    private ChangeBindInitBean mInitBean;
    private EasyPopup changeBindReasonPop; //原因选择Pop
    private ChangeBindReasonAdapter reasonAdapter;
    private RecyclerView rv_reason_list;
    private ImageView iv_reason_close;
    private LinearLayout ll_change_bind_root;
    /**
     * Reason text sent with unBindApply; starts empty and is replaced by a popup list pick or a
     * picker result.
     */
    private String selectReason = "";
    private TextView tv_machine_prefix;
    private TextView tv_machine_postfix;
    /**
     * Must stay non-private because the generated members injector assigns it directly.
     */
    @Inject
    public RxPermissions mRxPermission;
    private CommonTitleLayout commonTitleLayout;
    private RelativeLayout rl_bottom_layout, rl_service_name_1, rl_service_name_2;
    private Button btn_machine_next;


    /**
     * Popup with three fixed swap reasons; a row click copies that row's label into memo.
     */
    private EasyPopup changeMachineReasonPop; //原因选择Pop

    private TextView tv_reason_title_1, tv_reason_title_2, tv_reason_title_3;
    private RelativeLayout rl_reason_1, rl_reason_2, rl_reason_3;


    private MyMachineBean machineBean;
    private int mType;  //操作类型 1解绑 2换机
    private TextView tv_machine_reason_title;
    private TextView tv_machine_partner;


    /**
     * Builds the Dagger component from the app component and a module wrapping this view, then
     * injects mPresenter and mRxPermission, which initData relies on.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangeBindComponent
                .builder()
                .appComponent(appComponent)
                .changeBindModule(new ChangeBindModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_bind; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    /**
     * Binds views and listeners, reads the intent extras, prepares both popups and then starts the
     * presenter requests; the extras bundle and the machine entity must be present or this method
     * throws.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        btn_change_bind = findViewById(R.id.btn_change_bind);
        btn_change_bind.setOnClickListener(this);
        rl_change_bind_reason = findViewById(R.id.rl_change_bind_reason);
        rl_change_bind_reason.setOnClickListener(this);
        tv_reason_title = findViewById(R.id.tv_reason_title);

        ll_change_bind_root = findViewById(R.id.ll_change_bind_root);

        tv_machine_prefix = findViewById(R.id.tv_machine_prefix);
        tv_machine_postfix = findViewById(R.id.tv_machine_postfix);

        tv_service_name_1 = findViewById(R.id.tv_service_name_1);
        tv_service_name_2 = findViewById(R.id.tv_service_name_2);

        rl_service_name_1 = findViewById(R.id.rl_service_name_1);
        rl_service_name_2 = findViewById(R.id.rl_service_name_2);


        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(v -> finish());
        rl_bottom_layout = findViewById(R.id.rl_bottom_layout);
        btn_machine_next = findViewById(R.id.btn_machine_next);
        btn_machine_next.setOnClickListener(this);
        tv_machine_reason_title = findViewById(R.id.tv_machine_reason_title);
        tv_machine_partner = findViewById(R.id.tv_machine_partner);


        Bundle bundle = getIntent().getExtras();
        // A missing key falls back to 1, so an intent without a type opens the unbind flow.
        mType = bundle.getInt("machine_change_type", 1);
        LogUtils.debugInfo("换绑页面接收到的类型为：" + mType);
        machineBean = getIntent().getExtras().getParcelable("machine_entity_key");

        // The SN is split so its last four characters show apart: "ABCD12345678" gives "ABCD1234"
        // and "5678". An SN shorter than four characters makes substring throw.
        tv_machine_prefix.setText(machineBean.getSn().substring(0, machineBean.getSn().length() - 4));
        tv_machine_postfix.setText(machineBean.getSn().substring(machineBean.getSn().length() - 4, machineBean.getSn().length()));


        //解绑行为pop
        changeBindReasonPop = new EasyPopup(this)
                .setContentView(R.layout.pop_change_bind_reason)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(ScreenUtils.getScreenWidth())
                .createPopup();


        //换机行为pop
        changeMachineReasonPop = new EasyPopup(this)
                .setContentView(R.layout.pop_change_machine_reason)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(ScreenUtils.getScreenWidth())
                .createPopup();
        // These rows and labels come from the swap popup's own view tree, not from the activity
        // layout.
        rl_reason_1 = (RelativeLayout) changeMachineReasonPop.getView(R.id.rl_reason_1);
        rl_reason_2 = (RelativeLayout) changeMachineReasonPop.getView(R.id.rl_reason_2);
        rl_reason_3 = (RelativeLayout) changeMachineReasonPop.getView(R.id.rl_reason_3);

        rl_reason_1.setOnClickListener(this);
        rl_reason_2.setOnClickListener(this);
        rl_reason_3.setOnClickListener(this);

        tv_reason_title_1 = (TextView) changeMachineReasonPop.getView(R.id.tv_reason_title_1);
        tv_reason_title_2 = (TextView) changeMachineReasonPop.getView(R.id.tv_reason_title_2);
        tv_reason_title_3 = (TextView) changeMachineReasonPop.getView(R.id.tv_reason_title_3);



        // The list gets its adapter only later, in initChangeBindData, once the reasons arrive.
        rv_reason_list = (RecyclerView) changeBindReasonPop.getView(R.id.rv_reason_list);
        rv_reason_list.setLayoutManager(new LinearLayoutManager(this));
        iv_reason_close = (ImageView) changeBindReasonPop.getView(R.id.iv_pop_reason_close);
        iv_reason_close.setOnClickListener(this);


        // Each popup's close icon dismisses that same popup.
        changeBindReasonPop.getView(R.id.iv_pop_reason_close).setOnClickListener(view -> changeBindReasonPop.dismiss());
        changeMachineReasonPop.getView(R.id.iv_pop_reason_close).setOnClickListener(view -> changeMachineReasonPop.dismiss());

        //获取合作机构名字
        mPresenter.getPartnerService();

        // Only type 1 loads unbind setup data; the other type shows the bottom bar, hides the
        // unbind button and retitles the page for a swap.
        if (mType == 1) {
            //解绑和换绑的数据准备
            mPresenter.initChangeBind(machineBean.getId());
        } else {
            //换机不需要换绑原因
            rl_bottom_layout.setVisibility(View.VISIBLE);
            btn_change_bind.setVisibility(View.GONE);
            commonTitleLayout.setTitle("申请换机");
            tv_machine_reason_title.setText("换机原因");

        }
    }

    /**
     * Routes clicks from the listeners registered in initData.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Ignored unless in unbind mode; selectReason is whatever was last picked, or empty if
            // nothing was.
            case R.id.btn_change_bind: {
                if (mType == 1) {
                    mPresenter.unBindApply(machineBean.getId(), selectReason);
                }
            }
            break;
            case R.id.rl_change_bind_reason: {   //解绑和换机原因
                // Request code 1001 is what onActivityResult checks before reading the picked
                // reason.
                ARouter.getInstance().build("/activity/change_bind_repalcement").navigation(this, 1001);
            }
            break;
            // Closes the popup that belongs to the current operation type.
            case R.id.iv_pop_reason_close: {
                if (mType == 1) {
                    changeBindReasonPop.dismiss();
                } else {
                    changeMachineReasonPop.dismiss();
                }

            }
            break;

            // The swap request identifies the machine by SN rather than id and carries memo as its
            // reason.
            case R.id.btn_machine_next: {
                mPresenter.changeMachine(machineBean.getSn(), memo);
            }
            break;

            // Each fixed row dismisses the popup, stores its label as memo, shows it on the page
            // and enables the swap button; rows 2 and 3 below do the same with their own labels.
            case R.id.rl_reason_1: {
                changeMachineReasonPop.dismiss();
                memo = tv_reason_title_1.getText().toString();
                btn_machine_next.setEnabled(true);
                tv_reason_title.setText(memo);
            }
            break;

            case R.id.rl_reason_2: {
                changeMachineReasonPop.dismiss();
                memo = tv_reason_title_2.getText().toString();
                btn_machine_next.setEnabled(true);
                tv_reason_title.setText(memo);
            }
            break;

            case R.id.rl_reason_3: {
                changeMachineReasonPop.dismiss();
                memo = tv_reason_title_3.getText().toString();
                btn_machine_next.setEnabled(true);
                tv_reason_title.setText(memo);
            }
            break;
        }
    }

    /**
     * Rejects a null intent before handing the start to ArmsUtils.
     */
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
     * Presenter callback with the unbind setup data; a null bean leaves the page unchanged.
     */
    @Override
    public void initChangeBindData(ChangeBindInitBean bean) {
        if (bean == null) {
            return;
        }

        mInitBean = bean;

        //1.换绑原因
        reasonAdapter = new ChangeBindReasonAdapter(R.layout.item_change_change_bind_reason, bean.getBindReasons());
        rv_reason_list.setAdapter(reasonAdapter);
        // A business name "X" is shown as "（X）" with full-width brackets; a null name clears the
        // text.
        tv_machine_partner.setText(bean.getBusinessName() == null ? "" : "（" + bean.getBusinessName().toString() + "）");
        // The clicked position indexes the same bindReasons list the adapter was built from, so
        // both the title and selectReason get that entry's title.
        reasonAdapter.setOnItemClickListener((adapter1, view, position) -> {
            changeBindReasonPop.dismiss();
            tv_reason_title.setText(bean.getBindReasons().get(position).getTitle());
            selectReason = bean.getBindReasons().get(position).getTitle();
            btn_change_bind.setEnabled(true);
        });

        //2.合作机构
        if (bean.getFirstInstitutionName() != null && !bean.getFirstInstitutionName().equals("")) {
            rl_service_name_1.setVisibility(View.VISIBLE);
            tv_service_name_1.setText(bean.getFirstInstitutionName());
        }
        if (bean.getSecondInstitutionName() != null && !bean.getSecondInstitutionName().toString().equals("")) {
            rl_service_name_2.setVisibility(View.VISIBLE);
            tv_service_name_2.setText(bean.getSecondInstitutionName().toString());
        }
        // Whatever the checks above did, row 1 ends hidden and row 2 ends visible with the fixed
        // label.
        rl_service_name_1.setVisibility(View.GONE);
        rl_service_name_2.setVisibility(View.VISIBLE);
        tv_service_name_2.setText("服务中心");

    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermission;
    }

    /**
     * Shows row 1; its text ends as the fixed label because the second setText replaces the first.
     */
    @Override
    public void setServiceData(String unbindOrganizationTel, String firstOrganizationTel) {
        tv_service_name_1.setText(unbindOrganizationTel);
        rl_service_name_1.setVisibility(View.VISIBLE);
        tv_service_name_1.setText("服务中心");
    }

    /**
     * Service name labels, bound in initData and written by initChangeBindData and setServiceData.
     */
    private TextView tv_service_name_1;
    private TextView tv_service_name_2;


    /**
     * Swap reason sent by changeMachine; null until a popup row or the picker supplies one.
     */
    private String memo;


    /**
     * Handles only the picker started with code 1001, and only when it returns RESULT_OK; a
     * cancelled result does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                Bundle bundle = data.getExtras();
                String s1 = bundle.getString("bundle1");
                String s2 = bundle.getString("bundle2");
                // The picker returns two parts: "A" and "B" display as "AB" but are stored as
                // "A.B" in both memo and selectReason, so either flow can submit it.
                tv_reason_title.setText(s1 + s2);
                memo = s1 + "." + s2;
                selectReason = s1 + "." + s2;
                // Enables only the submit button of the current operation type.
                if (mType == 1) {
                    btn_change_bind.setEnabled(true);
                } else {
                    btn_machine_next.setEnabled(true);
                }
            } else {
                // An OK result without extras shows an error message instead of setting a reason.
                showMessage("选择原因错误");
            }
        }
    }

    /**
     * Returns this screen as the contract's Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
