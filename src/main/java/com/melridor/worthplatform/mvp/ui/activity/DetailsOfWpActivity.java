/*
 * Shows a breakdown of one income record. initData reads the incomeId extra, binds the header and
 * every TextView in activity_details_of_wp, wires the back button, then asks the injected
 * presenter for that record with getWPIncome. The data comes back through showDetails, which
 * writes counts with a 笔 suffix, money with a ¥ prefix via NumberUtils.save2, and ratios divided
 * by 100 with a % suffix. mPresenter is filled by the Dagger component built in
 * setupActivityComponent, so that injection has to happen before initData uses it. Any bean field
 * may be null, and each null field is shown as a zero string instead.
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
import com.melridor.worthplatform.app.utils.NumberUtils;
import com.melridor.worthplatform.di.component.DaggerDetailsOfWpComponent;
import com.melridor.worthplatform.di.module.DetailsOfWpModule;
import com.melridor.worthplatform.mvp.contract.DetailsOfWpContract;
import com.melridor.worthplatform.mvp.model.entity.DetailsOfWpBean;
import com.melridor.worthplatform.mvp.presenter.DetailsOfWpPresenter;
import com.melridor.worthplatform.mvp.ui.widget.HeaderView;

/**
 * Implements the contract's View role so the presenter can drive it; the generic parameter fixes
 * the type of the inherited mPresenter.
 */
public class DetailsOfWpActivity extends MyBaseActivity<DetailsOfWpPresenter> implements DetailsOfWpContract.View {

