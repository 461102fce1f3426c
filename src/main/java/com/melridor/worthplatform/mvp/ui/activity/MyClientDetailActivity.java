/*
 * Shows one merchant's details and its devices grouped by name, and can start a transfer of the
 * merchant to a partner. initData takes the list item from the intent, shows its name at once and
 * asks the presenter for details. setMyBusinessDetailById fills the text views and rebuilds the
 * grouped device list in place. Tapping transfer asks the presenter for eligible partners, and
 * initChangePartner either opens the transfer screen or shows a message. businessId, clientName
 * and clientPhone are filled from the intent and the detail response, then passed on to the
 * transfer screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DateUtils;
import com.melridor.worthplatform.di.component.DaggerMyClientDetailComponent;
import com.melridor.worthplatform.di.module.MyClientDetailModule;
import com.melridor.worthplatform.mvp.contract.MyClientDetailContract;
import com.melridor.worthplatform.mvp.model.entity.InitChangePartnerBean;
import com.melridor.worthplatform.mvp.model.entity.MyClientBean;
import com.melridor.worthplatform.mvp.model.entity.MyClientDetailsBuildBean;
import com.melridor.worthplatform.mvp.model.entity.MyClientListBean;
import com.melridor.worthplatform.mvp.presenter.MyClientDetailPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyClientDetailAdapter;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 商户详情: 商户资料, 交易额和绑定的机具 (按机具名称分组); 可把商户转移给自己推广的伙伴
 */
public class MyClientDetailActivity extends MyBaseActivity<MyClientDetailPresenter> implements MyClientDetailContract.View {
    private LinearLayout mRl_client_detail_back;
    private TextView mTv_client_detail_transfer;
    private TextView mTv_client_detail_name;
    private TextView mTv_client_detail_type;
    private TextView mTv_client_detail_phone;
    private TextView mTv_client_detail_addr;
    private TextView mTv_client_detail_time;
    private TextView mTv_client_detail_month_money;
    private TextView mTv_client_detail_money;
    private RecyclerView mRv_client_detail_machine;
    private MyClientDetailAdapter machineAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place before
     * notifyDataSetChanged.
     */
    private List<MyClientDetailsBuildBean> machineList = new ArrayList<>();

    /**
     * Stays 0 until a list item arrives in the intent; while it is 0, the transfer tap does
     * nothing.
     */
    private int businessId;
    private String clientName;
    private String clientPhone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyClientDetailComponent
                .builder()
                .appComponent(appComponent)
                .myClientDetailModule(new MyClientDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_client_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        //商户列表传进来的商户
        Serializable data = getIntent().getSerializableExtra("client_detail_data");
        if (data instanceof MyClientListBean) {
            MyClientListBean bean = (MyClientListBean) data;
            businessId = bean.getId();
            clientName = bean.getFullName();
            mTv_client_detail_name.setText(clientName);
            mPresenter.getMyBusinessDetailById(businessId);
        }
    }

