/*
 * Confirms an invoice request for the months passed in the intent. initData reads the
 * PreApplyInvoiceBean list from the extras, turns their times into a JSON array and asks the
 * presenter for the amounts. setApplyInvoice shows those amounts and arms the submit button, which
 * commits the returned month list and amount. If the list is null or empty, no request is made, so
 * this code never arms the submit button.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerInvoiceConfirmComponent;
import com.melridor.worthplatform.di.module.InvoiceConfirmModule;
import com.melridor.worthplatform.mvp.contract.InvoiceConfirmContract;
import com.melridor.worthplatform.mvp.model.entity.ApplyInvoice;
import com.melridor.worthplatform.mvp.model.entity.PreApplyInvoiceBean;
import com.melridor.worthplatform.mvp.presenter.InvoiceConfirmPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.ArrayList;
import java.util.List;

public class InvoiceConfirmActivity extends MyBaseActivity<InvoiceConfirmPresenter> implements InvoiceConfirmContract.View {

    private TextView amt;
    private TextView invoice_amt;
    private TextView real_amount;
    private TextView submit;
    /**
     * JSON array of the selected months' time strings, sent to the presenter.
     */
    private String monthList;
    private List<PreApplyInvoiceBean> preApplyInvoiceBeanList;
    CommonTitleLayout common_title_view;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInvoiceConfirmComponent
                .builder()
                .appComponent(appComponent)
                .invoiceConfirmModule(new InvoiceConfirmModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_confirm;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Expects a parcelable list under the key "activitys_invoice_confirm".
        preApplyInvoiceBeanList = getIntent().getExtras().getParcelableArrayList("activitys_invoice_confirm");
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle("发票确认");
        common_title_view.setOnBackClickListener(view -> finish());

        amt = findViewById(R.id.amt);
        invoice_amt = findViewById(R.id.invoice_amt);
        real_amount = findViewById(R.id.real_amount);
        submit = findViewById(R.id.submit);
        // Returns after the views are bound, so the amount labels keep their layout defaults.
        if (preApplyInvoiceBeanList==null||preApplyInvoiceBeanList.size()<=0)
        {
            return;
        }
        // Collects each bean's time in order, e.g. times "A" and "B" become the JSON text
        // ["A","B"].
        List<String> monthLists = new ArrayList<>();
        for (int i =0; i<preApplyInvoiceBeanList.size(); i++)
        {
            monthLists.add(preApplyInvoiceBeanList.get(i).getTime());
        }
        monthList = new Gson().toJson(monthLists);
        mPresenter.getApplyInvoice(monthList);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onViewClick(View v) {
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
    public void setApplyInvoice(ApplyInvoice applyInvoice) {
        // Each amount gets a currency suffix; real_amount shows the same invoice amount as
        // invoice_amt.
        amt.setText(applyInvoice.getAmt() + "元");
        invoice_amt.setText(applyInvoice.getInvoiceAmt() + "元");
        real_amount.setText(applyInvoice.getInvoiceAmt() + "元");
        // Submit becomes usable only once amounts arrive. The listener captures this applyInvoice,
        // so a later call replaces it with the newer data.
        submit.setEnabled(true);
        // An amount of zero or less shows a message instead of committing; otherwise the month
        // list and amount from the response are submitted.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //监测可开发票金额
                if (Float.valueOf(applyInvoice.getAmt()) <= 0) {
                    showMessage("当前无可开票金额");
                    return;
                }
                //申请提交
                mPresenter.getInvoiceCommit(applyInvoice.getMonthList(), applyInvoice.getAmt());

            }
        });
    }
}
