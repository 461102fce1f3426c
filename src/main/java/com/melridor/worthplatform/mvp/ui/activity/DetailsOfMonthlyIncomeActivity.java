/*
 * Shows a breakdown of one month's income for the id passed in the launching intent.
 * setupActivityComponent has Dagger inject the presenter, and initView supplies the layout.
 * initData then looks up every TextView, wires the header's back action and asks the presenter for
 * the details. The result comes back through showDetails, which formats each amount of the bean
 * into its view. That call relies on initData having bound the views first.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerDetailsOfMonthlyIncomeComponent;
import com.melridor.worthplatform.di.module.DetailsOfMonthlyIncomeModule;
import com.melridor.worthplatform.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.melridor.worthplatform.mvp.model.entity.DetailsOfMonthlyIncomeBean;
import com.melridor.worthplatform.mvp.presenter.DetailsOfMonthlyIncomePresenter;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;

import java.text.DecimalFormat;


/**
 * The generic type fixes the presenter class held by the base activity as mPresenter, and the
 * contract's View methods below are how that presenter reaches this screen.
 */
public class DetailsOfMonthlyIncomeActivity extends MyBaseActivity<DetailsOfMonthlyIncomePresenter> implements DetailsOfMonthlyIncomeContract.View {


    /**
     * Every view field stays null until initData looks it up; showDetails writes to all of them,
     * so it must not run before that lookup.
     */
    private HeaderView mHeaderview;
    private TextView tvActivityCumulativeIncome;
    private TextView tvActivityCumulativeIncomeTitle;
    private View viewDetailOfIncome;
    private TextView tvSelfTradingNumber;
    private TextView tvSelfTradingAmount;
    private TextView tvSelfTradingAmountT0;
    private TextView tvVipSelfTradingAmountT0;
    private TextView tvSelfTradingAmountT1;
    private TextView tvOtherSelfTradingAmountT1;
    private TextView tvLowerOverallTransactionPenNumber;
    private TextView tvLowerOverallVolumeOfTransaction;
    private TextView tvLowerOverallVolumeOfTransactionT0;
    private TextView tvLowerOverallVolumeOfTransactionT1;
    private TextView tvOtherLowerOverallVolumeOfTransactionT1;
    private TextView tvBusinessDivisionRatio;
    private TextView tvTradeSeparation;
    private TextView tvManagementAllowance;
    private TextView tvCrownProportion;
    private TextView tvCrownAllowance;
    private TextView tvDiamondBonus;
    private TextView tvFourItems;
    private TextView tvAfterFourTaxes;
    /**
     * Id handed to the presenter's request; it is "0" when the extra is absent.
     */
    private String incomeId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the shared app component and a module wrapping this view, then
        // injects this activity, which fills the mPresenter that initData uses.
        DaggerDetailsOfMonthlyIncomeComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .detailsOfMonthlyIncomeModule(new DetailsOfMonthlyIncomeModule(this))
                .build()
                .inject(this);
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        // Only the layout id is returned here; the ids looked up in initData must exist in this
        // layout or findViewById returns null.
        return R.layout.activity_details_of_monthly_income;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getExtras() must not be null, so the starting intent needs at least one extra; only a
        // missing "incomeId" key falls back to "0".
        incomeId = getIntent().getExtras().getString("incomeId", "0");
        mHeaderview = findViewById(R.id.headerview);
        mHeaderview.setHeadBackground(Color.rgb(255, 255, 255));
        tvActivityCumulativeIncomeTitle = (TextView) findViewById(R.id.tv_activity_cumulative_income_title);
        tvActivityCumulativeIncome = (TextView) findViewById(R.id.tv_activity_cumulative_income);
        viewDetailOfIncome = findViewById(R.id.view_detail_of_income);
        tvSelfTradingNumber = (TextView) findViewById(R.id.tv_self_trading_number);
        tvSelfTradingAmount = (TextView) findViewById(R.id.tv_self_trading_amount);
        tvSelfTradingAmountT0 = (TextView) findViewById(R.id.tv_self_trading_amount_t0);
        tvVipSelfTradingAmountT0 = (TextView) findViewById(R.id.tv_self_vip_trading_amount_t0);
        tvSelfTradingAmountT1 = (TextView) findViewById(R.id.tv_self_trading_amount_t1);
        tvOtherSelfTradingAmountT1 = (TextView) findViewById(R.id.tv_self_other_trading_amount_t1);
        tvLowerOverallTransactionPenNumber = (TextView) findViewById(R.id.tv_lower_overall_transaction_pen_number);
        tvLowerOverallVolumeOfTransaction = (TextView) findViewById(R.id.tv_lower_overall_volume_of_transaction);
        tvLowerOverallVolumeOfTransactionT0 = (TextView) findViewById(R.id.tv_lower_overall_volume_of_transaction_t0);
        tvLowerOverallVolumeOfTransactionT1 = (TextView) findViewById(R.id.tv_lower_overall_volume_of_transaction_t1);
        tvOtherLowerOverallVolumeOfTransactionT1 = (TextView) findViewById(R.id.tv_other_lower_overall_volume_of_transaction_t1);
        tvBusinessDivisionRatio = (TextView) findViewById(R.id.tv_business_division_ratio);
        tvTradeSeparation = (TextView) findViewById(R.id.tv_trade_separation);
        tvManagementAllowance = (TextView) findViewById(R.id.tv_management_allowance);
        tvCrownProportion = (TextView) findViewById(R.id.tv_crown_proportion);
        tvCrownAllowance = (TextView) findViewById(R.id.tv_crown_allowance);
        tvDiamondBonus = (TextView) findViewById(R.id.tv_diamond_bonus);
        tvFourItems = (TextView) findViewById(R.id.tv_four_items);
        tvAfterFourTaxes = (TextView) findViewById(R.id.tv_after_four_taxes);
        // The listener and the request come after all lookups, so a reply that reaches showDetails
        // finds every view bound.
        initListener();

