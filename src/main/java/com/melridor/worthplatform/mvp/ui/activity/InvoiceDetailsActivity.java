/*
 * Shows the details of one invoice application whose id arrives in the launching Intent's extras.
 * initData binds the views and asks the presenter for the record, and onResume asks again, so the
 * data is reloaded each time the screen returns to the foreground, for example after the courier
 * form opened from the express-name row closes. The presenter answers through setInvoiceInfo,
 * which fills each row, puts a placeholder in place of missing values, and keeps the invoice id
 * and amount that the courier form needs.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DateUtils;
import com.melridor.worthplatform.di.component.DaggerInvoiceDetailsComponent;
import com.melridor.worthplatform.di.module.InvoiceDetailsModule;
import com.melridor.worthplatform.mvp.contract.InvoiceDetailsContract;
import com.melridor.worthplatform.mvp.model.entity.InvoiceInfoBean;
import com.melridor.worthplatform.mvp.presenter.InvoiceDetailsPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

public class InvoiceDetailsActivity extends MyBaseActivity<InvoiceDetailsPresenter> implements InvoiceDetailsContract.View {

    CommonTitleLayout common_title_view;

    private TextView amt;
    private TextView invoiceAmt;
    private TextView invoiceType;
    private TextView invoiceCode;
    private TextView invoiceDate;
    private TextView invoiceNumber;
    private TextView auditStatus;
    private TextView expressName;
    private TextView expressNumber;
    private TextView createTime;
    private TextView auditTime;
    private TextView invoiceOutDate;
    private TextView auditDesc;
    /**
     * invoiceId and invoiceMony are set only by setInvoiceInfo, so they stay null until the first
     * record arrives; they are what the express-name click forwards.
     */
    private String invoiceId;
    private String invoiceMony;
    /**
     * Record id read once from the launch extras and reused by onResume for every reload.
     */
    private String id;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module receives this activity as its view, and inject then supplies the mPresenter
        // that initData and onResume call.
        DaggerInvoiceDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .invoiceDetailsModule(new InvoiceDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views are looked up by id, so each one must exist in the layout that initView returns,
        // or the calls on it throw a NullPointerException.
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle("发票详情");
        common_title_view.setOnBackClickListener(view -> finish());
        amt = (TextView) findViewById(R.id.amt);
        invoiceAmt = (TextView) findViewById(R.id.invoiceAmt);
        invoiceType = (TextView) findViewById(R.id.invoiceType);
        invoiceCode = (TextView) findViewById(R.id.invoiceCode);
        invoiceDate = (TextView) findViewById(R.id.invoiceDate);
        invoiceNumber = (TextView) findViewById(R.id.invoiceNumber);
        auditStatus = (TextView) findViewById(R.id.auditStatus);
        expressName = (TextView) findViewById(R.id.expressName);
        // Once a record is loaded, setInvoiceInfo enables this row only for a paper invoice that
        // has no express name yet, so only then does a tap open the courier screen.
        expressName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("INVOICEID", invoiceId);
                bundle.putString("INVOICEAMT", invoiceMony);
                // navigation() is called without a request code, so no result comes back here; the
                // refreshed data comes from the reload in onResume.
                ARouter.getInstance().build("/activity/update_courier_info_activity").with(bundle).navigation();
            }
        });
        expressNumber = (TextView) findViewById(R.id.expressNumber);
        createTime = (TextView) findViewById(R.id.createTime);
        auditTime = (TextView) findViewById(R.id.auditTime);
        invoiceOutDate = (TextView) findViewById(R.id.invoiceOutDate);
        auditDesc = (TextView) findViewById(R.id.auditDesc);

        // getExtras() must not be null: the screen expects its id under this key, which is how
        // InvoiceRecordsActivity launches it.
        id = getIntent().getExtras().getString("activitys_invoice_details");
        mPresenter.getApplyInvoice(id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground so that courier details entered on the other
        // screen show up.
        mPresenter.getApplyInvoice(id);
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
    public void setInvoiceInfo(InvoiceInfoBean invoiceInfoBean) {
        // Concatenating with an empty string turns the id into a String whatever its numeric type.
        invoiceId = invoiceInfoBean.getId()+"";
        invoiceMony = invoiceInfoBean.getInvoiceAmt();
        // Text rows follow one rule: TextUtils.isEmpty is true for both null and "", and either
        // case shows the placeholder "无" (none); otherwise the raw value is shown.
        if (TextUtils.isEmpty(invoiceInfoBean.getAmt())){
            amt.setText("无");
        }else {
            amt.setText(invoiceInfoBean.getAmt());
        }
        if (TextUtils.isEmpty(invoiceInfoBean.getInvoiceAmt())){
            invoiceAmt.setText("无");
        }else {
            // The currency suffix is added only to a present amount, e.g. "120.50" shows as
            // "120.50元".
            invoiceAmt.setText(invoiceInfoBean.getInvoiceAmt()+"元");
        }
        if (TextUtils.isEmpty(invoiceInfoBean.getInvoiceType())){
            // A missing type falls back to the VAT special invoice label instead of the
            // placeholder.
            invoiceType.setText("增值税专用票");
        }else {
            invoiceType.setText(invoiceInfoBean.getInvoiceType());
        }
        if (TextUtils.isEmpty(invoiceInfoBean.getInvoiceCode())){
            invoiceCode.setText("无");
        }else {
            invoiceCode.setText(invoiceInfoBean.getInvoiceCode());
        }
        // Date rows are tested with == null, not isEmpty, and a non-null value goes to
        // DateUtils.timeStamp2Date with an empty pattern argument.
        if (invoiceInfoBean.getInvoiceDate() == null){
            invoiceDate.setText("无");
        }else {
            invoiceDate.setText(DateUtils.timeStamp2Date(invoiceInfoBean.getInvoiceDate(),""));
        }
        if (TextUtils.isEmpty(invoiceInfoBean.getInvoiceNumber())){
            invoiceNumber.setText("无");
        }else {
            invoiceNumber.setText(invoiceInfoBean.getInvoiceNumber());
        }
        // Status codes 1 to 5 map to submitted, awaiting issue, rejected, paid out and partly
        // paid; any other code, such as 0, shows "未知" (unknown).
        if (invoiceInfoBean.getAuditStatus() == 1){
            auditStatus.setText("已提交");
        }else if (invoiceInfoBean.getAuditStatus() == 2){
            auditStatus.setText("待发放");
        }else if (invoiceInfoBean.getAuditStatus() == 3){
            auditStatus.setText("审核不通过");
            // Only the rejected branch sets a text colour; the other branches leave the current
            // colour as it is.
            auditStatus.setTextColor(Color.parseColor("#FF4242"));

        }else if (invoiceInfoBean.getAuditStatus() == 4){
            auditStatus.setText("已出款");

        }else if (invoiceInfoBean.getAuditStatus() == 5){
            auditStatus.setText("部分出款");
        }else {
            auditStatus.setText("未知");
        }
        // A paperFlag of 1 marks a paper invoice. Without an express name the row becomes an
        // enabled yellow "go fill in" prompt. With an express name, or when no paper invoice is
        // involved, it shows dark text and is disabled so taps do nothing.
        if (invoiceInfoBean.getPaperFlag() == 1){
            if (TextUtils.isEmpty(invoiceInfoBean.getExpressName())) {
                expressName.setText("去填写 >>");
                expressName.setTextColor(Color.parseColor("#F6C43F"));
                expressName.setEnabled(true);
            }else {
                expressName.setText(invoiceInfoBean.getExpressName());
                expressName.setTextColor(Color.parseColor("#333333"));
                expressName.setEnabled(false);
            }
        }else {
            expressName.setText("无");
            expressName.setTextColor(Color.parseColor("#333333"));
            expressName.setEnabled(false);

        }
        if (TextUtils.isEmpty(invoiceInfoBean.getExpressNumber())){
            expressNumber.setText("无");
        }else {
            expressNumber.setText(invoiceInfoBean.getExpressNumber());
        }
        if (invoiceInfoBean.getCreateTime() == null){
            createTime.setText("无");
        }else {
            createTime.setText(DateUtils.timeStamp2Date(invoiceInfoBean.getCreateTime(),""));
        }
        if (invoiceInfoBean.getAuditTime() == null){
            auditTime.setText("无");
        }else {
            auditTime.setText(DateUtils.timeStamp2Date(invoiceInfoBean.getAuditTime(),""));
        }
        if (invoiceInfoBean.getInvoiceOutDate() == null){
            invoiceOutDate.setText("无");
        }else {
            invoiceOutDate.setText(DateUtils.timeStamp2Date(invoiceInfoBean.getInvoiceOutDate(),""));
        }
        // No placeholder is used here, so an empty or null description leaves the row blank.
        auditDesc.setText(invoiceInfoBean.getAuditDesc());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // This layout must contain every id that initData looks up.
        return R.layout.activity_invoice_details;
    }

    /**
     * Clicks are handled by the listeners set in initData, so nothing is needed here.
     */
    @Override
    public void onViewClick(View view) {

    }
}
