/*
 * Lets the user request a withdrawal from one account in a list that the presenter loads. Two
 * forms exist: a single amount, or, for withdrawType 1 or 7, a choice between a taxable amount
 * (nsje) and a tax-free amount (AccountFreeAmt minus nsje). initData binds the views, reads
 * withdrawType and index from the launching intent, lays out the input rows, then asks the
 * presenter for account and bank data. The presenter answers through showAccountInfo and
 * showBankMessage. The stored mAccountInfo feeds the hints, the fill-all buttons and the final
 * limit check. One TextWatcher serves all three amount fields and writes corrections into
 * whichever field withdrawType and isSelect point at. A valid amount is passed on as a float to
 * the withdrawal confirm route.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.redire.RetrofitHost;
import com.melridor.worthplatform.di.component.DaggerApplyWithdrawalsComponent;
import com.melridor.worthplatform.di.module.ApplyWithdrawalsModule;
import com.melridor.worthplatform.mvp.contract.ApplyWithdrawalsContract;
import com.melridor.worthplatform.mvp.model.entity.AccountInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.ApplyWithdrawalsPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.text.DecimalFormat;

/**
 * Registers itself in initData as the click listener for the mode rows, the check icons, the
 * fill-all buttons, the protocol link and the submit button.
 */
public class ApplyWithdrawalsActivity extends MyBaseActivity<ApplyWithdrawalsPresenter> implements ApplyWithdrawalsContract.View , View.OnClickListener {
    private ImageView mImgvActivityWithdrawalsBank;
    private TextView mTvActivityWithdrawalsBankName;
    private TextView mTvActivityWithdrawalsCardNum;
    private LinearLayout mLlActivityWithdrawalsCard;

    /**
     * Null until showAccountInfo runs. Every handler checks it before reading getAccoutInfoList()
     * at position index.
     */
    private AccountInfoBean mAccountInfo;
    private TextView mTvActivityMywalletGoWithdrawals;

    private EditText withdrawals_amount;
    private EditText taxable_amount;
    private EditText tax_free_amount;
    private LinearLayout withdrawals_amount_linear;
    private LinearLayout taxable_amount_linear;
    private LinearLayout tax_free_amount_linear;
    /**
     * Starts at 2 and is overwritten from the intent. The values 1 and 7 select the
     * taxable/tax-free form; any other value selects the single-amount form.
     */
    private int withdrawType=2;
    /**
     * The ceiling for the current mode, computed only when the user submits.
     */
    private Float mMoney;
    private String inputMoney;
    CommonTitleLayout commonTitleLayout;
    private CheckBox cb_protocol;
    /**
     * Position of the account in getAccoutInfoList(), read from the intent extra "index".
     */
    private int index=0;
    private LinearLayout taxable_amount_check_linear;
    private LinearLayout tax_free_amount_check_linear;
    private ImageView taxable_amount_check;
    private ImageView tax_free_amount_check;
    /**
     * False means the taxable field is active and true means the tax-free field is. Submit and the
     * watcher both read it to decide which field to use or rewrite.
     */
    private boolean isSelect = false;
    private TextView taxable_amount_all;
    private TextView tax_free_amount_all;

