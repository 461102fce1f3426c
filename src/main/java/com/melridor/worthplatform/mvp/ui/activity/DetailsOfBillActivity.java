/*
 * Shows the details of one bill entry handed over in the launching Intent. initData reads an int
 * "type" and a serialized FullBillBean.ListBean "bean". initMyView switches on the type to pick
 * one of four ViewStub layouts, inflates it, binds its views through initViewStubView and fills
 * them with the amount, the formatted creation time and values parsed from the entry's JSON
 * extendedField. For withdrawals the presenter is asked for details by id and the layout is filled
 * only when showDrawCashInfo is called back. incomeId and invoiceId, captured while filling, are
 * read later by onViewClick to open follow-up screens.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.di.component.DaggerDetailsOfBillComponent;
import com.melridor.worthplatform.di.module.DetailsOfBillModule;
import com.melridor.worthplatform.mvp.contract.DetailsOfBillContract;
import com.melridor.worthplatform.mvp.model.entity.ActiveBunusSnBean;
import com.melridor.worthplatform.mvp.model.entity.DrawCashIdBean;
import com.melridor.worthplatform.mvp.model.entity.DrawCashInfoBean;
import com.melridor.worthplatform.mvp.model.entity.FullBillBean;
import com.melridor.worthplatform.mvp.model.entity.InvoiceBean;
import com.melridor.worthplatform.mvp.presenter.DetailsOfBillPresenter;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;

import java.text.DecimalFormat;

import org.json.JSONException;

/**
 * 类描述：账单明细  初始余额  分润金额  机具激活  分润支出
 *         成功提现  提现中  已提现
 *        开票已完成  开票申请中  销退
 *冻结余额
 */
public class DetailsOfBillActivity extends MyBaseActivity<DetailsOfBillPresenter> implements DetailsOfBillContract.View {

    private HeaderView mHeaderview;
    private ViewStub mViewstubActivityDetailsOfBillActiveBunus;//账户初始余额  区间分润金额
    private ViewStub mViewstubActivityDetailsOfBillHaveWithdrawals;//提现中  已提现


    //提现中
    private TextView mTvActivityDetailsOfBillHaveWithdrawalsMoneyLeft;
    private TextView mTvActivityDetailsOfBillHaveWithdrawalsMoney;
    private TextView mTvActivityDetailsOfBillHaveBookMoneyLeft;
    private TextView mTvActivityDetailsOfBillHaveBookMoney;
    private TextView mTvActivityDetailsOfBillHaveWithdrawalsDateLeft;
    private TextView mTvActivityDetailsOfBillHaveWithdrawalsDate;
    private TextView mTvActivityDetailsOfBillHaveWithdrawalsBankLeft;
    private TextView mTvActivityDetailsOfBillHaveWithdrawalsBank;
    private TextView mTvActivityDetailsOfBillHaveWithdrawalsServiceChargeLeft;
    private TextView mTvActivityDetailsOfBillHaveWithdrawalsServiceCharge;
    private TextView mTvActivityDetailsOfBillHaveWithdrawalsCentralLeft;

    private TextView mTvActivityDetailsOfBillHaveWithdrawalsCentral;
    //账户初始余额  区间分润金额
    private TextView mTvActivityDetailsOfBillActiveBunusBalance;  //金额
    private TextView mTvActivityDetailsOfBillActiveBunusExplain;//账户初始余额
    private TextView mTvActivityDetailsOfBillActiveBunusDateLeft;//时间
    private TextView mTvActivityDetailsOfBillActiveBunusDate;
    private RelativeLayout mRlActivityDetailsOnBillActiveBunusDetail;
    private ImageView mImgvNext;
    private TextView mTvActivityDetailsOfBillActiveBunusShare;//分润明细
    private TextView mTvActivityDetailsOfBillActiveBunusSee;//查看
    private RelativeLayout mRlActivityDetailsOnBillActiveBunusSn;
    private TextView mTvActivityDetailsOfBillActiveBunusSnNum;
    private TextView mTvActivityDetailsOfBillActiveBunusSn;
    //已提现
    private ImageView mImgvActivityDetailsOfBillHaveWithdrawals;
    /**
     * Built in initData with pattern "0.00": always two decimals, no grouping, default half-even
     * rounding, so 3 gives "3.00", 1234.5 gives "1234.50" and 0.125 gives "0.12".
     */
    private DecimalFormat decimalFormat;
    private ViewStub viewstub_activity_details_of_bill_dj;
    private TextView tv_activity_details_of_bill_dj_money;
    private TextView tv_activity_details_of_bill_dj_money_left;
    private TextView tv_activity_details_of_bill_dj_type;
    private TextView bill_dj_mony;
    private TextView bill_dj_remark;
    private TextView bill_dj_createtime;
    private ViewStub mViewstubActivityDetailsOfBillHaveInvoice;
    private TextView tv_activity_details_of_bill_have_invoice_money_left;
    private TextView tv_activity_details_of_bill_have_invoice_money;
    private TextView tv_activity_details_of_bill_active_bunus_date;

