/*
 * Drives the order-confirmation screen for buying a product with points. initData reads the
 * product, the available points and the pay way from the launching intent, and caps the quantity
 * at the number of whole units those points cover. The user then picks self-pickup or mail
 * delivery, a service provider and, if needed, a partner. checkBtnIsEnable re-checks those choices
 * after each change to enable the submit button. Submitting asks the presenter to check for a pay
 * password and opens a six-digit password popup; the presenter's view callbacks then place the
 * order with the quantity, delivery and receiver fields gathered here.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.di.component.DaggerCommitProductOrderComponent;
import com.melridor.worthplatform.di.module.CommitProductOrderModule;
import com.melridor.worthplatform.mvp.contract.CommitProductOrderContract;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.CommitOrderServiceListBean;
import com.melridor.worthplatform.mvp.model.entity.ProductInfoBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.CommitProductOrderPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.ServiceListAdapter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.PasswordInputView;
import com.melridor.worthplatform.mvp.ui.widget.SoftKeyBoardListener;
import com.zyyoona7.lib.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Also registered as the TextWatcher of the quantity field, but only when at least one unit is
 * affordable; see initData and afterTextChanged.
 */
public class CommitProductOrderActivity extends MyBaseActivity<CommitProductOrderPresenter> implements CommitProductOrderContract.View, TextWatcher {

    private CommonTitleLayout common_title_view;
    private RelativeLayout rl_receive_person_info;
    private TextView tv_address_name;
    private TextView tv_address_mobile;
    private TextView tv_address_full;
    private TextView tv_address_tip;
    private ImageView iv_list_enter;
    private ImageView iv_product_image;
    private TextView tv_product_name;
    private TextView tv_product_price;
    private TextView tv_send_type_1;
    private TextView tv_send_type_2;
    private TextView tv_gold_available;
    private Button btn_machine_next;
    private RelativeLayout rl_commit_order_root;
    private EasyPopup easyPopup;
    private PasswordInputView passwordInputView;
    /**
     * Quantity parsed from the quantity field when the order is committed; addTime is not used for
     * the order itself.
     */
    private int purchaseCount = 0;
    /**
     * Delivery mode sent with the order: 1 for self-pickup, 2 for mail. setSendType1Select and
     * setSendType2Select are the only places that set it.
     */
    private int selectExpress = 1;
    /**
     * Cached delivery address. While it is null in mail mode, checkBtnIsEnable keeps the submit
     * button disabled.
     */
    private AddressInfoBean addressInfoBean;
    private RelativeLayout rl_order_address;
    /**
     * Request code for the address list screen; onActivityResult matches it to read back the
     * chosen address.
     */
    private int CODE_ADDRESS_SELECT = 1001;
    /**
     * The three receive fields are sent with the order. Self-pickup fills them from the logged-in
     * user with an empty address. setAddressInfo fills them from the chosen address.
     */
    private String receiveMobile = "";
    private String receiveName = "";
    private String receiveAddress = "";
    private TextView tv_pwd_tip;
    /**
     * The same list object is handed to serviceListAdapter, so adding entries here and calling
     * notifyDataSetChanged is how the popup list refreshes.
     */
    private List<CommitOrderServiceListBean> serviceListBeans = new ArrayList<>();
    private RelativeLayout rl_service;
    private EasyPopup serviceListPop;
    private RecyclerView rv_service_list;
    private ServiceListAdapter serviceListAdapter;
    /**
     * Provider chosen in the list or picked automatically for pay way 2. Null until the service
     * list arrives.
     */
    private CommitOrderServiceListBean selectServiceBean;
    private TextView tv_no_service_tip;
    private ProductInfoBean infoBean;
    private RelativeLayout rl_deliver_person;
    private TextView tv_partner_empty;
    private ImageView iv_service_enter;
    /**
     * Request code for the partner search screen, handled in onActivityResult.
     */
    private int CODE_SEARCH_RESULT = 2000;
    private String personSearchMobile = "";
    private String personName = "";
    /**
     * -100 means no partner is chosen. It is compared against a provider's partnerId of -100 to
     * decide whether a separately searched partner is required.
     */
    private int personSelectId = -100;
    private ImageView iv_pop_close;
    private TextView tv_express_tip;
    private TextView tv_gold_title;
    private int payWay;
    private TextView tv_bottom_product_quantity;
    /**
     * Highest affordable quantity, the integer quotient of available points by unit price, e.g.
     * 250 / 100 = 2. 0 disables all quantity controls.
     */
    private int maxAddTime = 0;
    /**
     * Current quantity shown in the field and used for the bottom total. It is kept in sync by the
     * +/- buttons, afterTextChanged and the keyboard-hide reset.
     */
    private int addTime = 1;
    private int availableGold;
    private ImageView iv_dis_num;
    private EditText tv_purchase_quantity;
    private ImageView iv_add_num;

