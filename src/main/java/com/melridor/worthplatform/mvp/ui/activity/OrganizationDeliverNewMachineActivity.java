/*
 * Shows the machines handed over in the intent extras and submits them in one of three ways,
 * chosen by the "organization_new_machine_deliver_type" extra: type 1 sends a machine change for
 * an order, type 2 delivers machines against a purchase order with optional courier details, and
 * type 3 sends a change-bind for a single machine. initData reads the extras and fills the
 * receiver, address and express sections. For type 2 it also asks the presenter for the courier
 * list, which comes back through setExpressList and feeds the picker. The courier picker and the
 * tracking-number watcher both rerun checkPurchaseDeliverButtonEnable, which gates the submit
 * button for courier orders. onViewClick routes the button, picker and phone-row taps to the
 * presenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.di.component.DaggerOrganizationDeliverNewMachineComponent;
import com.melridor.worthplatform.di.module.OrganizationDeliverNewMachineModule;
import com.melridor.worthplatform.mvp.contract.OrganizationDeliverNewMachineContract;
import com.melridor.worthplatform.mvp.model.entity.ChangeBindDetailBean;
import com.melridor.worthplatform.mvp.model.entity.ExpressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.MyMachineBean;
import com.melridor.worthplatform.mvp.model.entity.PurchaseOrderDetailBean;
import com.melridor.worthplatform.mvp.presenter.OrganizationDeliverNewMachinePresenter;
import com.melridor.worthplatform.mvp.ui.adapter.MyMachineAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrganizationDeliverNewMachineActivity extends MyBaseActivity<OrganizationDeliverNewMachinePresenter> implements OrganizationDeliverNewMachineContract.View {


    private RecyclerView rv_machine_list;

    private MyMachineAdapter myMachineAdapter;
    /**
     * Machines parcelled in by the caller: they are shown in the list and counted in the header
     * text, generateSns joins them for types 1 and 2, and type 3 uses only the first entry.
     */
    private List<MyMachineBean> myMachineBeans;
    private TextView tv_machine_num;
    private Button btn_machine_next;
    private EditText et_express_no;

    private TextView tv_receive_name;
    private TextView tv_address_full;
    private TextView tv_express_company;


    private RelativeLayout rl_express_company;

    /**
     * orderSn and quantity are read only for type 2. expressCompany is set from the picker and
     * expressNo from the number field, and both go unchanged to deliverPurchaseMachine, so they
     * stay null until the user touches those controls.
     */
    private String orderSn, expressCompany, expressNo;
    private int quantity;
    /**
     * Purchase order passed in for type 2. It stays null for the other types, which makes
     * checkPurchaseDeliverButtonEnable return at once for them.
     */
    private PurchaseOrderDetailBean purchaseOrderDetailBean;

    private TextView tv_address_name;
    private TextView tv_address_mobile;

    /**
     * Order id for type 1, passed to whichever change call orderType selects on submit.
     */
    private String orderId;
    //订单类型，为2时走非机构换机接口
    private int orderType;

    /**
     * Mode from the intent: 1 is an order machine change, 2 a purchase delivery, 3 a change bind.
     * Any other value matches no branch in initData or onViewClick, so the submit button does
     * nothing.
     */
    private int requestType;
    private CommonTitleLayout commonTitleLayout;
    private RelativeLayout rl_address_info, rl_receive_person_info;
    private LinearLayout rl_express_info;

    /**
     * Number dialled when the receiver row is tapped. It comes from extras for type 1 and from the
     * order's mobile for type 2, and stays empty for type 3, where tapping the row does nothing.
     */
    private String callPhoneNumber = "";
    private TextView tv_receive_name_title;

    /**
     * Courier list backing the picker. It stays empty until setExpressList delivers data, and
     * showPickerView refuses to open while it is empty.
     */
    private List<ExpressInfoBean> expressInfoBeans = new ArrayList<>();

    private ChangeBindDetailBean changeBindDetailBean;
    /**
     * Id of the change-bind record, sent together with the first machine's id for type 3.
     */
    private int changeBindId;
    /**
     * Injected together with the presenter and handed out through getRxPermissions.
     */
    @Inject
    public RxPermissions mRxPermission;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module that wraps this activity as the view, then injects
        // the presenter and RxPermissions fields into it.
        DaggerOrganizationDeliverNewMachineComponent
                .builder()
                .appComponent(appComponent)
                .organizationDeliverNewMachineModule(new OrganizationDeliverNewMachineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_organization_deliver_new_machine;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


        rv_machine_list = findViewById(R.id.rv_machine_list);
        rv_machine_list.setLayoutManager(new LinearLayoutManager(this));

        tv_machine_num = findViewById(R.id.tv_machine_num);

        btn_machine_next = findViewById(R.id.btn_machine_next);
        btn_machine_next.setOnClickListener(this);

        rl_express_info = findViewById(R.id.rl_express_info);
        rl_express_company = findViewById(R.id.rl_express_company);
        rl_express_company.setOnClickListener(this);

        tv_receive_name = findViewById(R.id.tv_receive_name);
        tv_address_name = findViewById(R.id.tv_address_name);
        tv_address_mobile = findViewById(R.id.tv_address_mobile);
        tv_address_full = findViewById(R.id.tv_address_full);
        rl_address_info = findViewById(R.id.rl_address_info);
        tv_receive_name_title = findViewById(R.id.tv_receive_name_title);


        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(view -> {
            finish();
        });

        tv_express_company = findViewById(R.id.tv_express_company);
        et_express_no = findViewById(R.id.et_express_no);

        rl_receive_person_info = findViewById(R.id.rl_receive_person_info);
        rl_receive_person_info.setOnClickListener(this);

        // The caller must supply extras holding the mode and the machine list; which other keys
        // are read depends on the mode below.
        Bundle extras = getIntent().getExtras();
        requestType = extras.getInt("organization_new_machine_deliver_type");
        myMachineBeans = extras.getParcelableArrayList("organization_new_machine_list_key");

        LogUtils.debugInfo("机构发放新机类型：" + requestType);
        // Type 1 needs no address or courier details, so those sections are hidden and the button
        // is enabled at once. The receiver row shows the partner name from extras. orderType falls
        // back to -1 when absent, which takes the changeBadMachine path on submit.
        if (requestType == 1) {
            rl_address_info.setVisibility(View.GONE);
            rl_express_info.setVisibility(View.GONE);
            orderId = extras.getString(RouterParamKeys.ORGANIZATION_NEW_MACHINE_DELIVEr_ORDER_ID);
            orderType = extras.getInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, -1);
            String partnerName = extras.getString(RouterParamKeys.ORGANIZATION_MACHINE_ChANGE_DELIVER_PARTNER);
            callPhoneNumber = extras.getString("organization_machine_change_deliver_phone_key");


            btn_machine_next.setEnabled(true);

            LogUtils.debugInfo("接收到的orderType:" + orderType);
            tv_receive_name_title.setText("发放给");
            tv_receive_name.setText(partnerName);
            btn_machine_next.setEnabled(true);

        }
        // Type 2: the purchase order decides whether the address and courier fields show, and the
        // courier list is requested so the picker can be filled once setExpressList is called. The
        // order must be present, since its mobile is read here and in showAddressExpressInfo.
        if (requestType == 2) {
            quantity = extras.getInt("organization_new_machine_deliver_quantity");
            orderSn = extras.getString("organization_new_machine_deliver_sn");
            purchaseOrderDetailBean = extras.getParcelable("organization_new_machine_deliver_purchase_order_bean_key");
            LogUtils.debugInfo("兑换订单详情是否为空：" + (purchaseOrderDetailBean == null));
            //check地址和物流信息是否展示
            showAddressExpressInfo(purchaseOrderDetailBean);
            mPresenter.getExpressList();
            callPhoneNumber = purchaseOrderDetailBean.getOrderInfo().getMobile();

        }

        // Type 3 works like type 1: the address and courier sections are hidden and the button is
        // enabled, with the partner name taken from the change-bind detail.
        if (requestType == 3) {
            changeBindId = extras.getInt(RouterParamKeys.ChANGE_BIND_ID_KEY);
            rl_address_info.setVisibility(View.GONE);
            rl_express_info.setVisibility(View.GONE);
            changeBindDetailBean = extras.getParcelable("change_bind_detail_entity_key");
            tv_receive_name_title.setText("发放给");
            tv_receive_name.setText(changeBindDetailBean.getPartnerName());
            btn_machine_next.setEnabled(true);
        }

        // The passed list itself becomes the adapter's data, shown under a header inflated without
        // a parent.
        myMachineAdapter = new MyMachineAdapter(R.layout.item_machine_list, myMachineBeans);
        myMachineAdapter.setNoDrag();
        myMachineAdapter.setSelectImageGone();
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_machine_list_deliver, null);
        myMachineAdapter.setHeaderView(headerView);

        rv_machine_list.setAdapter(myMachineAdapter);

        tv_machine_num.setText("新机数量：" + myMachineBeans.size());


        btn_machine_next = findViewById(R.id.btn_machine_next);


        // Every edit copies the field into expressNo and rechecks the button, so clearing the
        // number disables submission again for courier orders.
        et_express_no.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                expressNo = s.toString();
                checkPurchaseDeliverButtonEnable();
            }
        });


    }

    /**
     * Fills the receiver name, contact name and phone from the order, then chooses the layout by
     * express way. Way 1 hides the courier and address details and enables the button. Any other
     * value shows the courier section and the full address, and leaves the button to
     * checkPurchaseDeliverButtonEnable.
     */
    private void showAddressExpressInfo(PurchaseOrderDetailBean purchaseOrderDetailBean) {
        tv_receive_name.setText(purchaseOrderDetailBean.getOrderInfo().getProposerName());
        tv_address_name.setText(purchaseOrderDetailBean.getOrderInfo().getReceiveName());
        tv_address_mobile.setText(purchaseOrderDetailBean.getOrderInfo().getMobile());


        if (purchaseOrderDetailBean == null) {
            return;
        }
        LogUtils.debugInfo("获取的orderDetail值是否为空：" + (purchaseOrderDetailBean.getOrderInfo() == null));
        if (purchaseOrderDetailBean.getOrderInfo().getExpressWay() == 1) {
            rl_express_info.setVisibility(View.GONE);
            tv_address_full.setVisibility(View.GONE);
            btn_machine_next.setEnabled(true);
            rl_address_info.setVisibility(View.GONE);

        } else {
            rl_express_info.setVisibility(View.VISIBLE);
            tv_address_full.setText(purchaseOrderDetailBean.getOrderInfo().getAddress());
            tv_address_full.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_machine_next:
                // For type 1, orderType 2 selects the non-organization change call. Any other
                // value, including the -1 default, uses changeBadMachine. Both calls get the
                // comma-joined serial numbers.
                if (requestType == 1) {
                    if (orderType == 2) {
                        mPresenter.nonOrganizationBadMachineChange(orderId, generateSns());
                    } else {
                        mPresenter.changeBadMachine(orderId, generateSns());
                    }
                } else if (requestType == 2) {
                    // Passes the order number, quantity, tracking number and courier name as
                    // currently held. For express way 1 the last two may still be null, because
                    // their controls are hidden.
                    mPresenter.deliverPurchaseMachine(orderSn, quantity, expressNo, expressCompany, generateSns());
                } else if (requestType == 3) {
                    // Submits only the first machine's id, so the list must hold at least one
                    // entry.
                    mPresenter.changeBindMachine(changeBindId, myMachineBeans.get(0).getId());
                }
                break;

            case R.id.rl_express_company:
                showPickerView();
                break;
            case R.id.rl_receive_person_info:
                // Skips dialling when no number is known, as in type 3.
                if (callPhoneNumber != null && !callPhoneNumber.equals("")) {
                    mPresenter.callPhone(callPhoneNumber);
                }

                break;

            default:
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
     * Appends a comma after each serial number and then deletes the final one; for example "A1"
     * and "B2" give "A1,B2", and a single "A1" gives "A1". The list must be non-empty, because
     * deleting the last character of an empty builder throws.
     */
    public String generateSns() {
        StringBuilder stringBuilder = new StringBuilder();
        for (MyMachineBean bean : myMachineBeans) {
            stringBuilder.append(bean.getSn() + ",");
        }
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        return stringBuilder.toString();
    }

    private void showPickerView() {

        // The list is filled only by setExpressList, so a tap before that arrives shows a wait
        // message instead of an empty picker.
        if (expressInfoBeans.size() == 0) {
            showMessage("列表正在加载中，请稍后");
            return;
        }
        InputUtils.closeInput(this, getCurrentFocus());
        // options1 indexes expressInfoBeans in the order given to setPicker. The chosen name is
        // written to the label and read back into expressCompany, and then the button is
        // rechecked.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            tv_express_company.setText(expressInfoBeans.get(options1).getName());
            expressCompany = tv_express_company.getText().toString();
            checkPurchaseDeliverButtonEnable();
        })
                .setTitleText("选择快递")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvNoLinkOptions.setPicker(expressInfoBeans);
        pvNoLinkOptions.show();
    }

    @Override
    public void setExpressList(List<ExpressInfoBean> expressInfoBeanList) {
        // A null or empty answer disables the courier row and shows a notice in its label, leaving
        // the old expressInfoBeans contents in place. Otherwise the list is replaced in place, so
        // the field keeps the same instance.
        if (expressInfoBeanList == null || expressInfoBeanList.size() == 0) {
            rl_express_company.setClickable(false);
            tv_express_company.setText("暂无物流公司信息");
            return;
        }
        expressInfoBeans.clear();
        expressInfoBeans.addAll(expressInfoBeanList);

    }


    /**
     * Gates only courier orders (express way 2): the button is disabled while the tracking number
     * is empty or the courier label still equals the literal compared here, and is enabled once
     * both are set. Other express ways and the non-purchase modes keep the button state set in
     * initData.
     */
    private void checkPurchaseDeliverButtonEnable() {
        if (purchaseOrderDetailBean == null) {
            return;
        }

        if (purchaseOrderDetailBean.getOrderInfo().getExpressWay() == 2) {
            if (TextUtils.isEmpty(et_express_no.getText()) || tv_express_company.getText().toString().equals("请选择")) {
                btn_machine_next.setEnabled(false);
            } else {
                btn_machine_next.setEnabled(true);
            }
        }
    }


    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermission;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
