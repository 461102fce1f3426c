/*
 * Shows the wallet: a formatted total and, for the selected account tab, its withdrawable balance
 * and tax due, from an AccountInfoBean requested once in initData. showAccountInfo stores the bean
 * in mAccountInfo, and the tab listener, the withdraw button and setAccountStatus all index its
 * list by the selected tab position. A withdraw tap checks the selected account and then asks the
 * presenter for account status. setAccountStatus opens the withdrawal screen for that account.
 * showDialog offers a button that fetches a service phone number, which setCusServiceTel dials.
 * Reaching the top or bottom of the scroll view switches the header background's opacity.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerMyWalletTwoComponent;
import com.melridor.worthplatform.di.module.MyWalletTwoModule;
import com.melridor.worthplatform.mvp.contract.MyWalletTwoContract;
import com.melridor.worthplatform.mvp.model.entity.AccountInfoBean;
import com.melridor.worthplatform.mvp.model.entity.ApplyDrawcashBean;
import com.melridor.worthplatform.mvp.model.entity.TaxAmt;
import com.melridor.worthplatform.mvp.presenter.MyWalletTwoPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;
import com.melridor.worthplatform.mvp.ui.widget.CustomScrollView;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;
import com.melridor.worthplatform.mvp.ui.widget.MyWalletPop;
import com.zhy.autolayout.utils.ScreenUtils;

import java.text.DecimalFormat;

public class MyWalletTwoActivity extends MyBaseActivity<MyWalletTwoPresenter> implements MyWalletTwoContract.View {


    /**
     * Holds one tab per account entry, in list order; its selected position indexes mAccountInfo's
     * list.
     */
    private TabLayout mTablAccountType;

    /**
     * Null until showAccountInfo runs; the withdraw handler checks for that before indexing.
     */
    private AccountInfoBean mAccountInfo;
    private String sn;
    private int drawCashId;
    private int smsSeq;
    private float myAccountBalance;
    private float myJSFreeAccountBalance;
    private TextView mTvActivityMywalletNum;
    private HeaderView mHeaderview;
    /**
     * 整个可滑动布局
     */
    private CustomScrollView mScActivityMyWallet;
    /**
     * 去提现
     */
    private TextView mTvActivityMywalletGoWithdrawals;
    /**
     * HeaderView背景
     */
    private View mHeaderviewBackground;

    private LinearLayout mLlActivityMywalletGetheight;
    private DecimalFormat decimalFormat;


    private TextView tv_balance;//可提现余额
    private TextView should_pay_tax;//应缴纳税费

    public MyWalletPop myWalletPop = new MyWalletPop();



    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyWalletTwoComponent
                .builder()
                .appComponent(appComponent)
                .myWalletTwoModule(new MyWalletTwoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {

        return R.layout.activity_my_wallet_two;
    }

    @Override
    public void setTaxAmt(TaxAmt taxAmt) {

    }

    @Override
    public void showApplyDrawcashBean(ApplyDrawcashBean applyDrawcashBean, double taxAmout) {
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_activity_mywallet_go_withdrawals:
                // Has three outcomes. A missing or empty account list shows a failure message. A
                // selected account whose free amount parses to zero or less, for example 0.00,
                // shows a message naming its account type. Otherwise the account type id is sent
                // as a string for a status check.
                if (mAccountInfo == null || mAccountInfo.getAccoutInfoList() == null || mAccountInfo.getAccoutInfoList().size() <= 0) {
                    showMessage("账户获取失败");
                } else if (Float.valueOf(mAccountInfo.getAccoutInfoList().get(mTablAccountType.getSelectedTabPosition()).getAccountFreeAmt()) <= 0) {
                    showMessage(mAccountInfo.getAccoutInfoList().get(mTablAccountType.getSelectedTabPosition()).getAccountType() + "余额为0");
                } else {
                    mPresenter.getAccountStatus(mAccountInfo.getAccoutInfoList().get(mTablAccountType.getSelectedTabPosition()).getAccountTypeId() + "");
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Pattern 0.00 keeps exactly two decimals; for example 12.5 becomes 12.50. It must exist
        // before showAccountInfo formats anything.
        decimalFormat = new DecimalFormat("0.00");

        mTablAccountType = (TabLayout) findViewById(R.id.tabl_account_type1);

        mTvActivityMywalletNum = (TextView) findViewById(R.id.tv_activity_mywallet_num);

        tv_balance = (TextView)findViewById(R.id.tv_balance);
        should_pay_tax = (TextView)findViewById(R.id.should_pay_tax);

        mHeaderview = (HeaderView)findViewById(R.id.headerview);
        // The left button closes the screen; the right opens the bill list with a slide
        // transition.
        mHeaderview.setHeaderLister(new HeaderView.OnClickLister() {
            @Override
            public void leftClickLister() {
                finish();
            }

            @Override
            public void rightClickLister() {
                startActivity("/activity/my_bill");
                /*  出栈动画 **/
                overridePendingTransition(R.anim.translate_center_to_right,R.anim.translate_left_to_center);
            }
        });

        mHeaderview.setHeadBackground(0);
        setListener();

        // Requested only here, with no refresh on resume, so the tabs are built once per activity
        // instance.
        mPresenter.getAccountInfo();
    }

    private void setListener() {


        // A one-element array, so the anonymous listener can read it; nothing writes it, so it
        // stays 0 and the check in onScroll passes.
        int y[] = new int[1];

        int screenHeidth = ArmsUtils.getScreenHeidth(this);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);


        mTvActivityMywalletGoWithdrawals = (TextView) findViewById(R.id.tv_activity_mywallet_go_withdrawals);
        mTvActivityMywalletGoWithdrawals.setOnClickListener(this);

        mScActivityMyWallet = (CustomScrollView) findViewById(R.id.sc_activity_my_wallet);
        mHeaderviewBackground = findViewById(R.id.headerview_background);


        mScActivityMyWallet.setOnScrollListener(new CustomScrollView.OnScrollListener() {

            @Override
            public void onScroll(int scrollY) {
                if (y[0] >= 0) {
                    mScActivityMyWallet.isScrolledToBottom();
                }
            }

            @Override
            public void onScrolledToTop() {
                //滑动到顶部后 设置Headerview为透明色
                mHeaderviewBackground.setAlpha(0);
            }

            @Override
            public void onScrolledToBottom() {
                //滑动到底部后 设置Headerview为不透明
                mHeaderviewBackground.setAlpha(1);
            }
        });
    }



    @Override
    public void showAccountInfo(AccountInfoBean accountInfo) {
        mAccountInfo = accountInfo;
        // The total comes as a string and is parsed as a float; for example 1234.5 is shown as
        // 1234.50. A non-numeric value makes Float.valueOf throw NumberFormatException.
        float allMoney = Float.valueOf(accountInfo.getAllMoney());

        mTvActivityMywalletNum.setText(decimalFormat.format(allMoney) + "");
        initTab(accountInfo);

    }



    private void initTab(AccountInfoBean bean) {
        // A null list adds no tabs.
        if (bean.getAccoutInfoList() != null) {
            for (int i = 0; i < bean.getAccoutInfoList().size(); i++) {
                mTablAccountType.addTab(mTablAccountType.newTab());
                mTablAccountType.getTabAt(i).setText(bean.getAccoutInfoList().get(i).getAccountType());
            }
        }

        // Reads the mAccountInfo field rather than bean, and the null check guards only that
        // field. The free amount and getNsje strings are parsed and formatted to two decimals.
        mTablAccountType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (MyWalletTwoActivity.this.mAccountInfo != null) {
                    tv_balance.setText(decimalFormat.format(Float.valueOf(mAccountInfo.getAccoutInfoList().get(tab.getPosition()).getAccountFreeAmt()) ) + "");
                    should_pay_tax.setText(decimalFormat.format((Float.valueOf(mAccountInfo.getAccoutInfoList().get(tab.getPosition()).getNsje()))) + "");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Fills in the first account directly, because TabLayout selects the first added tab
        // before this listener exists, so the listener never sees that selection.
        if (bean != null && bean.getAccoutInfoList() != null && bean.getAccoutInfoList().size() > 0) {

            tv_balance.setText(decimalFormat.format(Float.valueOf(mAccountInfo.getAccoutInfoList().get(0).getAccountFreeAmt()))  + "");
            should_pay_tax.setText(decimalFormat.format(Float.valueOf(mAccountInfo.getAccoutInfoList().get(0).getNsje()) ) + "");
        }

    }

    @Override
    public void setAccountStatus() {

        Bundle bundle = new Bundle();
        // Reads the tab selected when this callback runs, passing its channel as withdrawType and
        // its position as index.
        bundle.putInt("withdrawType", mAccountInfo.getAccoutInfoList().get(mTablAccountType.getSelectedTabPosition()).getTxChannel());
        bundle.putInt("index", mTablAccountType.getSelectedTabPosition());
        startActivity("/activity/apply_withdrawals", bundle);

    }




    @Override
    public void setCusServiceTel(boolean isSuccess, String tel) {
        // A failed lookup shows a retry message; a successful one passes the number to
        // PhoneUtils.dial.
        if (!isSuccess) {
            showMessage("请稍后再试");
            return;
        }
        PhoneUtils.dial(tel);
    }

    /**
     * 提示dialog
     */
    private CustomDialog dialogUtils;

    @Override
    public void showDialog(String content) {
        // The dialog is kept in a field so the yes handler can dismiss it after asking the
        // presenter for the service number.
        dialogUtils = DialogUtils.showDialog(this, content, "联系客服", "确认", new CustomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mPresenter.getCusServiceTel();
                dialogUtils.dismiss();
            }
        });
    }


    @Override
    public void launchActivity(Intent intent) {
        // checkNotNull throws on a null intent before anything is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
