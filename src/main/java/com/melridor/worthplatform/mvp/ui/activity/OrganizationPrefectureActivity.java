/*
 * Operations hub screen for an organization. It shows the bad-machine count, the online inventory
 * amount, the institution name and the current user's real name, and sends each tile tap to
 * another screen by router path. setupActivityComponent injects mPresenter through a Dagger
 * component built around this view, and initView supplies the layout. initData binds the views and
 * then asks the presenter for the init data and the online count, which come back through
 * showInitData and showPostCount. Request-list screens share a router path and are told apart by
 * an integer type placed in the Bundle.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerOrganizationPrefectureComponent;
import com.melridor.worthplatform.di.module.OrganizationPrefectureModule;
import com.melridor.worthplatform.mvp.contract.OrganizationPrefectureContract;
import com.melridor.worthplatform.mvp.model.entity.LinePosCountBean;
import com.melridor.worthplatform.mvp.model.entity.OrganizationInitBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.OrganizationPrefecturePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

/**
 * 描述   运营模块
 */

public class OrganizationPrefectureActivity extends MyBaseActivity<OrganizationPrefecturePresenter> implements OrganizationPrefectureContract.View {

    /**
     * 坏机仓库数量
     */
    private TextView tv_bad_machine_quantity,
            tv_online_inventory_number;

    /**
     * Shows the institution name, filled in by showInitData.
     */
    private TextView tv_organization_business;

    /**
     * Starts with the logged-in user's real name, set in initData.
     */
    private TextView tv_organization_partner_name;

    /**
     * 拆件入库
     */
    private RelativeLayout rl_receive_in;

    /**
     * 拆件出库
     */
    private RelativeLayout rl_send_in;

    /**
     * 坏机仓库
     */
    private RelativeLayout rl_bad_machine;
    /**
     * 线上库存
     */
    private RelativeLayout rl_online_inventory;

    /**
     * 更换机具接收申请单
     */
    private RelativeLayout rl_change_machine_receive;

    /**
     * 更换机具转出申请单
     */
    private RelativeLayout rl_change_machine_send;


    /**
     * 更换绑定接收申请单
     */
    private RelativeLayout rl_change_bind_receive;

    /**
     * 更换绑定转出申请单
     */
    private RelativeLayout rl_change_bind_send;

    /**
     * 机具采购接收申请单
     */
    private RelativeLayout rl_machine_purchase_receive;

    /**
     * 机具采购转出申请单
     */
    private RelativeLayout rl_machine_purchase_send;

    /**
     * Opens the my-machine screen when tapped.
     */
    private Button btn_send_machine;

    private CommonTitleLayout commonTitleLayout;

