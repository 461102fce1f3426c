/*
 * Confirms a withdrawal. The amount and withdrawType come from intent extras, and the presenter
 * loads the bank card shown above them. For types 1 and 7 the received amount comes from the
 * presenter's tax lookup (setTaxAmt); for every other type it equals the requested amount. The
 * confirm button submits the application, and the reply's sn, drawCashId and smsSeq are forwarded
 * to the verification route. Errors appear in a dialog that can fetch the service number and open
 * the dialer.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerWithdrawalConfirmComponent;
import com.melridor.worthplatform.di.module.WithdrawalConfirmModule;
import com.melridor.worthplatform.mvp.contract.WithdrawalConfirmContract;
import com.melridor.worthplatform.mvp.model.entity.ApplyDrawcashBean;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.model.entity.TaxAmt;
import com.melridor.worthplatform.mvp.presenter.WithdrawalConfirmPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;

import java.text.DecimalFormat;

public class WithdrawalConfirmActivity extends MyBaseActivity<WithdrawalConfirmPresenter> implements WithdrawalConfirmContract.View, View.OnClickListener {

    CommonTitleLayout commonTitleLayout;
    private ImageView mImgvActivityWithdrawalsBank;
    private TextView mTvActivityWithdrawalsBankName;
    private TextView mTvActivityWithdrawalsCardNum;
    private TextView mTvActivityMywalletGoWithdrawals;
    private LinearLayout mLlActivityWithdrawalsCard;
    private TextView withdrawal_amount,real_amount;
    /**
     * money is read from the extras in init. sn, drawCashId and smsSeq are filled only once the
     * apply reply arrives.
     */
    private Float money;


    private Integer withdrawType;//提现方式
    private String sn;
    private int drawCashId;
    private int smsSeq;
    private CustomDialog dialogUtils;
    private DecimalFormat decimalFormat;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWithdrawalConfirmComponent
                .builder()
                .appComponent(appComponent)
                .withdrawalConfirmModule(new WithdrawalConfirmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The "0.00" pattern always gives two decimals, so 12.5 is shown as "12.50".
        decimalFormat = new DecimalFormat("0.00");
        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(view -> {
           finish();
        });
        mImgvActivityWithdrawalsBank = (ImageView) findViewById(R.id.imgv_activity_withdrawals_bank);
        mTvActivityWithdrawalsBankName = (TextView) findViewById(R.id.tv_activity_withdrawals_bank_name);
        mTvActivityWithdrawalsCardNum = (TextView) findViewById(R.id.tv_activity_withdrawals_card_num);
        mLlActivityWithdrawalsCard = (LinearLayout) findViewById(R.id.ll_activity_withdrawals_card);
        withdrawal_amount = findViewById(R.id.withdrawal_amount);
        real_amount = findViewById(R.id.real_amount);
        mTvActivityMywalletGoWithdrawals = (TextView) findViewById(R.id.tv_activity_mywallet_go_withdrawals);
        mTvActivityMywalletGoWithdrawals.setOnClickListener(this);
        // init must run after decimalFormat is set and the views are found, because it formats
        // into withdrawal_amount and real_amount.
        init();
        mPresenter.getBankinfo();
    }

    private void init() {
        // Precondition: the intent must have extras, since getExtras can return null and the
        // bundle is used without a check.
        Bundle bundle = this.getIntent().getExtras();
        // When a key is missing, withdrawType falls back to 2 and money to 0, which shows "0.00元".
        withdrawType = bundle.getInt("withdrawType",2);
        money = bundle.getFloat("MONEY",0);
        if (withdrawType == 2){
            withdrawal_amount.setText(decimalFormat.format(money) + "元");
            real_amount.setText(decimalFormat.format(money) + "元");
        }else if (withdrawType == 1 || withdrawType == 7){
            withdrawal_amount.setText(decimalFormat.format(money) + "元");
            mPresenter.getTaxAmt(money);
        }else {
            withdrawal_amount.setText(decimalFormat.format(money) + "元");
            real_amount.setText(decimalFormat.format(money) + "元");
        }
    }



    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal_confim;
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_mywallet_go_withdrawals:
                if (withdrawType == 2){
                    // withdrawType is sent as text, so 7 becomes "7", together with the float
                    // amount read in init.
                    mPresenter.applyDrawcash(withdrawType+"",money);
                }else if (withdrawType == 1 || withdrawType == 7){
                    mPresenter.applyDrawcash(withdrawType+"",money);
                }else {
                    mPresenter.applyDrawcash(withdrawType+"",money);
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

    @Override
    public void showBankMessage(BankInfoBean bankInfoBean) {
        mLlActivityWithdrawalsCard.setVisibility(View.VISIBLE);
        Glide.with(this).load(bankInfoBean.getLogo()).into(mImgvActivityWithdrawalsBank);
        mTvActivityWithdrawalsBankName.setText(bankInfoBean.getBankName());
        String cardNum = bankInfoBean.getCardNum();
        // Keeps the last four characters, so a card number ending in 2222 displays "尾号2222储蓄卡".
        // The card number needs at least four characters, or substring throws.
        String substring = cardNum.substring(cardNum.length() - 4);
        mTvActivityWithdrawalsCardNum.setText("尾号" + substring + "储蓄卡");
    }

    @Override
    public void showApplyDrawcashBean(ApplyDrawcashBean applyDrawcashBean, double money) {
        sn = applyDrawcashBean.getSn();
        drawCashId = applyDrawcashBean.getDrawCashId();
        smsSeq = applyDrawcashBean.getSmsSeq();
        Bundle bundle = new Bundle();
        bundle.putString("sn", sn);
        bundle.putInt("drawCashId", drawCashId);
        bundle.putInt("smsSeq", smsSeq);
        // money here is the amount the presenter passed with the reply, not the money field.
        bundle.putDouble("money",money);
        if (withdrawType == 2){
            bundle.putString("accountType",withdrawType+"");
        }else if (withdrawType == 1 || withdrawType == 7){
            bundle.putString("accountType",withdrawType+"");
        }else {
            bundle.putString("accountType",withdrawType+"");
        }
        startActivity("/activity/present_verification",bundle);
    }

    @Override
    public void setTaxAmt(TaxAmt taxAmt) {
        // The amount is turned into text and then parsed as a float, so 98.5 shows as "98.50元". A
        // value that cannot be parsed throws NumberFormatException.
        real_amount.setText(decimalFormat.format(Float.valueOf(taxAmt.getActMoeny()+"")) +"元");

    }

    @Override
    public void showDialog(String message) {
        // The dialog is kept in a field so its own confirm listener can dismiss it after
        // requesting the service number.
        dialogUtils = DialogUtils.showDialog(this, message, "联系客服", "确认", new CustomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mPresenter.getCusServiceTel();
                dialogUtils.dismiss();
            }
        });
    }

    @Override
    public void setCusServiceTel(boolean isSuccess, String tel) {
        // On failure only a retry message is shown. On success the number is handed to the phone
        // dialer.
        if (!isSuccess) {
            showMessage("请稍后再试");
            return;
        }
        PhoneUtils.dial(tel);
    }

}
