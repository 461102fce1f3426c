/*
 * Shows the user's invoice balances (free, frozen and granted amounts) and starts an invoice
 * application from them. initData wires the title bar, with back and a right-hand link to the
 * invoice records route, binds views and requests balances. onResume requests them again, so the
 * figures refresh whenever the screen comes to the front. The presenter answers through
 * setInvoiceAssistant, showDialog, startAct and setCusServiceTel. The apply button decides what to
 * do from the freeAmt text on screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.PhoneUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.DialogUtils;
import com.melridor.worthplatform.di.component.DaggerInvoiceAssistantComponent;
import com.melridor.worthplatform.di.module.InvoiceAssistantModule;
import com.melridor.worthplatform.mvp.contract.InvoiceAssistantContract;
import com.melridor.worthplatform.mvp.model.entity.InvoiceAssistantBean;
import com.melridor.worthplatform.mvp.presenter.InvoiceAssistantPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.CustomDialog;

public class InvoiceAssistantActivity extends MyBaseActivity<InvoiceAssistantPresenter> implements InvoiceAssistantContract.View {

    private TextView freeAmt;
    private TextView frozenAmtt;
    private TextView grantAmt;
    private ImageView apply;
    /**
     * Kept so the yes callback can dismiss the dialog it belongs to.
     */
    private CustomDialog dialogUtils;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerInvoiceAssistantComponent
                .builder()
                .appComponent(appComponent)
                .invoiceAssistantModule(new InvoiceAssistantModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_assistant;
    }

    CommonTitleLayout commonTitleLayout;





    @Override
    public void initData(Bundle savedInstanceState) {
        commonTitleLayout = findViewById(R.id.common_title_view);
        // The back arrow closes this screen.
        commonTitleLayout.setOnBackClickListener(view -> finish());

        commonTitleLayout.setRightVisible(true);
        // The right-hand text label in the title bar is shown and used as the link to the invoice
        // records screen.
        TextView rightTextView = commonTitleLayout.getRightTextView();
        rightTextView.setText("发票记录");
        rightTextView.setTextColor(Color.parseColor("#333333"));
        commonTitleLayout.setOnRightTextClickListener(view -> {
            // Opens the invoice records route by path.
            ARouter.getInstance().build("/activity/invoice_Records_activity")
                    .navigation(getBaseContext());
        });

        freeAmt = findViewById(R.id.freeAmt);
        frozenAmtt = findViewById(R.id.frozenAmtt);
        grantAmt = findViewById(R.id.grantAmt);
        apply = findViewById(R.id.apply);
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no free amount has been shown yet, the tap closes the screen instead of
                // applying.
                if (TextUtils.isEmpty(freeAmt.getText().toString())) {
                    killMyself();
                    return;
                }
                // Reads the shown text: "0.00" shows the zero-amount message, "12.5" asks the
                // presenter to apply. Text that is not a number makes parseFloat throw
                // NumberFormatException.
                if (Float.valueOf(Float.parseFloat(freeAmt.getText().toString())) > 0) {
                    mPresenter.getApplyInvoice();
                } else {
                    showMessage("当前可开票金额为0");
                }

            }
        });
        mPresenter.getInvoiceAssistant();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the front, so the balances reload after coming back from other
        // screens.
        mPresenter.getInvoiceAssistant();
    }
    @Override
    public void onViewClick(View v)
    {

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
    public void setInvoiceAssistant(InvoiceAssistantBean bean) {
        // These texts are what the apply button later reads and parses.
        freeAmt.setText(bean.getFreeAmt());
        frozenAmtt.setText(bean.getFrozenAmtt());
        grantAmt.setText(bean.getGrantAmt());
    }

    @Override
    public void showDialog(String message) {
        // The yes button asks the presenter for the customer-service number, then closes the
        // dialog.
        dialogUtils = DialogUtils.showDialog(this, message, "联系客服", "确认", new CustomDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                mPresenter.getCusServiceTel();
                dialogUtils.dismiss();
            }
        });
    }

    @Override
    public void startAct() {
        // Opens the apply-invoice route.
        ARouter.getInstance().build("/activity/apply_invoice_activity").
                navigation(getBaseContext());
    }

    @Override
    public void setCusServiceTel(boolean result, String tel) {
        // When result is false, a retry message is shown and no dial happens.
        if (!result) {
            showMessage("请稍后再试");
            return;
        }
        // Opens the phone dialer with tel filled in.
        PhoneUtils.dial(tel);
    }

}