    /**
     * Must run before initData uses mPresenter. The module receives this activity as the contract
     * view, so presenter results come back to this class.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrganizationPrefectureComponent
                .builder()
                .appComponent(appComponent)
                .organizationPrefectureModule(new OrganizationPrefectureModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_prefecture;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        btn_send_machine=findViewById(R.id.btn_send_machine);
        // The activity is the listener for each view whose id onViewClick switches on. A tile
        // needs both a registration here and a case there to respond to taps.
        btn_send_machine.setOnClickListener(this);
        rl_bad_machine = findViewById(R.id.rl_bad_machine);
        rl_bad_machine.setOnClickListener(this);
        rl_online_inventory = findViewById(R.id.rl_online_inventory);
        rl_online_inventory.setOnClickListener(this);
        tv_bad_machine_quantity = findViewById(R.id.tv_bad_machine_quantity);
        rl_receive_in = findViewById(R.id.rl_receive_in);
        rl_send_in = findViewById(R.id.rl_send_in);
        rl_receive_in.setOnClickListener(this);
        rl_send_in.setOnClickListener(this);
        rl_change_machine_receive = findViewById(R.id.rl_change_machine_receive);
        rl_change_machine_receive.setOnClickListener(this);
        rl_change_machine_send = findViewById(R.id.rl_change_machine_send);
        rl_change_machine_send.setOnClickListener(this);

        rl_change_bind_receive = findViewById(R.id.rl_change_bind_receive);
        rl_change_bind_receive.setOnClickListener(this);
        rl_change_bind_send = findViewById(R.id.rl_change_bind_send);
        rl_change_bind_send.setOnClickListener(this);

        rl_machine_purchase_receive = findViewById(R.id.rl_machine_purchase_receive);
        rl_machine_purchase_receive.setOnClickListener(this);
        rl_machine_purchase_send = findViewById(R.id.rl_machine_purchase_send);
        rl_machine_purchase_send.setOnClickListener(this);

        commonTitleLayout = findViewById(R.id.common_title_view);
        // The title's back button closes the screen, as killMyself does.
        commonTitleLayout.setOnBackClickListener(view -> this.finish());
        tv_bad_machine_quantity = findViewById(R.id.tv_bad_machine_quantity);
        tv_online_inventory_number = findViewById(R.id.tv_online_inventory_number);


        tv_organization_business = findViewById(R.id.tv_organization_business);

        tv_organization_partner_name = findViewById(R.id.tv_organization_partner_name);

        //设置默认的名字
        tv_organization_partner_name.setText(UserEntity.getUser().getRealname());

        // These calls come only after every text view is bound, because the replies are written by
        // showInitData and showPostCount into those fields.
        mPresenter.initData();
        mPresenter.initPotcount();

    }

    @Override
    public void onViewClick(View view) {
        // The bundle variable is declared in the rl_receive_in case and given a new Bundle in
        // every later case, so no extras carry over between taps. The in/out request screen gets
        // type 1 for receive and type 2 for send.
        switch (view.getId()) {
            case R.id.btn_send_machine:    //我的机具
                startActivity("/activity/my_machine");
                break;
            case R.id.rl_receive_in:    //拆件入库
                Bundle bundle = new Bundle();
                bundle.putInt("organization_in_out_request_type", 1);
                startActivity("/activity/organization_in_out_request", bundle);
                break;
            case R.id.rl_send_in:      //拆件出库
                bundle = new Bundle();
                bundle.putInt("organization_in_out_request_type", 2);
                startActivity("/activity/organization_in_out_request", bundle);
                break;
            case R.id.rl_bad_machine:      //坏机仓库
                startActivity("/activity/organization_bad_machine");
                break;
            case R.id.rl_online_inventory:      //线上库存
                startActivity("/activity/inventory_record_activity");
                break;
            case R.id.rl_change_machine_receive:      //更换机具接收申请单
                bundle = new Bundle();
                // Machine-change lists use types 3 and 4 under their own key, while change-bind
                // and purchase lists use 1 and 2 under theirs. Each number only has meaning
                // together with its key.
                bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                startActivity("/activity/organization_machine_change_order_list", bundle);
                break;
            case R.id.rl_change_machine_send:      //更换机具转出申请单
                bundle = new Bundle();
                bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4);
                startActivity("/activity/organization_machine_change_order_list", bundle);
                break;

            case R.id.rl_change_bind_receive:      //绑定更换接收申请单
                bundle = new Bundle();
                bundle.putInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 1);
                startActivity("/activity/organization_change_bind_order_list", bundle);
                break;
            case R.id.rl_change_bind_send:      //绑定更换转出申请单
                bundle = new Bundle();
                bundle.putInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 2);
                startActivity("/activity/organization_change_bind_order_list", bundle);
                break;

            case R.id.rl_machine_purchase_receive:      //机具采购接收申请单
                bundle = new Bundle();
                bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE, 1);
                startActivity("/activity/organization_machine_purchase_order_list", bundle);
                break;
            case R.id.rl_machine_purchase_send:      //机具采购转出申请单
                bundle = new Bundle();
                bundle.putInt(RouterParamKeys.ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE, 2);
                startActivity("/activity/organization_machine_purchase_order_list", bundle);
                break;
            // Taps on views with any other id do nothing.
            default:
                break;
        }
    }


    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void killMyself() {
        finish();
    }



    @Override
    public void showInitData(OrganizationInitBean bean) {
        // Appending an empty string turns the value into text, so a numeric count is not read by
        // setText as a string resource id.
        tv_bad_machine_quantity.setText(bean.getBad() + "");
        tv_organization_business.setText(bean.getInsName());

    }

    @Override
    public void showPostCount(LinePosCountBean bean) {
        tv_online_inventory_number.setText(bean.getAmount());

    }

}
