/*
 * Confirm-order screen for a gift package. It shows the package passed in the launching intent,
 * loads a delivery address or lets the user pick one, then submits the order through the
 * presenter. When the intent flag marks an installment order, the submit button commits an online
 * order directly. Otherwise it fetches quick-pay bank cards, shows a card-and-amount popup, then
 * an SMS-code popup whose buttons request the code or confirm payment. The presenter reports back
 * through the view methods here (address list, bank list, countdown text, payment results), and an
 * EventBus tag closes the screen after a successful prepayment.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.TipUtils;
import com.melridor.worthplatform.di.component.DaggerActivitysConfirmOrderComponent;
import com.melridor.worthplatform.di.module.ActivitysConfirmOrderModule;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmOrderContact;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.GiftPackageDetailsBean;
import com.melridor.worthplatform.mvp.model.entity.ProStagesBean;
import com.melridor.worthplatform.mvp.model.entity.QuickPayBankBean;
import com.melridor.worthplatform.mvp.presenter.ActivitysConfirmOrderPresenter;
import com.melridor.worthplatform.mvp.ui.AppManager;
import com.melridor.worthplatform.mvp.ui.widget.PopQuickSendSmsPopup;
import com.melridor.worthplatform.mvp.ui.widget.PopWinPayBankcardSelect;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * ================================================
 * Description: 确认订单界面
 * <p>
 * ================================================
 */
public class ActivitysConfirmOrderAct extends MyBaseActivity<ActivitysConfirmOrderPresenter> implements ActivitysConfirmOrderContact.View {

    /**
     * Request code for the address-list screen; onActivityResult matches it to read the chosen
     * address.
     */
    private int CODE_ADDRESS_SELECT = 1001;

    private RelativeLayout rl_order_address;
    /**
     * Currently chosen delivery address. It stays null until the default-address load or the
     * address picker supplies one, and the submit button stays disabled while it is null.
     */
    private AddressInfoBean addressInfoBean;
    private Activity mContext;

    private ImageView iv_product_image;
    private TextView tv_product_name;
    private TextView tv_product_price;
    private TextView tv_machine_number;
    private TextView tv_bottom_product_quantity;
    private TextView tvProvider;

    private Button btn_machine_next;

    private String receiveMobile = "";
    private String receiveName = "";
    private String receiveAddress = "";
    private PopWinPayBankcardSelect paySelectPop;
    private PopQuickSendSmsPopup sendSmsPop;
    /**
     * True when the intent's bundle5 extra equals "1". It switches the submit path, the provider
     * label and the amount checks in the payment popup.
     */
    private boolean isInstallment;
    private GiftPackageDetailsBean detailsBean;
    private String goodsId;
    private String activityid;
    private QuickPayBankBean bankBean;