    private TextView tv_activity_details_of_bill_have_invoice_number;
    private TextView tv_activity_details_of_bill_have_note;
    /**
     * Set only on the invoice path and sent as "activitys_invoice_details" when the invoice number
     * is tapped.
     */
    private String invoiceId;
    /**
     * Set only on the profit-share path (types 1 and 12) from the "incomeId" key of extendedField;
     * stays as it was if that parse throws.
     */
    private String incomeId;
    private String transNum;
    private String posNo;
    /**
     * Overwritten in initData from the extras, with -1 when absent; onViewClick reads it later to
     * choose between two detail routes.
     */
    private int type=1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component plus a module given this view; inject
        // then sets mPresenter, which initMyView needs for the withdrawal case.
        DaggerDetailsOfBillComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .detailsOfBillModule(new DetailsOfBillModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras are dereferenced without a null check, so the launching Intent must carry a
        // Bundle.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getInt("type",-1);
        mHeaderview = (HeaderView) findViewById(R.id.headerview);
        // Color.rgb(255,255,255) is opaque white.
        mHeaderview.setHeadBackground(Color.rgb(255,255,255));
        mHeaderview.setHeaderLeftLister(new HeaderView.OnLeftClickLister() {
            @Override
            public void leftClickLister() {
                killMyself();
            }
        });
        decimalFormat = new DecimalFormat("0.00");
        // The four stubs are looked up before any is inflated; each branch of initMyView inflates
        // at most one of them.
        mViewstubActivityDetailsOfBillActiveBunus = (ViewStub) findViewById(R.id.viewstub_activity_details_of_bill_active_bunus);
        mViewstubActivityDetailsOfBillHaveWithdrawals = (ViewStub) findViewById(R.id.viewstub_activity_details_of_bill_have_withdrawals);
        mViewstubActivityDetailsOfBillHaveInvoice  = (ViewStub) findViewById(R.id.viewstub_activity_details_of_bill_have_invoice);
        viewstub_activity_details_of_bill_dj = (ViewStub) findViewById(R.id.viewstub_activity_details_of_bill_dj);
        // -1 marks a missing "type" extra; then no stub is inflated and only the header shows.
        if (type != -1){
            initMyView(type,bundle);
        }

    }