        mPresenter.getDetails(incomeId);

    }

    private void initListener() {
        mHeaderview.setHeaderLeftLister(new HeaderView.OnLeftClickLister() {
            @Override
            public void leftClickLister() {
                // The header's left button simply closes this screen.
                killMyself();
            }
        });
    }


    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here in checkNotNull rather than being passed to the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void showDetails(DetailsOfMonthlyIncomeBean dataBean) {
        // The "0.00" pattern always prints two decimals and no grouping separators, e.g. 1234.5
        // becomes "1234.50" and 7 becomes "7.00".
        DecimalFormat df = new DecimalFormat("0.00");
        String incomeDate = "";
        // A null date leaves only the suffix in the title rather than the text "null".
        if (dataBean.getIncomeDate() != null)
            incomeDate = dataBean.getIncomeDate();
        tvActivityCumulativeIncomeTitle.setText(incomeDate + "月收入（元）");
        // The headline figure is taxAllMoney, the same value shown again in the last row.
        tvActivityCumulativeIncome.setText("¥" + df.format(dataBean.getTaxAllMoney()));
        // Transaction counts are printed raw with a count suffix, not through the decimal format.
        tvSelfTradingNumber.setText(dataBean.getSelfTransactionsNum() + "笔");
        tvSelfTradingAmount.setText("¥" + df.format(dataBean.getSelfTransactionMoney()));
        tvSelfTradingAmountT0.setText("¥" + df.format(dataBean.getSelfT0Money()));
        tvVipSelfTradingAmountT0.setText("¥" + df.format(dataBean.getSelfVipT0Money()));
        tvSelfTradingAmountT1.setText("¥" + df.format(dataBean.getSelfT1Money()));
        tvOtherSelfTradingAmountT1.setText("¥" + df.format(dataBean.getSelfOtherMoney()));
        tvLowerOverallTransactionPenNumber.setText(dataBean.getSubsetTransactionNum() + "笔");
        tvLowerOverallVolumeOfTransaction.setText("￥" + df.format(dataBean.getSubsetTransactionMoney()));
        tvLowerOverallVolumeOfTransactionT0.setText("￥" + df.format(dataBean.getSubsetT0Money()));
        tvLowerOverallVolumeOfTransactionT1.setText("￥" + df.format(dataBean.getSubsetT1Money()));
        tvOtherLowerOverallVolumeOfTransactionT1.setText("￥" + df.format(dataBean.getSubsetOtherMoney()));
        // The ratio is scaled down by 100 before formatting, and multiplying by 1.0 keeps the
        // division floating-point if the getter is integral: 250 gives 2.5 and shows "2.50%"
        // instead of "2.00%".
        tvBusinessDivisionRatio.setText(df.format(dataBean.getRatio() * 1.0 / 100) + "%");
        tvTradeSeparation.setText("￥" + df.format(dataBean.getTransactionMoney()));
        tvManagementAllowance.setText("￥" + df.format(dataBean.getTransactionManageMoney()));
        // Same scaling as the business ratio: a crown ratio of 75 shows "0.75%".
        tvCrownProportion.setText(df.format(dataBean.getCrownRatio() * 1.0 / 100) + "%");
        tvCrownAllowance.setText("￥" + df.format(dataBean.getCrownMoney()));
        tvDiamondBonus.setText("￥" + df.format(dataBean.getDiamondMoney()));
        // The all-money total is shown just before the taxed total that also heads the screen.
        tvFourItems.setText("￥" + df.format(dataBean.getAllMoney()));
        tvAfterFourTaxes.setText("￥" + df.format(dataBean.getTaxAllMoney()));


    }
}
