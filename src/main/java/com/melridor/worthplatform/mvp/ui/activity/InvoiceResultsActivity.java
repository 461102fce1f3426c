/*
 * Shows the outcome of a submitted invoice application. The launch extras carry the invoice id,
 * the amount and a paper flag. initUi shows the message asking for the paper invoice to be mailed,
 * with the courier link, when the flag is 1, and the no-paper message otherwise. Tapping fp opens
 * the courier-info screen for a result, and a successful return redraws the screen with the flag
 * sent back. The Done action closes this screen and several named earlier screens.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerInvoiceResultsComponent;
import com.melridor.worthplatform.di.module.InvoiceResultsModule;
import com.melridor.worthplatform.mvp.contract.InvoiceResultsContract;
import com.melridor.worthplatform.mvp.presenter.InvoiceResultsPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

public class InvoiceResultsActivity extends MyBaseActivity<InvoiceResultsPresenter> implements InvoiceResultsContract.View {
    /**
     * Request code that ties the courier screen's result to onActivityResult.
     */
    private int CODE_ADDRESS_SELECT = 1001;
    private String invoiceMony;
    private String invoiceId;
    /**
     * Set once at launch; onActivityResult passes the returned flag straight to initUi without
     * updating this field.
     */
    private Integer paperFlag;
    private TextView content;
    private TextView fp;
    private TextView btn_content;
    CommonTitleLayout common_title_view;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInvoiceResultsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .invoiceResultsModule(new InvoiceResultsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle("开票结果");
        common_title_view.setOnBackClickListener(view -> finish());
        TextView rightTextView = common_title_view.getRightTextView();
        rightTextView.setText("完成");
        rightTextView.setTextColor(Color.parseColor("#333333"));
        common_title_view.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() does not stop this method, so the kill calls that follow still run and
                // close any open InvoiceConfirm, ApplyInvoice and InvoiceAssistant screens through
                // the app manager.
                killMyself();
                ArmsUtils.obtainAppComponentFromContext(getBaseContext()).appManager().killActivity(InvoiceConfirmActivity.class);
                ArmsUtils.obtainAppComponentFromContext(getBaseContext()).appManager().killActivity(ApplyInvoiceActivity.class);
                ArmsUtils.obtainAppComponentFromContext(getBaseContext()).appManager().killActivity(InvoiceAssistantActivity.class);
            }
        });
        content = (TextView) findViewById(R.id.content);
        fp = (TextView) findViewById(R.id.fp);
        btn_content = (TextView) findViewById(R.id.btn_content);
        invoiceMony = getIntent().getExtras().getString("INVOICEAMT");
        invoiceId = getIntent().getExtras().getString("INVOICEID");
        // getInt returns 0 when the key is absent, and initUi treats 0 as no paper invoice;
        // getExtras() itself must not be null.
        paperFlag = getIntent().getExtras().getInt("activitys_invoice_results");
        // Registers this activity as fp's click listener; the tap is handled in onViewClick, which
        // checks for this id.
        fp.setOnClickListener(this);
        initUi(paperFlag);
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.fp){
            Bundle bundle = new Bundle();
            bundle.putString("INVOICEID", invoiceId);
            bundle.putString("INVOICEAMT", invoiceMony);
            // Unlike the details screen, this call passes a request code, so the courier screen's
            // result returns to onActivityResult.
            ARouter.getInstance().build("/activity/update_courier_info_activity").with(bundle).navigation(this, CODE_ADDRESS_SELECT);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_results;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code is handled; a cancelled return leaves the
        // screen unchanged.
        if (resultCode == RESULT_OK && requestCode == CODE_ADDRESS_SELECT){

            // If the returned extras lack paperFlag, 1 is assumed and the paper-invoice views stay
            // shown; data and its extras must not be null here.
            initUi(data.getExtras().getInt("paperFlag", 1));
        }
    }

    /**
     * paperFlag is unboxed for the comparison, and both callers pass an int from Bundle.getInt.
     * Any value other than 1, including 0, selects the no-paper text and hides fp and btn_content.
     */
    private void initUi(Integer paperFlag){
        if (paperFlag == 1){
            content.setText("您的开票申请已提交成功，请尽快将纸质发票寄送至指定地址 ");
            fp.setVisibility(View.VISIBLE);
            btn_content.setVisibility(View.VISIBLE);
        }else {
            content.setText("您的开票申请已提交成功，此次无需提供纸质发票，谢谢");
            fp.setVisibility(View.GONE);
            btn_content.setVisibility(View.GONE);
        }
    }
}