    /**
     * Set only by setNoServiceShow and never cleared here, so once set the submit button stays
     * disabled.
     */
    private boolean isNoService;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCommitProductOrderComponent
                .builder()
                .appComponent(appComponent)
                .commitProductOrderModule(new CommitProductOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_commit_product_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Views must be bound before setSendType1Select, which writes to them and calls
        // checkBtnIsEnable on the bound button.
        bindViews();
        setSendType1Select();

        Bundle bundle = getIntent().getExtras();
        infoBean = bundle.getParcelable(RouterParamKeys.PRODUCT_INFO_KEY);
        availableGold = bundle.getInt("available_gold_key");
        payWay = bundle.getInt("pay_way_key");

        LogUtils.debugInfo("是否为空：" + (infoBean == null));
        if (infoBean != null) {
            // Integer division drops the remainder: 250 points at 100 each gives 2. If the product
            // is missing, maxAddTime stays 0 and the field below is locked.
            maxAddTime = availableGold / infoBean.getGold();
            tv_product_name.setText(infoBean.getName());
            tv_product_price.setText(infoBean.getGold() + "");
            // The initial total shows one unit, matching the default addTime of 1.
            tv_bottom_product_quantity.setText("合计:¥" + infoBean.getGold());
            tv_gold_available.setText("(可用积分:" + availableGold + ")");
        }
        // With nothing affordable, the field shows 0 and no watcher is attached, so this setText
        // is not clamped back to 1 by afterTextChanged.
        if (maxAddTime == 0) {
            tv_purchase_quantity.setEnabled(false);
            iv_add_num.setClickable(false);
            iv_dis_num.setClickable(false);
            iv_dis_num.setImageResource(R.mipmap.btn_indent_number_minus_dis);
            iv_add_num.setImageResource(R.mipmap.btn_indent_number_add_dis);
            tv_purchase_quantity.setText("0");
        } else {
            tv_purchase_quantity.setEnabled(true);
            tv_purchase_quantity.addTextChangedListener(this);
        }

        if (payWay == 1) {
            tv_gold_title.setText("通用积分支付");
        } else {
            tv_gold_title.setText("活动积分支付");
        }
        // Popup that collects the six-digit pay password. It is shown by showInputPwdView, and its
        // input is cleared every time it closes so a reopened popup starts empty.
        easyPopup = new EasyPopup(this)
                .setContentView(R.layout.pop_commit_order_confirm_pay_pwd)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .createPopup();
        easyPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        easyPopup.getPopupWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        passwordInputView = easyPopup.getView(R.id.commit_order_pay_pwd_edit);
        iv_pop_close = easyPopup.getView(R.id.iv_pop_close);
        iv_pop_close.setOnClickListener(this);
        tv_pwd_tip = easyPopup.getView(R.id.tv_pwd_tip);
        // Only a complete six-character entry is sent to the presenter for checking. A shorter
        // entry is ignored.
        passwordInputView.setOnFinishListener(() -> {
            if (passwordInputView.getText().toString().length() == 6) {

                mPresenter.checkPwd(passwordInputView.getText().toString());
            }
        });
        easyPopup.getView(R.id.tv_forget_pwd).setOnClickListener(CommitProductOrderActivity.this);
        // The list popup and its adapter must exist before the service list is requested, since
        // showServiceList notifies that adapter.
        initServiceListPop();
        mPresenter.getServiceList();

        // Reads infoBean without the null check used above, so this line expects the product extra
        // to be present.
        Glide.with(this).load(infoBean.getPicture().toString()).into(iv_product_image);

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            // Resets an empty or zero quantity to 1 when the keyboard closes, since an empty field
            // would fail to parse on submission. A field locked at 0 (too few points) stays 0.
            @Override
            public void keyBoardHide(int height) {
                // The length check runs first, so Integer.valueOf is only reached for non-empty
                // text.
                if (tv_purchase_quantity.isEnabled() && (tv_purchase_quantity.getText().length() == 0 || Integer.valueOf(tv_purchase_quantity.getText().toString()) == 0)) {
                    tv_purchase_quantity.setText("1");
                    addTime = 1;
                    tv_purchase_quantity.setSelection(1);
                }
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_machine_next:
                // Reachable only while checkBtnIsEnable has enabled the button. The presenter
                // decides whether to show the password popup.
                mPresenter.checkPayPwd();

                break;
            case R.id.iv_pop_close:
                // Clearing the input here keeps a half-typed password from showing the next time
                // the popup opens.
                easyPopup.dismiss();
                passwordInputView.setText("");
                break;
            case R.id.rl_receive_person_info:
                //跳转地址选择
                Bundle bundle = new Bundle();
                // Source value 2 is passed to the address list. The chosen address comes back
                // through onActivityResult under CODE_ADDRESS_SELECT.
                bundle.putInt("address_come_source_key", 2);
                ARouter.getInstance().build("/activity/my_address_list")
                        .with(bundle)
                        .navigation(CommitProductOrderActivity.this, CODE_ADDRESS_SELECT);
                break;
            // Sends the user's mobile, a title and the pay-password code type to the reset screen,
            // then closes the password popup and clears its input.
            case R.id.tv_forget_pwd:
                //忘记密码 跳到重置页面
                ARouter.getInstance().build("/activity/forget_pwd_set_phone")
                        .withString(RouterParamKeys.MOBILE_KEY, UserEntity.getUser().getMobile())
                        .withString(RouterParamKeys.SETTING_PHONE_TITLE_KEY, "设置支付密码")
                        .withString(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY, CommonConstants.SETTING_PAY_PWD)
                        .navigation();
                easyPopup.dismiss();
                passwordInputView.setText("");
                break;
            case R.id.rl_service:
                // Anchored to the root layout so the provider list slides in at the bottom of the
                // screen.
                serviceListPop.showAtLocation(rl_commit_order_root, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.rl_deliver_person:

                Bundle bundle2 = new Bundle();
                // Search type 2 is passed along. The chosen partner's id, mobile and name return
                // under CODE_SEARCH_RESULT.
                bundle2.putInt("partner_search_type", 2);
                ARouter.getInstance().build("/activity/person_search")
                        .with(bundle2)
                        .navigation(this, CODE_SEARCH_RESULT);
                break;
            case R.id.tv_send_type_1:

                // The address row is only clickable in mail mode; self-pickup has no address to
                // choose.
                rl_receive_person_info.setClickable(false);
                setSendType1Select();

                break;
            case R.id.tv_send_type_2:
                rl_receive_person_info.setClickable(true);
                setSendType2Select();

                break;
            // Decrements down to 1 but never below it. At 1 the minus icon turns grey instead.
            // Example: quantity 3 at 100 points becomes 2 with total ¥200. setText also runs
            // afterTextChanged when the watcher is attached.
            case R.id.iv_dis_num:
                // Dropping below the cap means adding is possible again, so the plus icon is
                // restored.
                if (addTime < maxAddTime) {
                    iv_add_num.setImageResource(R.mipmap.btn_indent_number_add_nor);
                }
                if (addTime == 1) {
                    iv_dis_num.setImageResource(R.mipmap.btn_indent_number_minus_dis);
                } else {

                    addTime--;
                    iv_dis_num.setImageResource(R.mipmap.btn_indent_number_minus_nor);
                }
                tv_bottom_product_quantity.setText("合计:¥" + addTime * infoBean.getGold());
                tv_purchase_quantity.setText(addTime + "");
                // Moves the cursor to the end so further typing appends digits.
                tv_purchase_quantity.setSelection(tv_purchase_quantity.getText().toString().length());
                break;
            // Increments up to maxAddTime. At the cap the count stays and the plus icon is greyed.
            // Example: with cap 2, pressing at 2 leaves 2 and greys the icon.
            case R.id.iv_add_num:
                if (addTime < maxAddTime) {
                    ++addTime;
                    iv_add_num.setImageResource(R.mipmap.btn_indent_number_add_nor);
                    iv_dis_num.setImageResource(R.mipmap.btn_indent_number_minus_nor);
                } else {
                    iv_add_num.setImageResource(R.mipmap.btn_indent_number_add_dis);
                }
                tv_bottom_product_quantity.setText("合计:¥" + addTime * infoBean.getGold());
                tv_purchase_quantity.setText(addTime + "");
                tv_purchase_quantity.setSelection(tv_purchase_quantity.getText().toString().length());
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
     * Looks up every view and wires the click listeners. It also masks the user's mobile for the
     * pickup tip and leaves the submit button disabled until checkBtnIsEnable enables it.
     */
    private void bindViews() {
        common_title_view = findViewById(R.id.common_title_view);
        rl_receive_person_info = findViewById(R.id.rl_receive_person_info);
        rl_order_address = findViewById(R.id.rl_order_address);
        // setOnClickListener makes a view clickable, so the setClickable(false) further down must
        // come after it to keep the row inert in the default pickup mode.
        rl_receive_person_info.setOnClickListener(this);
        tv_address_name = findViewById(R.id.tv_address_name);
        tv_address_mobile = findViewById(R.id.tv_address_mobile);
        tv_address_full = findViewById(R.id.tv_address_full);
        tv_address_tip = findViewById(R.id.tv_address_tip);
        iv_list_enter = findViewById(R.id.iv_list_enter);
        iv_product_image = findViewById(R.id.iv_product_image);
        tv_product_name = findViewById(R.id.tv_product_name);
        tv_product_price = findViewById(R.id.tv_product_price);
        tv_send_type_1 = findViewById(R.id.tv_send_type_1);
        tv_send_type_1.setOnClickListener(this);
        tv_send_type_2 = findViewById(R.id.tv_send_type_2);
        tv_send_type_2.setOnClickListener(this);
        tv_gold_available = findViewById(R.id.tv_gold_available);
        btn_machine_next = findViewById(R.id.btn_machine_next);
        tv_bottom_product_quantity = findViewById(R.id.tv_bottom_product_quantity);
        btn_machine_next.setOnClickListener(this);
        rl_commit_order_root = findViewById(R.id.rl_commit_order_root);
        // Disabled until the first checkBtnIsEnable call confirms a provider and any required
        // partner and address.
        btn_machine_next.setEnabled(false);
        // Keeps the first three characters and everything from index 7 on. An 11-digit number
        // shows 3 digits, four asterisks and the last 4 digits. The mobile must have at least 7
        // characters.
        String mobile = UserEntity.getUser().getMobile().substring(0, 3) + "****" + UserEntity.getUser().getMobile().substring(7);
        tv_address_tip.setText(UserEntity.getUser().getRealname() + "  " + mobile);
        tv_no_service_tip = findViewById(R.id.tv_no_service_tip);
        rl_receive_person_info.setClickable(false);
        common_title_view = findViewById(R.id.common_title_view);
        common_title_view.setOnBackClickListener(view -> {
            finish();
        });
        tv_express_tip = findViewById(R.id.tv_express_tip);
        rl_service = findViewById(R.id.rl_service);
        rl_service.setOnClickListener(this);
        rl_deliver_person = findViewById(R.id.rl_deliver_person);
        rl_deliver_person.setOnClickListener(this);
        tv_partner_empty = findViewById(R.id.tv_partner_empty);
        iv_service_enter = findViewById(R.id.iv_service_enter);
        tv_gold_title = findViewById(R.id.tv_gold_title);
        iv_dis_num = findViewById(R.id.iv_dis_num);
        tv_purchase_quantity = findViewById(R.id.tv_purchase_quantity);
        iv_add_num = findViewById(R.id.iv_add_num);
        iv_dis_num.setOnClickListener(this);
        iv_add_num.setOnClickListener(this);
        // A tap places the cursor at the end, so typed digits append to the current value.
        tv_purchase_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_purchase_quantity.setSelection(tv_purchase_quantity.getText().toString().length());
            }
        });
        tv_purchase_quantity.setSelection(tv_purchase_quantity.getText().toString().length());
    }