    /**
     * Dispatches on the bill type. Types 2, 10, 11, 15, 16, 17 and every unlisted type use
     * setActiveBunus; type 19 uses setActiveBunu. Those paths take the description as label,
     * falling back to the remark; if both are empty nothing is inflated. Type 4 shows nothing.
     * Types 1 and 12 go to setDetailsOfSeparation, 0 to setInitialBalance, 6 to the invoice view,
     * 7 to the frozen view, and 3 starts an asynchronous lookup.
     */
    private void initMyView(int type,Bundle bundle) {
        // Every branch but 4 dereferences this bean, so callers must pass "bean" for those types.
        FullBillBean.ListBean listBean = (FullBillBean.ListBean) bundle.getSerializable("bean");
        switch (type) {
            case 12:
                // The flag only changes the label text; onViewClick reads the type field
                // separately.
                setDetailsOfSeparation(listBean, 12);
                break;
            case 0:
                setInitialBalance(listBean);
                break;
            case 1:
                setDetailsOfSeparation(listBean, 1);
                break;
            case 2:
                if (!TextUtils.isEmpty(listBean.getDescription())) {
                    setActiveBunus(listBean, listBean.getDescription());
                } else {
                    if (!TextUtils.isEmpty(listBean.getRemark())) {
                        setActiveBunus(listBean, listBean.getRemark());
                    }
                }
                break;
            case 3:
                // extendedField must hold JSON that maps to DrawCashIdBean; its id is a string
                // that must parse as a decimal int, or Integer.parseInt throws
                // NumberFormatException.
                String extendedField = listBean.getExtendedField();
                LogUtils.e("json    "+extendedField);
                DrawCashIdBean drawCashIdBean = JsonUtils.jsonToBean(extendedField, DrawCashIdBean.class);
                LogUtils.e("drawCashIdBean  "+drawCashIdBean.getDrawCashId());
                // Nothing is inflated here; the presenter later calls showDrawCashInfo, which
                // inflates the withdrawal stub.
                mPresenter.getDrawCashInfo(Integer.parseInt(drawCashIdBean.getDrawCashId()));
                break;
            case 4://销退
                break;
            case 6://已开票
                setsetHaveInvoice(listBean);
                break;
            case 7://冻结
                setsetDj(listBean);
                break;
            case 10:
            case 11:
            case 15:
            case 16:
            case 17:
                if (!TextUtils.isEmpty(listBean.getDescription())) {
                    setActiveBunus(listBean, listBean.getDescription());
                } else {
                    if (!TextUtils.isEmpty(listBean.getRemark())) {
                        setActiveBunus(listBean, listBean.getRemark());
                    }
                }
                break;
            case 19:
                if (!TextUtils.isEmpty(listBean.getDescription())) {
                    setActiveBunu(listBean, listBean.getDescription());
                } else {
                    if (!TextUtils.isEmpty(listBean.getRemark())) {
                        setActiveBunu(listBean, listBean.getRemark());
                    }
                }
                break;
            default:
                if (!TextUtils.isEmpty(listBean.getDescription())) {
                    setActiveBunus(listBean, listBean.getDescription());
                } else {
                    if (!TextUtils.isEmpty(listBean.getRemark())) {
                        setActiveBunus(listBean, listBean.getRemark());
                    }
                }
                break;
        }
    }