    private HeaderView mHeaderview;
    /**
     * Record id taken from the launching Intent and passed unchanged to the presenter; it is "0"
     * when the extra key is absent.
     */
    private String incomeId;
    private TextView tvActivityCumulativeIncomeTitle;
    private TextView tvActivityCumulativeIncome;
    /**
     * Count and amount views come in pairs for each income category, covering the all, self and
     * subset rows, each with a Num view and a Money view.
     */
    private TextView allSweepCodeNum;
    private TextView allSweepCodeMoney;
    private TextView allWPCNum;
    private TextView allWPCMoney;
    private TextView allWPDNum;
    private TextView allWPDMoney;
    private TextView selfSweepCodeNum;
    private TextView selfSweepCodeMoney;
    private TextView selfWPCNum;
    private TextView selfWPCMoney;
    private TextView selfCapNum;
    private TextView selfCapMoney;
    private TextView subsetSweepCodeNum;
    private TextView subsetSweepCodeMoney;
    private TextView subsetWPCNum;
    private TextView subsetWPCMoney;
    /**
     * Commission rows pair a ratio view with a money view, except wpDCapMoney, which has only an
     * amount.
     */
    private TextView sweepCodeRatio;
    private TextView sweepCodeMoney;
    private TextView wpCRatio;
    private TextView wpCMoney;
    private TextView wpDCapMoney;
    private TextView crownRatio;
    private TextView crownMoney;
    /**
     * Total commission, and the after-tax figure that the header also shows.
     */
    private TextView allMoney;
    private TextView taxAllMoney;
    /**
     * Builds the component with this activity as the module's view, then injects it, which sets
     * mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDetailsOfWpComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .detailsOfWpModule(new DetailsOfWpModule(this))
                .build()
                .inject(this);
    }

    /**
     * Only the layout id is returned here; the views themselves are looked up in initData.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_details_of_wp;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The activity must be started with an extras Bundle, since getExtras() is dereferenced
        // directly; a missing incomeId key yields "0".
        incomeId = getIntent().getExtras().getString("incomeId","0");
        mHeaderview = (HeaderView) findViewById(R.id.headerview);
        mHeaderview.setHeadBackground(Color.rgb(255,255,255));
        tvActivityCumulativeIncomeTitle = (TextView) findViewById(R.id.tv_activity_cumulative_income_title);
        tvActivityCumulativeIncome = (TextView) findViewById(R.id.tv_activity_cumulative_income);
        allSweepCodeNum = (TextView) findViewById(R.id.allSweepCodeNum);
        allSweepCodeMoney = (TextView) findViewById(R.id.allSweepCodeMoney);
        allWPCNum = (TextView) findViewById(R.id.allWPCNum);
        allWPCMoney = (TextView) findViewById(R.id.allWPCMoney);
        allWPDNum = (TextView) findViewById(R.id.allWPDNum);
        allWPDMoney = (TextView) findViewById(R.id.allWPDMoney);
        selfSweepCodeNum = (TextView) findViewById(R.id.selfSweepCodeNum);
        selfSweepCodeMoney = (TextView) findViewById(R.id.selfSweepCodeMoney);
        selfWPCNum = (TextView) findViewById(R.id.selfWPCNum);
        selfWPCMoney = (TextView) findViewById(R.id.selfWPCMoney);
        selfCapNum = (TextView) findViewById(R.id.selfCapNum);
        selfCapMoney = (TextView) findViewById(R.id.selfCapMoney);
        subsetSweepCodeNum = (TextView) findViewById(R.id.subsetSweepCodeNum);
        subsetSweepCodeMoney = (TextView) findViewById(R.id.subsetSweepCodeMoney);
        subsetWPCNum = (TextView) findViewById(R.id.subsetWPCNum);
        subsetWPCMoney = (TextView) findViewById(R.id.subsetWPCMoney);
        sweepCodeRatio = (TextView) findViewById(R.id.sweepCodeRatio);
        sweepCodeMoney = (TextView) findViewById(R.id.sweepCodeMoney);
        wpCRatio = (TextView) findViewById(R.id.wpCRatio);
        wpCMoney = (TextView) findViewById(R.id.wpCMoney);
        wpDCapMoney = (TextView) findViewById(R.id.wpDCapMoney);
        crownRatio = (TextView) findViewById(R.id.crownRatio);
        crownMoney = (TextView) findViewById(R.id.crownMoney);
        allMoney = (TextView) findViewById(R.id.allMoney);
        taxAllMoney = (TextView) findViewById(R.id.taxAllMoney);

        // The listener is attached before the request, so the back button works while data is
        // loading.
        initListener();

        // Starts the load for this record; the views are filled later in showDetails, not here.
        mPresenter.getWPIncome(incomeId);

    }

    /**
     * Routes the header's left button to killMyself, which finishes the activity.
     */
    private void initListener() {
        mHeaderview.setHeaderLeftLister(new HeaderView.OnLeftClickLister() {
            @Override
            public void leftClickLister() {
                killMyself();
            }
        });
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void launchActivity(Intent intent) {
        // Rejects a null Intent before handing it to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Each field is checked for null separately, so a partly filled bean still renders, with zeros
     * in the gaps; paired WPC and WPD fields are merged into one row.
     */
    @Override
    public void showDetails(DetailsOfWpBean bean) {

        // A null date becomes an empty string, so the title shows only the 月收入（元） suffix instead
        // of the word null.
        String incomeDate=bean.getIncomeDate()==null ?  "":bean.getIncomeDate();
        tvActivityCumulativeIncomeTitle.setText(incomeDate+"月收入（元）");
        // The header amount is the after-tax total, the same value shown in the bottom taxAllMoney
        // row.
        tvActivityCumulativeIncome.setText(bean.getTaxAllMoney()==null ? "¥ 0.00":"¥"+NumberUtils.save2(bean.getTaxAllMoney()));

        //总刷码
        if (bean.getAllSweepCodeNum()!=null){
            // Counts are shown as they are with the 笔 unit, while amounts go through
            // NumberUtils.save2 after the ¥ sign.
            allSweepCodeNum.setText(bean.getAllSweepCodeNum()+"笔");
        }else {
            allSweepCodeNum.setText("0笔");
        }
        if (bean.getAllSweepCodeMoney()!=null){
            allSweepCodeMoney.setText("¥"+NumberUtils.save2(bean.getAllSweepCodeMoney()));
        }else {
            allSweepCodeMoney.setText("¥ 0.00");
        }

        //总WPC
        if (bean.getAllWPCNum()!=null){
            allWPCNum.setText(bean.getAllWPCNum()+"笔");
        }else {
            allWPCNum.setText("0笔");
        }
        if (bean.getAllWPCMoney()!=null){
            allWPCMoney.setText("¥"+NumberUtils.save2(bean.getAllWPCMoney()));
        }else {
            allWPCMoney.setText("¥ 0.00");
        }

        //总WPD
        if (bean.getAllWPDNum()!=null){
            allWPDNum.setText(bean.getAllWPDNum()+"笔");
        }else {
            allWPDNum.setText("0笔");
        }
        if (bean.getAllWPDMoney()!=null){
            allWPDMoney.setText("¥"+NumberUtils.save2(bean.getAllWPDMoney()));
        }else {
            allWPDMoney.setText("¥ 0.00");
        }

        //个人代还刷码
        if (bean.getSelfSweepCodeNum()!=null){
            selfSweepCodeNum.setText(bean.getSelfSweepCodeNum()+"笔");
        }else {
            selfSweepCodeNum.setText("0笔");
        }
        if (bean.getSelfSweepCodeMoney()!=null){
            selfSweepCodeMoney.setText("¥"+NumberUtils.save2(bean.getSelfSweepCodeMoney()));
        }else {
            selfSweepCodeMoney.setText("¥ 0.00");
        }

        //个人WP代还
        if ((bean.getSelfWPCNum()!=null&&bean.getSelfWPDNum()!=null)){
            // WPC and WPD counts share one row. When both are present they are combined with +
            // before the suffix, when one is present it is shown alone, and when neither is
            // present the row shows 0笔.
            selfWPCNum.setText(bean.getSelfWPCNum()+bean.getSelfWPDNum()+"笔");
        }else  if ((bean.getSelfWPCNum()!=null&&bean.getSelfWPDNum()==null)){
            selfWPCNum.setText(bean.getSelfWPCNum()+"笔");
        }else if((bean.getSelfWPCNum()==null&&bean.getSelfWPDNum()!=null)){
            selfWPCNum.setText(bean.getSelfWPDNum()+"笔");
        }else {
            selfWPCNum.setText("0笔");
        }
        if (bean.getSelfWPCMoney()!=null&&bean.getSelfWPDMoney()!=null){
            // Amounts follow the same four-way rule, so the row shows the combined WPC and WPD
            // amount, whichever single one exists, or ¥ 0.00.
            selfWPCMoney.setText("¥"+NumberUtils.save2(bean.getSelfWPCMoney()+bean.getSelfWPDMoney()));
        }else if(bean.getSelfWPCMoney()!=null&&bean.getSelfWPDMoney()==null) {
            selfWPCMoney.setText("¥"+NumberUtils.save2(bean.getSelfWPCMoney()));
        }else if (bean.getSelfWPCMoney()==null&&bean.getSelfWPDMoney()!=null) {
            selfWPCMoney.setText("¥"+NumberUtils.save2(bean.getSelfWPDMoney()));
        }else {
            selfWPCMoney.setText("¥ 0.00");
        }

        //个人封口
        selfCapNum.setText(bean.getSelfCapNum()==null?"0笔":bean.getSelfCapNum()+"笔");
        selfCapMoney.setText(bean.getSelfCapMoney()==null?"¥ 0.00":"¥"+NumberUtils.save2(bean.getSelfCapMoney()));

        //下级刷码
        subsetSweepCodeNum.setText(bean.getSubsetSweepCodeNum()==null?"0笔":bean.getSubsetSweepCodeNum()+"笔");
        // Subordinate rows use the same null-to-zero rule, written as ternaries.
        subsetSweepCodeMoney.setText(bean.getSubsetSweepCodeMoney()==null?"¥ 0.00":"¥"+NumberUtils.save2(bean.getSubsetSweepCodeMoney()));

            //下级WP代还
        if ((bean.getSubsetWPCNum()!=null&&bean.getSubsetWPDNum()!=null)){
            // Same merge of WPC and WPD counts as the self row above, reading the subset getters
            // instead.
            subsetWPCNum.setText(bean.getSubsetWPCNum()+bean.getSubsetWPDNum()+"笔");
        }else  if ((bean.getSubsetWPCNum()!=null&&bean.getSubsetWPDNum()==null)){
            subsetWPCNum.setText(bean.getSubsetWPCNum()+"笔");
        }else if((bean.getSubsetWPCNum()==null&&bean.getSubsetWPDNum()!=null)){
            subsetWPCNum.setText(bean.getSubsetWPDNum()+"笔");
        }else {
            subsetWPCNum.setText("0笔");
        }
        if (bean.getSubsetWPCMoney()!=null&&bean.getSubsetWPDMoney()!=null){
            subsetWPCMoney.setText("¥"+NumberUtils.save2(bean.getSubsetWPCMoney()+bean.getSubsetWPDMoney()));
        }else if(bean.getSubsetWPCMoney()!=null&&bean.getSubsetWPDMoney()==null) {
            subsetWPCMoney.setText("¥"+NumberUtils.save2(bean.getSubsetWPCMoney()));
        }else if (bean.getSubsetWPCMoney()==null&&bean.getSubsetWPDMoney()!=null) {
            subsetWPCMoney.setText("¥"+NumberUtils.save2(bean.getSubsetWPDMoney()));
        }else {
            subsetWPCMoney.setText("¥ 0.00");
        }

        //刷码分润
        sweepCodeRatio.setText(bean.getSweepCodeRatio()==null?"0.000%":NumberUtils.save2(bean.getSweepCodeRatio() /100)+"%");
        sweepCodeMoney.setText(bean.getSweepCodeMoney()==null?"¥0.00":"¥"+NumberUtils.save2(bean.getSweepCodeMoney()));

        //WP代还分润
        if (bean.getWpCRatio()!=null&&bean.getWpDRatio()!=null){
            // Ratios are summed before a single division by 100, so WPC and WPD show as one
            // combined percentage; if one ratio is missing the other is used, and if both are
            // missing the row shows 0.00%.
            wpCRatio.setText(NumberUtils.save2((bean.getWpCRatio()+bean.getWpDRatio())/100)+"%");
        }else if(bean.getWpCRatio()!=null&&bean.getWpDRatio()==null){
            wpCRatio.setText(NumberUtils.save2((bean.getWpCRatio())/100)+"%");
        }else if(bean.getWpCRatio()==null&&bean.getWpDRatio()!=null){
            wpCRatio.setText(NumberUtils.save2((bean.getWpDRatio())/100)+"%");
        }else {
            wpCRatio.setText("0.00%");
        }
        if (bean.getWpCMoney()!=null&&bean.getWpDMoney()!=null){
            // Commission amounts use the same WPC and WPD merge as the ratio above.
            wpCMoney.setText("¥"+NumberUtils.save2(bean.getWpCMoney()+bean.getWpDMoney()));
        }else if(bean.getWpCMoney()!=null&&bean.getWpDMoney()==null) {
            wpCMoney.setText("¥"+NumberUtils.save2(bean.getWpCMoney()));
        }else if (bean.getWpCMoney()==null&&bean.getWpDMoney()!=null) {
            wpCMoney.setText("¥"+NumberUtils.save2(bean.getWpDMoney()));
        }else {
            wpCMoney.setText("¥ 0.00");
        }

        //下级WPD提现分润
        wpDCapMoney.setText(bean.getWpDCapMoney()==null?"¥0.00":"¥"+NumberUtils.save2(bean.getWpDCapMoney()));

        //流量王冠分润
        crownRatio.setText(bean.getCrownRatio()!=null?NumberUtils.save2(bean.getCrownRatio() /100)+"%":"0.00%");
        // The crown ratio tests for non-null rather than null, but follows the same divide-by-100
        // and % rule as the other ratios.
        crownMoney.setText(bean.getCrownMoney()==null?"¥0.00":"¥"+NumberUtils.save2(bean.getCrownMoney()));

        //分润总计
        allMoney.setText(bean.getAllMoney()==null?"¥0.00":"¥"+NumberUtils.save2(bean.getAllMoney()));

        //扣税后收入
        taxAllMoney.setText(bean.getTaxAllMoney()!=null?"¥"+NumberUtils.save2(bean.getTaxAllMoney()):"¥0.00");


    }
}