    /**
     * Pattern "0.00" renders amounts with exactly two decimals, so 12.5 becomes "12.50".
     */
    private DecimalFormat decimalFormat;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as the contract view. inject fills mPresenter through
        // ApplyWithdrawalsActivity_MembersInjector.
        DaggerApplyWithdrawalsComponent
                .builder()
                .appComponent(appComponent)
                .applyWithdrawalsModule(new ApplyWithdrawalsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_apply_withdrawals;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created first because initUI, the click handlers and showBalance all format through it.
        decimalFormat=new DecimalFormat("0.00");
        commonTitleLayout = (CommonTitleLayout) findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(v -> finish());
        mImgvActivityWithdrawalsBank=(ImageView) findViewById(R.id.imgv_activity_withdrawals_bank);
        mTvActivityWithdrawalsBankName=(TextView)findViewById(R.id.tv_activity_withdrawals_bank_name);
        mTvActivityWithdrawalsCardNum=(TextView)findViewById(R.id.tv_activity_withdrawals_card_num);
        mLlActivityWithdrawalsCard=(LinearLayout)findViewById(R.id.ll_activity_withdrawals_card);
        withdrawals_amount_linear=(LinearLayout)findViewById(R.id.withdrawals_amount_linear);
        taxable_amount_linear=(LinearLayout)findViewById(R.id.taxable_amount_linear);
        tax_free_amount_linear=(LinearLayout)findViewById(R.id.tax_free_amount_linear);
        taxable_amount_check_linear=(LinearLayout)findViewById(R.id.taxable_amount_check_linear);
        tax_free_amount_check_linear=(LinearLayout)findViewById(R.id.tax_free_amount_check_linear);
        taxable_amount_check_linear.setOnClickListener(this);
        tax_free_amount_check_linear.setOnClickListener(this);
        taxable_amount_check=(ImageView)findViewById(R.id.taxable_amount_check);
        tax_free_amount_check=(ImageView)findViewById(R.id.tax_free_amount_check);
        taxable_amount_check.setOnClickListener(this);
        tax_free_amount_check.setOnClickListener(this);
        withdrawals_amount=(EditText)findViewById(R.id.withdrawals_amount);
        taxable_amount=(EditText)findViewById(R.id.taxable_amount);
        tax_free_amount=(EditText)findViewById(R.id.tax_free_amount);
        // One watcher is shared by all three fields. It picks the field to rewrite from
        // withdrawType and isSelect, not from which field fired.
        withdrawals_amount.addTextChangedListener(watcher);
        taxable_amount.addTextChangedListener(watcher);
        tax_free_amount.addTextChangedListener(watcher);
        findViewById(R.id.withdrawals_all).setOnClickListener(this);
        taxable_amount_all=(TextView) findViewById(R.id.taxable_amount_all);
        tax_free_amount_all=(TextView) findViewById(R.id.tax_free_amount_all);
        taxable_amount_all.setOnClickListener(this);
        tax_free_amount_all.setOnClickListener(this);

        cb_protocol=(CheckBox)findViewById(R.id.cb_protocol);
        findViewById(R.id.tv_protocol).setOnClickListener(this);

        mTvActivityMywalletGoWithdrawals=(TextView)findViewById(R.id.tv_activity_mywallet_go_withdrawals);
        mTvActivityMywalletGoWithdrawals.setOnClickListener(this);
        // The launching intent must carry an extras bundle, because getExtras() is used without a
        // null check. Missing keys fall back to 2 and 0.
        withdrawType = getIntent().getExtras().getInt("withdrawType", 2);
        index = getIntent().getExtras().getInt("index", 0);
        // Must run after the views above are bound, since it toggles them.
        initUI(withdrawType);

        // The results come back through showAccountInfo and showBankMessage.
        mPresenter.getAccountInfo();
        mPresenter.getBankinfo();
    }