    private void bindViews() {
        mRl_client_detail_back = findViewById(R.id.rl_client_detail_back);
        mRl_client_detail_back.setOnClickListener(this);
        mTv_client_detail_transfer = findViewById(R.id.tv_client_detail_transfer);
        mTv_client_detail_transfer.setOnClickListener(this);
        mTv_client_detail_name = findViewById(R.id.tv_client_detail_name);
        mTv_client_detail_type = findViewById(R.id.tv_client_detail_type);
        mTv_client_detail_phone = findViewById(R.id.tv_client_detail_phone);
        mTv_client_detail_addr = findViewById(R.id.tv_client_detail_addr);
        mTv_client_detail_time = findViewById(R.id.tv_client_detail_time);
        mTv_client_detail_month_money = findViewById(R.id.tv_client_detail_month_money);
        mTv_client_detail_money = findViewById(R.id.tv_client_detail_money);
        mRv_client_detail_machine = findViewById(R.id.rv_client_detail_machine);
        mRv_client_detail_machine.setLayoutManager(new LinearLayoutManager(this));
        // Header entries use the head layout and device entries use the item layout.
        machineAdapter = new MyClientDetailAdapter(R.layout.item_client_detail_machine, R.layout.item_client_detail_machine_head, machineList);
        mRv_client_detail_machine.setAdapter(machineAdapter);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_client_detail_back:
                finish();
                break;
            case R.id.tv_client_detail_transfer://转移商户: 先取可转移的伙伴
                if (businessId != 0) {
                    mPresenter.getInitChangePartner(businessId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setMyBusinessDetailById(MyClientBean bean) {
        if (bean == null) {
            return;
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The name from the detail response replaces the one shown from the list item.
        clientName = bean.getFullName();
        clientPhone = bean.getTelephone();
        mTv_client_detail_name.setText(clientName);
        mTv_client_detail_type.setText(typeName(bean.getBussType()));
        // A null real name or null phone is left out. For example, realName null and phone "123"
        // shows just "123"; with both present there is a space between them.
        mTv_client_detail_phone.setText((bean.getRealName() == null ? "" : bean.getRealName() + " ") + (clientPhone == null ? "" : clientPhone));
        mTv_client_detail_addr.setText(bean.getAddr());
        mTv_client_detail_time.setText("入网时间：" + DateUtils.timeStamp2Date(bean.getCreateTime(), ""));
        // Null amounts show as 0.00. The "0.00" pattern turns 1234.5 into "1234.50".
        mTv_client_detail_month_money.setText(decimalFormat.format(bean.getMonthMoneyCount() == null ? 0 : bean.getMonthMoneyCount()));
        mTv_client_detail_money.setText(decimalFormat.format(bean.getMoneyCount() == null ? 0 : bean.getMoneyCount()));

        //机具按名称分组, 每组一个标题
        machineList.clear();
        List<MyClientDetailsBuildBean.MyClientDetailsBean.Content.MachineList> machines = bean.getMachineList();
        if (machines != null) {
            // Collects distinct names in order of first appearance, so the groups follow the
            // response order.
            List<String> names = new ArrayList<>();
            for (MyClientDetailsBuildBean.MyClientDetailsBean.Content.MachineList machine : machines) {
                if (!names.contains(machine.getName())) {
                    names.add(machine.getName());
                }
            }
            for (String name : names) {
                // One header entry starts each group.
                machineList.add(new MyClientDetailsBuildBean(true, name));
                for (MyClientDetailsBuildBean.MyClientDetailsBean.Content.MachineList machine : machines) {
                    // The comparison is null-safe, so devices with no name form their own group.
                    // Devices A, B, A give: header A, first A, third A, header B, B.
                    if (name == null ? machine.getName() == null : name.equals(machine.getName())) {
                        machineList.add(new MyClientDetailsBuildBean(machine));
                    }
                }
            }
        }
        machineAdapter.notifyDataSetChanged();
    }

    /**
     * 商户类型: 1 MPOS商户, 2 旺铺商户, 3 电签商户
     */
    private String typeName(Integer bussType) {
        // Null or unknown codes show an empty type.
        if (bussType == null) {
            return "";
        }
        switch (bussType) {
            case 1:
                return "MPOS商户";
            case 2:
                return "旺铺商户";
            case 3:
                return "电签商户";
            default:
                return "";
        }
    }

    @Override
    public void showNotPopularized() {
        showMessage("您还没有推广的伙伴, 暂不能转移商户");
    }

    @Override
    public void initChangePartner(List<InitChangePartnerBean> initChangePartnerBeanList) {
        // A null or empty partner list shows the same message as showNotPopularized instead of
        // opening the transfer screen.
        if (initChangePartnerBeanList == null || initChangePartnerBeanList.isEmpty()) {
            showNotPopularized();
            return;
        }
        Bundle bundle = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable, and the List
        // interface does not guarantee one.
        bundle.putSerializable("initChangePartner", new ArrayList<>(initChangePartnerBeanList));
        bundle.putString("name", clientName);
        bundle.putString("phone", clientPhone);
        bundle.putInt("businessId", businessId);
        startActivity("/activity/transfer_merchant", bundle);
    }

    @Override
    public void launchActivity(Intent intent) {
        // checkNotNull throws on a null intent instead of passing it on.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
