/*
 * Lets the user withdraw an amount from their balance to a bank card. initData binds the views,
 * disables the submit button, installs listeners and asks the presenter for the card and the
 * balance, which come back through showBankMessage and showBalance. Each edit of the amount is
 * checked against the stored balance by compareMoney. A submit click checks the amount again
 * before calling applyDrawcash. The response arrives in showApplyDrawcashBean, which sends the
 * server's identifiers and the chosen amount on to the verification route.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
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
import com.melridor.worthplatform.di.component.DaggerWithdrawalsComponent;
import com.melridor.worthplatform.di.module.WithdrawalsModule;
import com.melridor.worthplatform.mvp.contract.WithdrawalsContract;
import com.melridor.worthplatform.mvp.model.entity.ApplyDrawcashBean;
import com.melridor.worthplatform.mvp.model.entity.BankInfoBean;
import com.melridor.worthplatform.mvp.presenter.WithdrawalsPresenter;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;

public class WithdrawalsActivity extends MyBaseActivity<WithdrawalsPresenter> implements WithdrawalsContract.View {

    //提现
    private HeaderView mHeaderview;
    private LinearLayout mLlActivityWithdrawalsCard;
    private ImageView mImgvActivityWithdrawalsBank;
    private TextView mTvActivityWithdrawalsBankName;
    private TextView mTvActivityWithdrawalsCardNum;
    private EditText mEditActivityWithdrawalsAmountOfMoney;
    private TextView mTvActivityWithdrawalsDrawCashMoney;
    private TextView mTvActivityWithdrawalsAllDrawCash;
    private TextView mTvActivityWithdrawalsGoWithdrawals;

    //可提现金额
    private float myBalanceBean;

    //提现金额
    private double mMoney;

    //applyDrawcash返回结果
    private String sn;
    private int drawCashId;
    private int smsSeq;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component around a module that wraps this view and then injecting assigns
        // mPresenter, which initData relies on.
        DaggerWithdrawalsComponent
                .builder()
                .appComponent(appComponent)
                .withdrawalsModule(new WithdrawalsModule(this))
                .build().inject(this);
    }

    /**
     * 初始化视图和数据
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        mHeaderview = (HeaderView) findViewById(R.id.headerview);
        mHeaderview.setHeadBackground(Color.rgb(255, 255, 255));
        mLlActivityWithdrawalsCard = (LinearLayout) findViewById(R.id.ll_activity_withdrawals_card);
        mImgvActivityWithdrawalsBank = (ImageView) findViewById(R.id.imgv_activity_withdrawals_bank);
        mTvActivityWithdrawalsBankName = (TextView) findViewById(R.id.tv_activity_withdrawals_bank_name);
        mTvActivityWithdrawalsCardNum = (TextView) findViewById(R.id.tv_activity_withdrawals_card_num);
        mEditActivityWithdrawalsAmountOfMoney = (EditText) findViewById(R.id.edit_activity_withdrawals_amount_of_money);
        mTvActivityWithdrawalsDrawCashMoney = (TextView) findViewById(R.id.tv_activity_withdrawals_draw_cash_money);
        mTvActivityWithdrawalsAllDrawCash = (TextView) findViewById(R.id.tv_activity_withdrawals_all_draw_cash);
        mTvActivityWithdrawalsGoWithdrawals = (TextView) findViewById(R.id.tv_activity_withdrawals_go_withdrawals);

        mTvActivityWithdrawalsGoWithdrawals.setEnabled(false);

        setListener();



        // Neither call returns data here; results reach the screen through showBankMessage and
        // showBalance.
        mPresenter.getBankMessage();
        mPresenter.getMyBalance();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawals;
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_withdrawals_all_draw_cash:
                // Concatenating a float gives its short decimal form, so 250.5f becomes "250.5".
                // Setting the text fires afterTextChanged, which runs compareMoney on it.
                mEditActivityWithdrawalsAmountOfMoney.setText(myBalanceBean + "");
                break;

            case R.id.tv_activity_withdrawals_go_withdrawals:
                // The button is disabled while the field is empty, so an empty string does not
                // reach this parse.
                mMoney = Double.parseDouble(mEditActivityWithdrawalsAmountOfMoney.getText().toString());
                // The balance goes through its string form so the check uses the decimal the user
                // sees. 0.7f widened directly is 0.699999988, so an entry of 0.7 would count as
                // too large, while "0.7" parses to exactly the entered value.
                if (mMoney > Double.parseDouble(String.valueOf(myBalanceBean))) {
                    Toast.makeText(this, "已超过最大余额", Toast.LENGTH_SHORT).show();
                } else if (mMoney == 0) {
                    Toast.makeText(this, "提现金额应大于0元", Toast.LENGTH_SHORT).show();
                } else {
                    mPresenter.applyDrawcash(mMoney);
                }
                break;
        }
    }

    private void setListener(){
        mHeaderview.setHeaderLeftLister(new HeaderView.OnLeftClickLister() {
            @Override
            public void leftClickLister() {
                killMyself();
            }
        });


        mTvActivityWithdrawalsGoWithdrawals.setOnClickListener(this);
        mTvActivityWithdrawalsAllDrawCash.setOnClickListener(this);


        mEditActivityWithdrawalsAmountOfMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading dot empties the field. clear() fires this watcher again with empty
                // text, which takes the else branch and disables the button.
                if (!TextUtils.isEmpty(editable.toString())) {
                    if (editable.toString().startsWith(".")) {
                        Toast.makeText(WithdrawalsActivity.this, "输入信息不合法", Toast.LENGTH_SHORT).show();
                        editable.clear();
                    } else {
                        compareMoney(editable.toString());
                        // Runs after compareMoney, so the button ends up enabled for any non-empty
                        // amount. The over-balance case is refused in onViewClick instead.
                        mTvActivityWithdrawalsGoWithdrawals.setEnabled(true);
                    }
                } else {
                    mTvActivityWithdrawalsGoWithdrawals.setEnabled(false);
                }
            }
        });

        // Returning "" drops the typed characters and returning null keeps them unchanged.
        mEditActivityWithdrawalsAmountOfMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //小数点后最多两位；没有小数点时不允许输入空格
                String dValue = dest.toString();
                if (dValue.contains(".")) {
                    int i = dValue.indexOf(".");
                    // i is the dot's index. For "12.3", typing at the end gives dend 4 and 4 - 2 =
                    // 2, so the input is kept. For "12.34", dend 5 gives 3, so a third decimal is
                    // refused.
                    if (dend - i >= 3) {
                        return "";
                    }
                } else if (source.equals(" ")) {
                    return "";
                }
                return null;
            }
        }});
    }

    private void compareMoney(String money) {
        // Uses the same string round trip of the balance as onViewClick, so both checks agree when
        // the amount equals the balance.
        if (Double.valueOf(money) > Double.parseDouble(String.valueOf(myBalanceBean))) {
            mTvActivityWithdrawalsDrawCashMoney.setTextColor(Color.RED);
            mTvActivityWithdrawalsDrawCashMoney.setText("已超过最大金额");
            mTvActivityWithdrawalsGoWithdrawals.setEnabled(false);
        } else {
            mTvActivityWithdrawalsDrawCashMoney.setTextColor(Color.rgb(153, 153, 153));
            mTvActivityWithdrawalsDrawCashMoney.setText("可提现金额: " + myBalanceBean + "元");
            mTvActivityWithdrawalsGoWithdrawals.setEnabled(true);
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
        Glide.with(this).load(bankInfoBean.getLogo()).into(mImgvActivityWithdrawalsBank);
        mTvActivityWithdrawalsBankName.setText(bankInfoBean.getBankName());
        String cardNum = bankInfoBean.getCardNum();
        // Keeps the last four characters, so cardNum must be non-null and at least four long. A
        // card ending 5678 shows as 尾号5678储蓄卡.
        String substring = cardNum.substring(cardNum.length() - 4);
        mTvActivityWithdrawalsCardNum.setText("尾号" + substring + "储蓄卡");
    }

    @Override
    public void showBalance(float balance) {
        // The stored value feeds compareMoney, the all-amount button and the submit check. The
        // label uses the same grey that compareMoney restores for an allowed amount.
        this.myBalanceBean = balance;
        mTvActivityWithdrawalsDrawCashMoney.setTextColor(Color.rgb(153, 153, 153));
        mTvActivityWithdrawalsDrawCashMoney.setText("可提现金额: " + balance + "元");
    }

    @Override
    public void showApplyDrawcashBean(ApplyDrawcashBean applyDrawcashBean) {
        // mMoney travels with these values and still holds the amount parsed at the click that
        // started this request.
        sn = applyDrawcashBean.getSn();
        drawCashId = applyDrawcashBean.getDrawCashId();
        smsSeq = applyDrawcashBean.getSmsSeq();

        Bundle bundle = new Bundle();
        bundle.putString("sn", sn);
        bundle.putInt("drawCashId", drawCashId);
        bundle.putInt("smsSeq", smsSeq);
        bundle.putDouble("money", mMoney);

        // The route string picks the next screen, which receives the bundle under the four keys
        // set above.
        startActivity("/activity/present_verification", bundle);
    }
}