    private void initUI(int withdrawType) {
        // Types 1 and 7 start in taxable mode (isSelect false). Only the taxable row is shown, and
        // the tax-free field and its fill-all button are disabled. Every other type shows only the
        // single-amount row.
        switch (withdrawType){
            case 1:
            case 7:
                isSelect = false;
                taxable_amount_check.setSelected(true);
                tax_free_amount_check.setSelected(false);
                taxable_amount.setFocusable(true);
                taxable_amount.setEnabled(true);
                tax_free_amount.setEnabled(false);
                taxable_amount_all.setEnabled(true);
                tax_free_amount_all.setEnabled(false);

                withdrawals_amount_linear.setVisibility(View.GONE);
                taxable_amount_linear.setVisibility(View.VISIBLE);
                tax_free_amount_linear.setVisibility(View.GONE);
                break;
            default:
                withdrawals_amount_linear.setVisibility(View.VISIBLE);
                taxable_amount_linear.setVisibility(View.GONE);
                tax_free_amount_linear.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.tv_protocol:
                // Builds the agreement URL from the current base URL, with the user's real name
                // and ID number as query values. It then opens the web route with a title and that
                // URL.
                final String url = String.format(RetrofitHost.getInstance().getBaseUrl() + "partner/xy/shareEconomy/?bname=%s&no=%s", UserEntity.getUser().getRealname(), UserEntity.getUser().getIdcard());
                Bundle bundle = new Bundle();
                bundle.putString("web_title_key", "共享经济合作伙伴协议");
                bundle.putString("web_url_key", url);
                startActivity("/activity/web", bundle);
                break;
            case R.id.tv_activity_mywallet_go_withdrawals:
                // Submit checks run in this order: agreement ticked, account loaded, ceiling
                // chosen by mode, input not empty, input not above the ceiling, ceiling not zero.
                // Any failure shows a toast and returns.
                if (!cb_protocol.isChecked()){
                    showMessage("请先阅读《共享经济合作伙伴协议》");
                    return;
                }
                if (mAccountInfo == null) {
                    Toast.makeText(ApplyWithdrawalsActivity.this, "账户获取失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                // In taxable mode the ceiling is nsje. In tax-free mode it is AccountFreeAmt minus
                // nsje. In the single form it is AccountFreeAmt.
                if (withdrawType==1||withdrawType==7){
                    if (!isSelect){
                        inputMoney = taxable_amount.getText().toString();
                        mMoney = Float.parseFloat(mAccountInfo.getAccoutInfoList().get(index).getNsje());
                    }else {
                        inputMoney = tax_free_amount.getText().toString();
                        // Formatting and reparsing rounds the float difference to two decimals.
                        // For example, 100.00 minus 30.25 gives 69.75 rather than a value with
                        // trailing float noise.
                        mMoney = Float.parseFloat(decimalFormat.format(Float.parseFloat(mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt())
                                -Float.parseFloat(mAccountInfo.getAccoutInfoList().get(index).getNsje())));
                    }
                }else {
                    inputMoney = withdrawals_amount.getText().toString();
                    mMoney = Float.parseFloat(mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt());
                    mMoney = Float.parseFloat(mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt());
                }
                // An empty field is rejected here. A lone "." cannot reach this point because the
                // watcher rewrites it to "0.".
                if (TextUtils.isEmpty(inputMoney)) {
                    Toast.makeText(ApplyWithdrawalsActivity.this, "提现金额应大于0元", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Values such as "0." parse to 0.0. Non-numeric text would throw
                // NumberFormatException.
                Float inputValue = Float.parseFloat(inputMoney);
                // For example, entering 80 against a ceiling of 69.75 shows the over-balance
                // toast.
                if (inputValue>mMoney){
                    Toast.makeText(ApplyWithdrawalsActivity.this, "已超过最大余额", Toast.LENGTH_SHORT).show();
                    return;
                }


                // A ceiling of zero blocks submission even when the input is also zero.
                if (mMoney == 0) {
                    Toast.makeText(ApplyWithdrawalsActivity.this, "提现金额应大于0元", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Passes on the amount the user entered, not the ceiling, together with
                // withdrawType so the next screen knows the mode.
                Bundle bundle2 = new Bundle();
                bundle2.putFloat("MONEY", inputValue);
                bundle2.putInt("withdrawType", withdrawType);
                startActivity("/activity/withdrawal_confirm",bundle2);
                break;
            case R.id.withdrawals_all:
                if (mAccountInfo == null) {
                    withdrawals_amount.setText("0");
                }else {
                    // Fills the whole AccountFreeAmt in two-decimal form, so 250 becomes "250.00".
                    // With no account data it writes "0".
                    withdrawals_amount.setText(""+decimalFormat.format(Float.valueOf(mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt()))+"");
                }

                // Moves the cursor to the end so further typing appends after the filled value.
                withdrawals_amount.setSelection(withdrawals_amount.getText().toString().length());
                break;
            case R.id.taxable_amount_check_linear:
                // Switching to taxable mode flips the selected state of the two check icons. It
                // enables only the taxable field and its fill-all button. Text already typed in
                // the other field is kept.
                isSelect = false;
                taxable_amount_check.setSelected(true);
                tax_free_amount_check.setSelected(false);
                taxable_amount.setFocusable(true);
                taxable_amount.setEnabled(true);
                tax_free_amount.setEnabled(false);
                taxable_amount_all.setEnabled(true);
                tax_free_amount_all.setEnabled(false);
                break;
            case R.id.tax_free_amount_check_linear:
                // Mirror of the taxable case. The submit check and the watcher now read
                // tax_free_amount.
                isSelect = true;
                tax_free_amount.setFocusable(true);
                taxable_amount_check.setSelected(false);
                tax_free_amount_check.setSelected(true);

                taxable_amount.setEnabled(false);
                tax_free_amount.setEnabled(true);

                taxable_amount_all.setEnabled(false);
                tax_free_amount_all.setEnabled(true);
                break;
            case R.id.taxable_amount_all:
                if (mAccountInfo == null) {
                    taxable_amount.setText("0");
                }else {

                    // Fills the taxable ceiling nsje, so 30.25 becomes "30.25".
                    Float accountAmt = Float.parseFloat(mAccountInfo.getAccoutInfoList().get(index).getNsje());
                    taxable_amount.setText("" + decimalFormat.format(Float.valueOf(accountAmt)) + "");
                }
                taxable_amount.setSelection(taxable_amount.getText().toString().length());
                break;
            case R.id.tax_free_amount_all:
                if (mAccountInfo == null) {
                    tax_free_amount.setText("0");
                }else {

                    // Fills AccountFreeAmt minus nsje. For example, 100 and 30.25 give "69.75".
                    Float accountFreeAmt = Float.parseFloat(mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt());
                    Float nsje = Float.parseFloat(mAccountInfo.getAccoutInfoList().get(index).getNsje());
                    tax_free_amount.setText("" + decimalFormat.format(Float.valueOf(accountFreeAmt- nsje)) + "");
                }
                tax_free_amount.setSelection(tax_free_amount.getText().toString().length());
                break;
        }
    }


    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Called from showAccountInfo and returns early if no account is loaded. For type 1 it
     * disables and greys the fill-all text of any mode whose ceiling is not above zero, and sets
     * each field's hint to its ceiling. It then clamps typed text that exceeds AccountFreeAmt. For
     * other types it does the same hint and clamp on the single field.
     */
    public void showBalance(){

        if (mAccountInfo == null) return;
          if (withdrawType==1){
              Float accountFreeAmt = Float.parseFloat(mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt());
              Float nsje = Float.parseFloat(mAccountInfo.getAccoutInfoList().get(index).getNsje());
              // !(nsje > 0) also catches zero, negative values and NaN, so all of them disable the
              // taxable row.
              if (!(nsje>0)){
                  taxable_amount_check_linear.setEnabled(false);
                  taxable_amount_check.setSelected(false);
                  taxable_amount_all.setTextColor(Color.parseColor("#CCCCCC"));
                  taxable_amount.setEnabled(false);
              }
             taxable_amount.setHint("可提现金额: "+decimalFormat.format(Float.valueOf(nsje))+"元");
            // The clamp compares against AccountFreeAmt. For example, typed "500" with
            // AccountFreeAmt 120 is replaced by "120.00" and the cursor moves to the end.
            if (compareFirstNumber(taxable_amount.getText().toString(), mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt())){
                taxable_amount.setText("" + decimalFormat.format(Float.valueOf(mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt()))+"");
                taxable_amount.setSelection(taxable_amount.getText().toString().length());
              }
            if (!(accountFreeAmt - nsje >0)){
                tax_free_amount_check_linear.setEnabled(false);
                tax_free_amount_check.setSelected(false);
                tax_free_amount_all.setTextColor(Color.parseColor("#CCCCCC"));
                tax_free_amount.setEnabled(false);
            }
            // The hint shows the tax-free ceiling. For example, 100 and 30.25 give a hint ending
            // in 69.75.
            tax_free_amount.setHint("可提现金额: "+decimalFormat.format(Float.valueOf(accountFreeAmt-nsje))+"元");
            if (compareFirstNumber(tax_free_amount.getText().toString(), mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt())){
                tax_free_amount.setText("" + decimalFormat.format(Float.valueOf(mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt()))+"");
                tax_free_amount.setSelection(tax_free_amount.getText().toString().length());
            }
          }else {
              // The hint shows the full AccountFreeAmt in two-decimal form.
              withdrawals_amount.setHint("可提现金额: "+decimalFormat.format(Float.valueOf(mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt()))+"元");
        if (compareFirstNumber(withdrawals_amount.getText().toString(), mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt())){
            withdrawals_amount.setText("" + decimalFormat.format(Float.valueOf(mAccountInfo.getAccoutInfoList().get(index).getAccountFreeAmt()))+"");
            withdrawals_amount.setSelection(withdrawals_amount.getText().toString().length());
          }
          }
    }
    //对比第一个数比第二个数的输入和之间的大小
    private boolean compareFirstNumber(String firetNumber, String secondNumber) {
        // Returns true only when the first string is non-empty and parses to a value greater than
        // the second. An empty first string gives false. A non-numeric first or second string
        // throws NumberFormatException.
        if (TextUtils.isEmpty(firetNumber)) return false;

        if (!TextUtils.isEmpty(firetNumber)) {
            return Float.valueOf(firetNumber) > Float.valueOf(secondNumber);
        }
        return false;
    }


    @Override
    public void showAccountInfo(AccountInfoBean accountInfoBean) {
        // Stored before showBalance, which reads it.
        this.mAccountInfo = accountInfoBean;
        showBalance();

    }

    /**
     * All corrections happen in onTextChanged. Each setText fires this watcher again on the
     * rewritten field, which then sees the corrected text and passes through.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {

            if (text.toString().contains(".")) {
                // More than two digits after the point are cut at indexOf(".") + 3. For example,
                // "12.345" becomes "12.34" with the cursor at the end.
                if (text.length() - 1 - text.toString().indexOf(".") > 2) {
                    text = text.toString().subSequence(0, text.toString().indexOf(".") + 3);
                    if (withdrawType==1||withdrawType==7){
                        if (!isSelect){
                            taxable_amount.setText(text);
                            taxable_amount.setSelection(text.length());
                        }else {
                            tax_free_amount.setText(text);
                            tax_free_amount.setSelection(text.length());
                        }

                    }else {
                        withdrawals_amount.setText(text);
                        withdrawals_amount.setSelection(text.length());
                    }

                }
            }

            // A lone "." becomes "0.", and the cursor is placed after the point at position 2.
            if (text.toString().trim().substring(0).equals(".")) {
                text = "0" + text;
                if (withdrawType==1||withdrawType==7){
                    if (!isSelect){
                        taxable_amount.setText(text);
                        taxable_amount.setSelection(2);
                    }else {
                        tax_free_amount.setText(text);
                        tax_free_amount.setSelection(2);
                    }

                }else {
                    withdrawals_amount.setText(text);
                    withdrawals_amount.setSelection(2);
                }
            }

            // A leading zero followed by anything other than a point is cut back to "0" and the
            // method returns. For example, "05" becomes "0", so "0" can only be followed by ".".
            if (text.toString().startsWith("0") && text.toString().trim().length() > 1) {
                if (!text.toString().substring(1, 2).equals(".")) {
                    if (withdrawType==1||withdrawType==7){
                        if (!isSelect){
                            taxable_amount.setText(text.subSequence(0, 1));
                            taxable_amount.setSelection(1);
                        }else {
                            tax_free_amount.setText(text.subSequence(0, 1));
                            tax_free_amount.setSelection(1);
                        }
                    }else {
                        withdrawals_amount.setText(text.subSequence(0, 1));
                        withdrawals_amount.setSelection(1);
                    }
                    return;
                }
            }
            // Empty text stops here, before the numeric parse below, which would throw on it.
            if (TextUtils.isEmpty(text)) return;


            // A value above 999999 loses its last character. For example, "1000000" becomes
            // "100000", which caps the integer part at six digits.
            if (Double.valueOf(text.toString())>999999){
                if (withdrawType==1||withdrawType==7){
                    if (!isSelect){
                        taxable_amount.setText(text.subSequence(0, text.length()-1));
                        taxable_amount.setSelection(taxable_amount.getText().toString().length());
                    }else {
                        tax_free_amount.setText(text.subSequence(0, text.length()-1));
                        tax_free_amount.setSelection(tax_free_amount.getText().toString().length());
                    }

                }else {
                    withdrawals_amount.setText(text.subSequence(0, text.length()-1));
                    withdrawals_amount.setSelection(withdrawals_amount.getText().toString().length());
                }

            }

        }

        @Override
        public void afterTextChanged(Editable editable) {


        }
    };

    @Override
    public void showBankMessage(BankInfoBean bankInfoBean){
        // The card row is shown only once bank info arrives. The logo is loaded with Glide.
        mLlActivityWithdrawalsCard.setVisibility(View.VISIBLE);
        Glide.with(ApplyWithdrawalsActivity.this).load(bankInfoBean.getLogo()).into(mImgvActivityWithdrawalsBank);
        mTvActivityWithdrawalsBankName.setText(bankInfoBean.getBankName());
        final String cardNum = bankInfoBean.getCardNum();
        // Shows only the last four digits, so a number ending in 1234 shows "1234". The card
        // number must have at least four characters, or substring throws.
        String last4 = cardNum.substring(cardNum.length() - 4);
        mTvActivityWithdrawalsCardNum.setText("尾号"+last4+"储蓄卡");
    }
}