    /**
     * Closes the password popup and the keyboard, then sends the order if a product and a provider
     * are present. It reads the quantity from the field text, so a locked field submits 0.
     */
    @Override
    public void commitOrder() {

        easyPopup.dismiss();

        // The keyboard-hide handler keeps the field non-empty, so this parse gets digits while the
        // field is enabled.
        purchaseCount = Integer.parseInt(tv_purchase_quantity.getText().toString());
        InputUtils.closeInput(this, getCurrentFocus());
        passwordInputView.setText("");

        if (infoBean != null && selectServiceBean != null) {
            // Nothing is sent unless both a product and a provider exist. The total is the unit
            // price times the quantity, e.g. 100 × 3 = 300.
            mPresenter.commitOrder(infoBean.getId(),
                    purchaseCount,
                    selectExpress,
                    0,
                    selectServiceBean.getPartnerId() == -100 ? personSelectId : selectServiceBean.getPartnerId(),
                    infoBean.getGold() * purchaseCount,
                    receiveAddress,
                    receiveMobile,
                    receiveName,
                    payWay,
                    0.00,
                    infoBean.getMachineType()
            );
        }
    }

    /**
     * Clears the rejected password and shows the given message inside the still-open popup.
     */
    @Override
    public void showPwdErrorTip(String tip) {
        passwordInputView.setText("");
        tv_pwd_tip.setVisibility(View.VISIBLE);
        tv_pwd_tip.setText(tip);
    }