    /**
     * Fills the shared amount layout for a profit-share entry and keeps the detail row clickable
     * so onViewClick can open the income breakdown with incomeId. flag 12 selects one label, any
     * other value the second.
     */
    private void setDetailsOfSeparation(FullBillBean.ListBean listBean,int flag) {
        // ViewStub.inflate may run once per stub, so exactly one inflate must happen per screen;
        // the views are bound only after it.
        if (mViewstubActivityDetailsOfBillActiveBunus != null) {
            mViewstubActivityDetailsOfBillActiveBunus.inflate();
        }
        // Must follow inflate, since findViewById finds the stub's views only once they are in the
        // hierarchy.
        initViewStubView(1);
        if (flag==12){
            mTvActivityDetailsOfBillActiveBunusExplain.setText("旺铺分润金额");
        }else {
            mTvActivityDetailsOfBillActiveBunusExplain.setText("分润金额");
        }
        mTvActivityDetailsOfBillActiveBunusDate.setText(TimeUtils.millis2String(listBean.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        mTvActivityDetailsOfBillActiveBunusBalance.setText(decimalFormat.format(listBean.getMoney()));
        // The device-number row is hidden here; only setActiveBunus and setActiveBunu show it.
        mRlActivityDetailsOnBillActiveBunusSn.setVisibility(View.GONE);
        mRlActivityDetailsOnBillActiveBunusDetail.setOnClickListener(this);
        String extendedField = listBean.getExtendedField();
        try {
            // On JSONException the stack trace is printed and incomeId keeps its earlier value, so
            // a tap can still launch the route with that value.
            incomeId = String.valueOf(JsonUtils.getValueFromJson(extendedField, "incomeId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles two clickable views. The detail row routes to one screen when type is 12 and to
     * another for any other type, passing incomeId; the invoice number routes to invoice details
     * with invoiceId.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Only setDetailsOfSeparation registers this row's listener; other paths leave it
            // unregistered or hidden.
            case R.id.rl_activity_details_on_bill_active_bunus_detail:
                if (type==12){
                    Bundle bundle = new Bundle();
                    bundle.putString("incomeId",incomeId);
                    startActivity("/activity/details_of_wp",bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("incomeId",incomeId);
                    startActivity("/activity/details_of_monthly_income",bundle);
                }
                break;
            // The listener for this view is set in initViewStubView case 3, so it fires only on
            // the invoice path.
            case R.id.tv_activity_details_of_bill_have_invoice_number:
                Bundle bundle = new Bundle();
                bundle.putString("activitys_invoice_details",invoiceId);
                startActivity("/activity/invoice_details_activity",bundle);
                break;
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null Intent throws before the start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Shows the initial-balance entry with both optional rows hidden, so nothing on this screen is
     * clickable.
     */
    private void setInitialBalance(FullBillBean.ListBean listBean) {
        if (mViewstubActivityDetailsOfBillActiveBunus != null) {
            mViewstubActivityDetailsOfBillActiveBunus.inflate();
        }
        initViewStubView(1);
        mTvActivityDetailsOfBillActiveBunusExplain.setText("账户初始余额");
        mRlActivityDetailsOnBillActiveBunusDetail.setVisibility(View.GONE);
        mRlActivityDetailsOnBillActiveBunusSn.setVisibility(View.GONE);
        mTvActivityDetailsOfBillActiveBunusBalance.setText(decimalFormat.format(listBean.getMoney()));
        mTvActivityDetailsOfBillActiveBunusDate.setText(TimeUtils.millis2String(listBean.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
    }

    /**
     * Binds the fields of one inflated stub: 1 for the amount/bonus layout, 2 for withdrawals, 3
     * for invoices, 4 for frozen balance; any other value binds nothing. The matching stub must
     * already be inflated or the lookups return null.
     */
    private void initViewStubView(int vertion) {
        switch (vertion) {
            case 1:
                mTvActivityDetailsOfBillActiveBunusBalance = (TextView) findViewById(R.id.tv_activity_details_of_bill_active_bunus_balance);
                mTvActivityDetailsOfBillActiveBunusExplain = (TextView) findViewById(R.id.tv_activity_details_of_bill_active_bunus_explain);
                mTvActivityDetailsOfBillActiveBunusDateLeft = (TextView) findViewById(R.id.tv_activity_details_of_bill_active_bunus_date_left);
                mTvActivityDetailsOfBillActiveBunusDate = (TextView) findViewById(R.id.tv_activity_details_of_bill_active_bunus_date);
                mRlActivityDetailsOnBillActiveBunusDetail = (RelativeLayout) findViewById(R.id.rl_activity_details_on_bill_active_bunus_detail);
                mTvActivityDetailsOfBillActiveBunusShare = (TextView) findViewById(R.id.tv_activity_details_of_bill_active_bunus_share);
                mImgvNext = (ImageView) findViewById(R.id.imgv_next);
                mTvActivityDetailsOfBillActiveBunusSee = (TextView) findViewById(R.id.tv_activity_details_of_bill_active_bunus_see);
                mRlActivityDetailsOnBillActiveBunusSn = (RelativeLayout) findViewById(R.id.rl_activity_details_on_bill_active_bunus_sn);
                mTvActivityDetailsOfBillActiveBunusSnNum = (TextView) findViewById(R.id.tv_activity_details_of_bill_active_bunus_sn_num);
                mTvActivityDetailsOfBillActiveBunusSn = (TextView) findViewById(R.id.tv_activity_details_of_bill_active_bunus_sn);
                break;
            case 2:
                mTvActivityDetailsOfBillHaveWithdrawalsMoneyLeft = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_money_left);
                mTvActivityDetailsOfBillHaveWithdrawalsMoney = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_money);
                mTvActivityDetailsOfBillHaveBookMoneyLeft = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_book_money_left);
                mTvActivityDetailsOfBillHaveBookMoney = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_book_money);
                // These date ids are the same ones bound in case 1; since only one stub is
                // inflated per screen, the lookup resolves inside whichever layout is present.
                mTvActivityDetailsOfBillHaveWithdrawalsDateLeft = (TextView) findViewById(R.id.tv_activity_details_of_bill_active_bunus_date_left);
                mTvActivityDetailsOfBillHaveWithdrawalsDate = (TextView) findViewById(R.id.tv_activity_details_of_bill_active_bunus_date);
                mTvActivityDetailsOfBillHaveWithdrawalsBankLeft = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_bank_left);
                mTvActivityDetailsOfBillHaveWithdrawalsBank = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_bank);
                mTvActivityDetailsOfBillHaveWithdrawalsServiceChargeLeft = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_service_charge_left);
                mTvActivityDetailsOfBillHaveWithdrawalsServiceCharge = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_service_charge);
                mTvActivityDetailsOfBillHaveWithdrawalsCentralLeft = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_central_left);
                mTvActivityDetailsOfBillHaveWithdrawalsCentral = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_withdrawals_central);
                break;
            case 3:
                tv_activity_details_of_bill_have_invoice_money_left = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_invoice_money_left);
                tv_activity_details_of_bill_have_invoice_money = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_invoice_money);
                // Shares the date id with case 1, resolved against the invoice layout because only
                // that stub is inflated on this path.
                tv_activity_details_of_bill_active_bunus_date = (TextView) findViewById(R.id.tv_activity_details_of_bill_active_bunus_date);
                tv_activity_details_of_bill_have_invoice_number = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_invoice_number);
                // Registering here ties the tap on the invoice number to onViewClick, which needs
                // invoiceId, set earlier in setsetHaveInvoice.
                tv_activity_details_of_bill_have_invoice_number.setOnClickListener(this);
                tv_activity_details_of_bill_have_note = (TextView) findViewById(R.id.tv_activity_details_of_bill_have_note);


                break;
            case 4:
                tv_activity_details_of_bill_dj_money = (TextView) findViewById(R.id.tv_activity_details_of_bill_dj_money);
                tv_activity_details_of_bill_dj_money_left = (TextView) findViewById(R.id.tv_activity_details_of_bill_dj_money_left);
                tv_activity_details_of_bill_dj_type = (TextView) findViewById(R.id.tv_activity_details_of_bill_dj_type);
                bill_dj_mony = (TextView) findViewById(R.id.bill_dj_mony);
                bill_dj_remark = (TextView) findViewById(R.id.bill_dj_remark);
                bill_dj_createtime = (TextView) findViewById(R.id.bill_dj_createtime);

                break;

        }

    }

    /**
     * Parses the invoice JSON first so invoiceId is stored before the clickable number appears,
     * then fills amount, time, number and note.
     */
    private void setsetHaveInvoice(FullBillBean.ListBean listBean) {
        String extendedField = listBean.getExtendedField();
        InvoiceBean invoiceBean = JsonUtils.jsonToBean(extendedField, InvoiceBean.class);
        invoiceId = invoiceBean.getInvoiceId();
        mViewstubActivityDetailsOfBillHaveInvoice.inflate();
        initViewStubView(3);
        tv_activity_details_of_bill_have_invoice_money.setText(decimalFormat.format(listBean.getMoney()));
        tv_activity_details_of_bill_active_bunus_date.setText(TimeUtils.millis2String(listBean.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        // The number gets a ">>" suffix, so an invoice number 12345 shows as "12345>>".
        tv_activity_details_of_bill_have_invoice_number.setText(invoiceBean.getInvoiceNumber() + ">>");
        tv_activity_details_of_bill_have_note.setText(listBean.getRemark());
    }

    /**
     * Runs only from showDrawCashInfo; fills requested amount, credited amount, service charge
     * (all two decimals), time, serial and bank name from the presenter's result.
     */
    private void setHaveWithdrawals(DrawCashInfoBean cashInfo) {
        mViewstubActivityDetailsOfBillHaveWithdrawals.inflate();
        initViewStubView(2);
        mTvActivityDetailsOfBillHaveWithdrawalsMoney.setText(decimalFormat.format(cashInfo.getMoney()));
        mTvActivityDetailsOfBillHaveBookMoney.setText(decimalFormat.format(cashInfo.getActMoney()));
        mTvActivityDetailsOfBillHaveWithdrawalsDate.setText(TimeUtils.millis2String(cashInfo.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        mTvActivityDetailsOfBillHaveWithdrawalsServiceCharge.setText(decimalFormat.format(cashInfo.getServiceCost()));
        mTvActivityDetailsOfBillHaveWithdrawalsCentral.setText(cashInfo.getSn());
        mTvActivityDetailsOfBillHaveWithdrawalsBank.setText(cashInfo.getBankName());
    }

    //机具激活奖  活动扶持  扶持激励
    private void setActiveBunus(FullBillBean.ListBean listBean, String desc) {
        mViewstubActivityDetailsOfBillActiveBunus.inflate();
        initViewStubView(1);
        mTvActivityDetailsOfBillActiveBunusSnNum.setText("机具编号");
        mTvActivityDetailsOfBillActiveBunusExplain.setText(desc);
        mTvActivityDetailsOfBillActiveBunusBalance.setText(decimalFormat.format(listBean.getMoney()));
        mTvActivityDetailsOfBillActiveBunusDate.setText(TimeUtils.millis2String(listBean.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        mRlActivityDetailsOnBillActiveBunusDetail.setVisibility(View.GONE);
        mRlActivityDetailsOnBillActiveBunusSn.setVisibility(View.VISIBLE);
        String extendedField = listBean.getExtendedField();
        ActiveBunusSnBean activeBunusSnBean = JsonUtils.jsonToBean(extendedField, ActiveBunusSnBean.class);
        mTvActivityDetailsOfBillActiveBunusSn.setText(activeBunusSnBean.getPosNo());
    }

    //其他充值活动奖 佣金 扶持激励 充值
    private void setActiveBunu(FullBillBean.ListBean listBean, String desc) {
        mViewstubActivityDetailsOfBillActiveBunus.inflate();
        initViewStubView(1);
        mTvActivityDetailsOfBillActiveBunusSnNum.setText("备注");
        mTvActivityDetailsOfBillActiveBunusExplain.setText(desc);
        mTvActivityDetailsOfBillActiveBunusBalance.setText(decimalFormat.format(listBean.getMoney()));
        mTvActivityDetailsOfBillActiveBunusDate.setText(TimeUtils.millis2String(listBean.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        mRlActivityDetailsOnBillActiveBunusDetail.setVisibility(View.GONE);
        mRlActivityDetailsOnBillActiveBunusSn.setVisibility(View.VISIBLE);
        String extendedField = listBean.getExtendedField();
        ActiveBunusSnBean activeBunusSnBean = JsonUtils.jsonToBean(extendedField, ActiveBunusSnBean.class);
        mTvActivityDetailsOfBillActiveBunusSn.setText(listBean.getRemark());
    }

    //冻结
    private void setsetDj(FullBillBean.ListBean listBean) {
        viewstub_activity_details_of_bill_dj.inflate();
        initViewStubView(4);
        tv_activity_details_of_bill_dj_money.setText(decimalFormat.format(listBean.getMoney()));
        tv_activity_details_of_bill_dj_money_left.setText(listBean.getDescription());
        bill_dj_mony.setText(decimalFormat.format(listBean.getMoney()));
        bill_dj_remark.setText(listBean.getRemark());
        bill_dj_createtime.setText(TimeUtils.millis2String(listBean.getCreateTime(), CommonConstants.FORMAT_YY_MM_DD_HH_MM));
        String  extendedField = listBean.getExtendedField();
        // Defaults to an empty string, which is what is shown when the JSON parse throws.
        String accountType = "";
        try {
            accountType = String.valueOf(JsonUtils.getValueFromJson(extendedField, "accountType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        tv_activity_details_of_bill_dj_type.setText(accountType);
    }

    @Override
    public void showDrawCashInfo(DrawCashInfoBean cashInfoBean) {
        setHaveWithdrawals(cashInfoBean);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The layout returned here holds the header and the four stubs that initData looks up.
        return R.layout.activity_details_of_bill;
    }
}