    private int BIND_BANKCARD = 1002;
    /**
     * Marks the bank-card popup as built, so later submits reuse paySelectPop instead of building
     * it again.
     */
    private boolean mIsInitPop = false;
    /**
     * Amount read from the payment popup when a card is chosen; the installment SMS request sends
     * it again.
     */
    private String mPayAmt;
    private TextView tv_address_tip;
    private String productId;
    private String staFlag;
    /**
     * Last bank-card list from the presenter, handed to the popup when it is built or refreshed.
     */
    private List<QuickPayBankBean> mBankBeans;
    private TextView tv_express_tip;
    private TextView tv_address_full;
    private TextView tv_address_name;
    private TextView tv_address_mobile;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerActivitysConfirmOrderComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .activitysConfirmOrderModule(new ActivitysConfirmOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_activitys_comfirm_order; //设置布局
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mContext = this;

        findViewById(R.id.rl_receive_person_info).setOnClickListener(this);
        findViewById(R.id.btn_machine_next).setOnClickListener(this);
        tv_address_tip = findViewById(R.id.tv_address_tip);
        rl_order_address = findViewById(R.id.rl_order_address);
        tvProvider = findViewById(R.id.tvProvider);
        tv_address_full = findViewById(R.id.tv_address_full);
        tv_address_name = findViewById(R.id.tv_address_name);
        tv_address_mobile = findViewById(R.id.tv_address_mobile);
        btn_machine_next = findViewById(R.id.btn_machine_next);

        // The default-address request starts before the intent extras are read; its result arrives
        // in shoDefaultAddress.
        mPresenter.getDefaultAddress();

        // The launching intent must carry the package details under bundle1, because the lines
        // below read from them directly.
        detailsBean = (GiftPackageDetailsBean) getIntent().getSerializableExtra("bundle1");
        iv_product_image = findViewById(R.id.iv_product_image);
        tv_product_name = findViewById(R.id.tv_product_name);
        tv_product_price = findViewById(R.id.tv_product_price);
        tv_machine_number = findViewById(R.id.tv_machine_number);
        tv_bottom_product_quantity = findViewById(R.id.tv_bottom_product_quantity);

        //加载图片
        Glide.with(this).load(detailsBean.getPicUrl()).into(iv_product_image);
        tv_product_name.setText(detailsBean.getName());
        tv_product_price.setText(detailsBean.getUnitPrice());
        tv_bottom_product_quantity.setText("合计：¥" + detailsBean.getUnitPrice());
        tv_machine_number.setText("/" + detailsBean.getAmount() + "台"); //给台数设置数值

        goodsId = getIntent().getStringExtra("bundle2");
        activityid = getIntent().getStringExtra("bundle3");
        productId = getIntent().getStringExtra("bundle4");
        staFlag = getIntent().getStringExtra("bundle5");

        // Only the exact string "1" selects installment mode. A missing extra (null) or any other
        // value takes the regular path, which shows the gold info row.
        if (TextUtils.equals(staFlag, "1")) {
            isInstallment = true;
            findViewById(R.id.rl_gold_info).setVisibility(View.GONE);
            tvProvider.setText("兑换对象");
        } else {
            isInstallment = false;
            tvProvider.setText("服务商");
            findViewById(R.id.rl_gold_info).setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /** 配送地址中获取必要信息
     * @param bean
     */
    private void setAddressInfo(AddressInfoBean bean) {
        // Copies the receiver fields and re-evaluates the submit button, which depends on the
        // caller having set addressInfoBean first.
        receiveName = bean.getReceiveName();
        receiveMobile = bean.getMobile();
        receiveAddress = bean.getFullAddr();

        checkBtnIsEnable();
    }

    @Override
    public void shoDefaultAddress(List<AddressInfoBean> data) {
        // An empty list only shows a prompt and leaves addressInfoBean as it was, so the button
        // stays disabled if no address was chosen before.
        if (data != null && data.size() == 0) {
            tv_address_tip.setText("请先添加配送地址");
            checkBtnIsEnable();
            return;
        }
        rl_order_address.setVisibility(View.VISIBLE);
        tv_address_tip.setVisibility(View.GONE);
        // Only the first entry of the list is displayed and used as the order address.
        addressInfoBean = data.get(0);
        tv_address_full.setText(addressInfoBean.getFullAddr());
        tv_address_name.setText(addressInfoBean.getReceiveName());

        // Masks digits 4-7 of the receiver's mobile, e.g. "13812345678" becomes "138****5678". A
        // mobile shorter than 7 characters throws here.
        String mobileReplace = addressInfoBean.getMobile().substring(0, 3) + "****" + addressInfoBean.getMobile().substring(7);
        tv_address_mobile.setText(mobileReplace);

        setAddressInfo(addressInfoBean);
    }

    @Override
    public void showProStage(List<ProStagesBean> data) {
        // A null stage list shows an error and closes the screen; any other list gets no further
        // handling here.
        if (data == null) {
            showMessage("分期信息获取失败");
            finish();
        }
    }

    /** 已选择地址时 确认提交 按钮可以点击 否则不可点击
     */
    private void checkBtnIsEnable() {
        if (addressInfoBean == null) {
            btn_machine_next.setEnabled(false);
            return;
        }
        btn_machine_next.setEnabled(true);
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Opens the address list for a result, passing source key 2. The choice comes back
            // through onActivityResult under CODE_ADDRESS_SELECT.
            case R.id.rl_receive_person_info: //收货地址
                Bundle bundleSelectAddress = new Bundle();
                bundleSelectAddress.putInt("address_come_source_key", 2); //地址列表来源标识
                ARouter.getInstance().build("/activity/my_address_list").with(bundleSelectAddress).navigation(this,
                        CODE_ADDRESS_SELECT);
                break;
            case R.id.btn_machine_next: //提交信息
                // Installment orders are committed at once with the chosen address, which the
                // enabled button guarantees is set. Other orders need a bank card: the popup is
                // shown if already built, otherwise the card list is fetched first.
                if (isInstallment) {
                    mPresenter.getOnlineOrderCommit(true, goodsId, productId, activityid, "1", "2", addressInfoBean.getFullAddr(),
                            addressInfoBean.getMobile(), addressInfoBean.getReceiveName());
                } else {
                    if (mIsInitPop){
                        paySelectPop.show();
                    }else {
                        mPresenter.getQuickBanlist("1", "50");
                    }
                }
                break;
        }
    }

    /**
     * Builds the card-selection popup and wires its footer and selection listeners. It returns
     * false, leaving the popup unbuilt, only when installment mode has an empty maximum payment.
     */
    public boolean initPaySelectPop() {
        if (isInstallment) {
            String maxPayment = mPresenter.getMaxPayment();
            if (TextUtils.isEmpty(maxPayment)) {
                showMessage("获取实付金额异常");
                return false;
            }
            paySelectPop = new PopWinPayBankcardSelect(this, isInstallment);
            // Below 500 the amount goes to the popup with a currency sign and false; from 500 up
            // the raw value goes with true. For example, "320" gives setMoney(false, "¥320") and
            // "1200" gives setMoney(true, "1200").
            if (Double.valueOf(maxPayment) < 500) {
                paySelectPop.setMoney(false, "¥" + maxPayment);
            } else {
                paySelectPop.setMoney(true, maxPayment);
            }
        } else {
            paySelectPop = new PopWinPayBankcardSelect(this, isInstallment);
            String unitPrice = detailsBean.getUnitPrice();
            paySelectPop.setMoney(false, "¥" + unitPrice);
        }
        // The footer opens the bind-card screen; a successful binding returns through the
        // bind_bankcrad_success subscriber below.
        paySelectPop.setFootViewOnclickListtener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/activity/bind_bankcard_activity").navigation(mContext);
            }
        });
        paySelectPop.setSelectBankOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPayAmt = paySelectPop.getPayment();
                // Installment amounts are checked before continuing. Empty input and a trailing
                // dot are rejected. When the popup reports the amount as changed, it must lie
                // between 500 and the presenter's maximum: with a maximum of 2000, "450" and
                // "2500" fail while "800" passes.
                if (isInstallment) {
                    //判断输入的金额是否正确
                    if (TextUtils.isEmpty(mPayAmt)) {
                        showMessage("交易金额不能为空");
                        return;
                    }

                    if (mPayAmt.endsWith(".")) {
                        showMessage("金额尾数不能为 .");
                        return;
                    }

                    float inputAmt = Float.parseFloat(mPayAmt);
                    if (inputAmt < 500 && paySelectPop.isChangeMoney()) {
                        showMessage("单笔付款金额不能低于500元");
                        return;
                    }
                    if (inputAmt > Double.valueOf(mPresenter.getMaxPayment()) && paySelectPop.isChangeMoney()) {
                        showMessage("付款金额不能大于当前分期未支付金额");
                        return;
                    }
                }
                // The card popup closes, and the chosen card is stored for the SMS step, only once
                // the checks pass.
                paySelectPop.dismiss();
                bankBean = paySelectPop.getSelectQuickPayBankBean();

                //弹出输入验证码界面
                sendSmsPop = new PopQuickSendSmsPopup(mContext);
                sendSmsPop.setShowMsg(paySelectPop.getPayment(), bankBean.getMobile());
                // Dismissing the SMS popup resets the presenter's countdown flag and sets the
                // window alpha back to 1.
                sendSmsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        if (null != mPresenter) {
                            mPresenter.setStopCountDown(false);
                        }

                        WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
                        attributes.alpha = 1f;
                        mContext.getWindow().setAttributes(attributes);
                    }
                });
                sendSmsPop.addOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view.getId() == R.id.btn_buy) { //确认购买
                            // The code must be exactly 6 characters. Installment and regular
                            // payments then submit through different presenter calls.
                            if (TextUtils.isEmpty(sendSmsPop.getSmsCode()) || sendSmsPop.getSmsCode().length() != 6) {
                                TipUtils.showToast("请输入6位短信验证码");
                                return;
                            }
                            if (isInstallment) {
                                mPresenter.getQPQuickPaySubmit(sendSmsPop.getSmsCode());
                            } else {
                                mPresenter.getQuickPaySubmit(sendSmsPop.getSmsCode());
                            }
                        } else if (view.getId() == R.id.btn_get_phone_code) { //获取验证码
                            // Requesting a code closes the card popup again. The installment
                            // request sends the amount entered earlier; the regular request sends
                            // the order and address fields with the card's swpaccid.
                            paySelectPop.dismiss();
                            productId = goodsId;
                            if (isInstallment) {
                                mPresenter.getQPQuickPaySms(mPayAmt, bankBean.getSwpaccid());
                            } else {
                                mPresenter.getQuickPaySms(goodsId, bankBean.getSwpaccid(), productId, activityid, "1", "2",
                                        addressInfoBean.getFullAddr(), addressInfoBean.getMobile(), addressInfoBean.getReceiveName());
                            }
                        }
                    }
                });
                sendSmsPop.show();
            }
        });
        paySelectPop.setData(mBankBeans);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_ADDRESS_SELECT) {
                // The picker returns the address as a Parcelable extra. On RESULT_OK the extra is
                // read and used at once.
                addressInfoBean = data.getParcelableExtra("commit_order_select_address_key");
                rl_order_address.setVisibility(View.VISIBLE);
                tv_address_tip.setVisibility(View.GONE);
                tv_address_full.setText(addressInfoBean.getFullAddr());
                tv_address_name.setText(addressInfoBean.getReceiveName());

                // Same masking as for the default address, so the mobile needs at least 7
                // characters here too.
                String mobileReplace = addressInfoBean.getMobile().substring(0, 3) + "****" + addressInfoBean.getMobile().substring(7);
                tv_address_mobile.setText(mobileReplace);

                setAddressInfo(addressInfoBean);
            }
        }
    }

    @Override
    public void updataBankPopAndShow(List<QuickPayBankBean> data) {
        // The list is stored in both modes for a later popup build. In installment mode the order
        // and address fields go to duringSmscode instead of showing the popup here.
        mBankBeans = data;
        if (isInstallment) {
            mPresenter.duringSmscode(goodsId, productId, activityid, "1", "2",
                    addressInfoBean.getFullAddr(), addressInfoBean.getMobile(), addressInfoBean.getReceiveName());
        } else {//初始化并显示选择银行卡弹窗
            // The first call builds the popup with the stored list; later calls only refresh its
            // data before showing it.
            if (!mIsInitPop){
                mIsInitPop = true;
                boolean isInitSuc = initPaySelectPop();
                if (!isInitSuc) return;
            } else {
                paySelectPop.setData(mBankBeans);
            }
            if (!paySelectPop.isShowing()){
                paySelectPop.show();
            }
        }
    }

    @Override
    public void bankPopAndShow() {
        // Unlike updataBankPopAndShow, the flag is set only after a successful build, so a failed
        // build is tried again on the next call.
        if (!mIsInitPop){
            boolean isInitSuc = initPaySelectPop();
            if (!isInitSuc) return;
            mIsInitPop = true;
        }
        if (!paySelectPop.isShowing()){
            paySelectPop.show();
        }
    }

    @Override
    public void setBtnObtian(String text, boolean enable) {
        // Countdown text for the SMS button is dropped until the SMS popup exists.
        if (sendSmsPop != null){
            sendSmsPop.setCountDown(text, enable);
        }
    }

    @Override
    public void prepaymentSuccess(String tradeno, String prepayid) {
        // Passes the package name, price and amount, the trade number, the current time in
        // milliseconds and the prepay id to the success screen. It then posts end_the_transaction,
        // which this screen also receives and finishes on.
        Bundle bundle = new Bundle();
        LogUtils.e(detailsBean.toString());
        bundle.putString("bundle1", detailsBean.getName());
        bundle.putString("bundle2", detailsBean.getUnitPrice());
        bundle.putString("bundle3", detailsBean.getAmount());
        bundle.putString("bundle4", tradeno);
        bundle.putString("bundle5", "" + System.currentTimeMillis());
        bundle.putString("bundle6", prepayid);

        ARouter.getInstance().build("/activity/activitys_confirm_success_activity").with(bundle).navigation();
        EventBus.getDefault().post(1, "end_the_transaction");
    }

    @Override
    public void onlinePayment(String orderNo) {
        Bundle bundle = new Bundle();
        bundle.putString("bundle1", orderNo);
        // Calls AppManager's finishOtherActivity before opening the installment detail screen for
        // the order number.
        AppManager.getAppManager().finishOtherActivity();
        ARouter.getInstance().build("/activity/staging_support_detail").with(bundle).navigation();
    }

    /**
     * Receives the event posted by prepaymentSuccess; the int payload is ignored.
     */
    @Subscriber(tag = "end_the_transaction")
    public void entTheTransaction(int consume) {
        killMyself();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Open popups are dismissed here so they are not left attached after the activity is
        // destroyed.
        if (null != sendSmsPop && sendSmsPop.isShowing()) {
            sendSmsPop.dismiss();
        }
        if (null != paySelectPop && paySelectPop.isShowing()) {
            paySelectPop.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    /**
     * 绑卡成功 刷新银行卡列表
     *
     * @param consume
     */
    @Subscriber(tag = "bind_bankcrad_success")
    public void bindBankcardSuccess(int consume) {
        // The popup must already exist, since its footer is the route to binding. It is closed and
        // emptied, and the card list is fetched again; the new list reaches it through
        // updataBankPopAndShow.
        paySelectPop.dismiss();
        paySelectPop.setData(new ArrayList<>());
        mPresenter.getQuickBanlist("1", "50");
    }
}