    /**
     * Shows the no-provider tip, makes the provider row inert and sets isNoService, so the submit
     * button stays disabled for good.
     */
    @Override
    public void setNoServiceShow() {
        tv_no_service_tip.setText("暂无服务商");
        iv_service_enter.setVisibility(View.GONE);
        rl_service.setClickable(false);
        isNoService = true;
        checkBtnIsEnable();
    }

    /**
     * Handles the provider list. Pay way 2 takes only the first entry, selects it at once and
     * updates the partner row, so the list must not be empty. Any other pay way fills the popup
     * list and adds an extra entry for choosing a partner when the list is non-empty.
     */
    @Override
    public void showServiceList(List<CommitOrderServiceListBean> serviceListBeanList) {

        //活动积分支付时只取第一条服务商
        if (payWay == 2) {
            serviceListBeans.add(serviceListBeanList.get(0));

            selectServiceBean = serviceListBeanList.get(0);
            // Same branch as the item click in initServiceListPop: a -100 partnerId requires a
            // searched partner. Any other value hides the partner row and resets the previous
            // choice.
            if (selectServiceBean.getPartnerId() == -100) {
                rl_deliver_person.setVisibility(View.VISIBLE);
                checkBtnIsEnable();
            } else {
                rl_deliver_person.setVisibility(View.GONE);
                personSelectId = -100;
                tv_partner_empty.setText("请选择合伙人");
                checkBtnIsEnable();
            }
            // Shows the alias when it has text, otherwise the name.
            tv_no_service_tip.setText(TextUtils.isEmpty(selectServiceBean.getAlias()) ? selectServiceBean.getName() : selectServiceBean.getAlias());
        } else {
            //否则展示服务商列表（如果有服务商就多加一个指定合伙人的条目）
            serviceListBeans.addAll(serviceListBeanList);
            if (serviceListBeans != null && serviceListBeans.size() != 0) {
                CommitOrderServiceListBean bean = new CommitOrderServiceListBean();
                bean.setName("指定合伙人");
                serviceListBeans.add(bean);
            }
            // The adapter wraps serviceListBeans itself, so notifying it is enough to show the new
            // entries.
            serviceListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called with the user's addresses after setSendType2Select asks for the default. An empty
     * list leaves addressInfoBean null, which keeps the button disabled in mail mode. Otherwise
     * the first entry becomes the delivery address.
     */
    @Override
    public void shoDefaultAddress(List<AddressInfoBean> addressInfoBeanList) {
        //如果有地址就展示地址，如果没有就提示去添加

        if (addressInfoBeanList != null && addressInfoBeanList.size() == 0) {
            tv_address_tip.setText("请先添加配送地址");
            checkBtnIsEnable();
            return;
        } else {
            rl_order_address.setVisibility(View.VISIBLE);
            tv_address_tip.setVisibility(View.GONE);

            addressInfoBean = addressInfoBeanList.get(0);
            tv_address_full.setText(addressInfoBean.getFullAddr());
            tv_address_name.setText(addressInfoBean.getReceiveName());
            // Same masking as the user's mobile: the first three characters, four asterisks, then
            // from index 7 on.
            String mobile = addressInfoBean.getMobile().substring(0, 3) + "****" + addressInfoBean.getMobile().substring(7);
            tv_address_mobile.setText(mobile);

            // Copies the address into the receive fields and re-runs the button check.
            setAddressInfo(addressInfoBean);

        }
    }



    @Override
    public void hidePwdInputBox() {
        // Guarded because the popup and its input are created in initData.
        if (passwordInputView != null) {
            passwordInputView.setText("");
            easyPopup.dismiss();
        }
    }

    @Override
    public void showInputPwdView() {
        // Centred over the root layout, and the keyboard is forced open so the six digits can be
        // typed at once.
        easyPopup.showAtLocation(rl_commit_order_root, Gravity.CENTER, 0, 0);
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(1000, InputMethodManager.SHOW_FORCED);
    }


    @Override
    public void finishMachinePurchaseActivity() {
        // Posts 0 on the default EventBus with this tag. Subscribers registered for the tag
        // receive it.
        EventBus.getDefault().post(0, "FINISH_MACHINE_PURCHASE_ACTIVITY");
    }


    /**
     * 设置配送为自提
     */
    public void setSendType1Select() {
        tv_send_type_1.setBackgroundResource(R.drawable.shape_red_select);
        tv_send_type_1.setTextColor(ArmsUtils.getColor(this, R.color.machine_red_color));

        tv_send_type_2.setBackgroundResource(R.drawable.shape_gray_unselect);
        tv_send_type_2.setTextColor(ArmsUtils.getColor(this, R.color.commit_order_unselect_text_color));

        // Pickup sends the logged-in user as receiver with an empty address, overwriting any
        // address fields from mail mode.
        selectExpress = 1;
        tv_address_tip.setVisibility(View.VISIBLE);
        String mobile = UserEntity.getUser().getMobile().substring(0, 3) + "****" + UserEntity.getUser().getMobile().substring(7);
        tv_address_tip.setText(UserEntity.getUser().getRealname() + "  " + mobile);
        rl_order_address.setVisibility(View.GONE);
        receiveAddress = "";
        receiveMobile = UserEntity.getUser().getMobile();
        receiveName = UserEntity.getUser().getRealname();
        tv_express_tip.setVisibility(View.GONE);
        iv_list_enter.setVisibility(View.GONE);
        // In pickup mode the address check is skipped, so only the provider and partner checks
        // apply.
        checkBtnIsEnable();
    }


    /**
     * 设置配送选择类型为邮寄
     */
    public void setSendType2Select() {
        tv_send_type_2.setBackgroundResource(R.drawable.shape_red_select);
        tv_send_type_2.setTextColor(ArmsUtils.getColor(this, R.color.machine_red_color));

        tv_send_type_1.setBackgroundResource(R.drawable.shape_gray_unselect);
        tv_send_type_1.setTextColor(ArmsUtils.getColor(this, R.color.commit_order_unselect_text_color));

        // Set before the address branch so checkBtnIsEnable, reached through setAddressInfo or
        // below, applies the mail address check.
        selectExpress = 2;


        // The first switch to mail asks the presenter for the default address, which arrives later
        // in shoDefaultAddress. Later switches reuse the cached address and restore its receive
        // fields, which pickup mode overwrote.
        if (addressInfoBean == null) {
            mPresenter.getDefaultAddress();
        }else {

            rl_order_address.setVisibility(View.VISIBLE);
            tv_address_tip.setVisibility(View.GONE);
            setAddressInfo(addressInfoBean);
        }


        tv_express_tip.setVisibility(View.VISIBLE);
        iv_list_enter.setVisibility(View.VISIBLE);

        checkBtnIsEnable();
    }


    /**
     * Two results are handled. An address chosen in the list replaces the cached one and fills the
     * receive fields. A partner from the search sets personSelectId and its label, then re-runs
     * the button check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == CODE_ADDRESS_SELECT) {
            //选择地址后数据刷新
            //取出放回的地址数据，刷新界面
            addressInfoBean = data.getParcelableExtra("commit_order_select_address_key");
            rl_order_address.setVisibility(View.VISIBLE);
            tv_address_tip.setVisibility(View.GONE);
            tv_address_full.setText(addressInfoBean.getFullAddr());
            tv_address_name.setText(addressInfoBean.getReceiveName());
            String mobile = addressInfoBean.getMobile().substring(0, 3) + "****" + addressInfoBean.getMobile().substring(7);
            tv_address_mobile.setText(mobile);
            setAddressInfo(addressInfoBean);
        }

        if (resultCode == Activity.RESULT_OK && requestCode == CODE_SEARCH_RESULT) {
            // A missing id falls back to -100, which leaves the partner unchosen and the button
            // disabled when the provider requires one.
            personSelectId = data.getIntExtra("search_partner_id_key", -100);
            personSearchMobile = data.getStringExtra("search_partner_mobile_key");
            personName = data.getStringExtra("search_partner_name_key");
            tv_partner_empty.setText(personName + "（" + personSearchMobile + "）");
            checkBtnIsEnable();
        }
    }

    /**
     * Copies receiver name, mobile and full address from the given address into the fields
     * commitOrder sends, then rechecks the button.
     */
    private void setAddressInfo(AddressInfoBean addressInfoBean) {
        receiveName = addressInfoBean.getReceiveName();
        receiveMobile = addressInfoBean.getMobile();
        receiveAddress = addressInfoBean.getFullAddr();

        checkBtnIsEnable();
    }

    /**
     * Builds the full-width bottom popup that lists serviceListBeans. Tapping an entry closes the
     * popup, selects that provider and updates the partner row and label the same way as the
     * pay-way-2 path in showServiceList.
     */
    private void initServiceListPop() {
        serviceListPop = new EasyPopup(this)
                .setContentView(R.layout.pop_service_list)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setWidth(ScreenUtils.getScreenWidth())
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .createPopup();
        rv_service_list = (RecyclerView) serviceListPop.getView(R.id.rv_service_list);
        serviceListAdapter = new ServiceListAdapter(R.layout.item_service_list, serviceListBeans);
        rv_service_list.setLayoutManager(new LinearLayoutManager(this));
        rv_service_list.setAdapter(serviceListAdapter);
        serviceListAdapter.setOnItemClickListener((adapter, view, position) -> {
            serviceListPop.dismiss();
            if (serviceListBeans != null && serviceListBeans.size() != 0) {
                selectServiceBean = serviceListBeans.get(position);

                if (selectServiceBean.getPartnerId() == -100) {
                    rl_deliver_person.setVisibility(View.VISIBLE);
                    checkBtnIsEnable();
                } else {
                    rl_deliver_person.setVisibility(View.GONE);
                    // Clears any partner chosen for a previous provider so it is not sent with
                    // this one.
                    personSelectId = -100;
                    tv_partner_empty.setText("请选择合伙人");
                    checkBtnIsEnable();
                }

                tv_no_service_tip.setText(TextUtils.isEmpty(selectServiceBean.getAlias()) ? selectServiceBean.getName() : selectServiceBean.getAlias());
            }
        });
    }


    /**
     * Checks run in order and the first failure disables the button. The order is: no provider at
     * all, mail without an address, no provider picked, then a provider needing a partner
     * (partnerId -100) while none is chosen. Example: mail mode with a provider but no address
     * stays disabled.
     */
    private void checkBtnIsEnable() {

        //无服务商禁用
        if (isNoService) {
            btn_machine_next.setEnabled(false);
            return;
        }

        //快递验证地址是否为空
        if (selectExpress == 2 && addressInfoBean == null) {
            btn_machine_next.setEnabled(false);
            return;
        }

        //有服务商验证服务商是否为空
        if (selectServiceBean == null) {
            btn_machine_next.setEnabled(false);
            return;
        }


        //有服务商验证合伙人是否为空
        if (selectServiceBean.getPartnerId() == -100) {
            if (personSelectId == -100) {
                btn_machine_next.setEnabled(false);
                return;
            }
        }

        btn_machine_next.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Clamps typed quantities and recomputes the total. Example with cap 2: typing 5 rewrites the
     * field to 2, which re-enters this method with "2" before this call reads the field back. A
     * typed 0 becomes 1. Empty text does nothing here.
     */
    @Override
    public void afterTextChanged(Editable s) {

        if (s.toString().length() > 0) {
            if (tv_purchase_quantity.isEnabled()) {
                if (Integer.valueOf(s.toString()) > maxAddTime) {
                    tv_purchase_quantity.setText(maxAddTime + "");
                    iv_add_num.setImageResource(R.mipmap.btn_indent_number_add_dis);
                } else if (Integer.valueOf(s.toString()) == 0) {
                    addTime = 1;
                    tv_purchase_quantity.setText(addTime + "");
                }
                // Reads the field rather than s, since the branches above may have rewritten it.
                addTime = Integer.valueOf(tv_purchase_quantity.getText().toString());
                tv_bottom_product_quantity.setText("合计:¥" + addTime * infoBean.getGold());
                if (addTime < maxAddTime) {
                    iv_add_num.setImageResource(R.mipmap.btn_indent_number_add_nor);
                }
                // Quantity 1 greys the minus icon. Any other value above 0 shows it as active.
                if (addTime == 1) {
                    iv_dis_num.setImageResource(R.mipmap.btn_indent_number_minus_dis);
                } else if (addTime != 0) {
                    iv_dis_num.setImageResource(R.mipmap.btn_indent_number_minus_nor);
                }
                tv_purchase_quantity.setSelection(tv_purchase_quantity.getText().toString().length());
            }
        }
    }
}
