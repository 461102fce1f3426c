/*
 * Lets the user attach courier details to an invoice. The invoice id and amount come from intent
 * extras, the courier company is picked from a list the presenter loads on demand, and the
 * tracking number is typed in. The confirm button is enabled only when a company id and a
 * non-empty tracking number are both present; this is checked when a company is picked and after
 * every edit. Confirm sends the invoice id, company id and number to the presenter, and
 * setExpressInfo closes the screen with RESULT_OK and paperFlag 2.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.di.component.DaggerUpdateCourierInfoComponent;
import com.melridor.worthplatform.di.module.UpdateCourierInfoModule;
import com.melridor.worthplatform.mvp.contract.UpdateCourierInfoContract;
import com.melridor.worthplatform.mvp.model.entity.ExpressInfoBean;
import com.melridor.worthplatform.mvp.presenter.UpdateCourierInfoPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import java.util.List;

public class UpdateCourierInfoActivity extends MyBaseActivity<UpdateCourierInfoPresenter> implements UpdateCourierInfoContract.View, TextWatcher {

    CommonTitleLayout common_title_view;
    /**
     * Read from the INVOICEID extra and sent on confirm; the INVOICEAMT amount below is only
     * displayed.
     */
    private String invoiceId;
    private String invoiceMony;
    private EditText expressNumber;
    private TextView kdgs;
    private TextView confirm;
    private TextView invoiceAmt;
    /**
     * Id of the picked courier company as a string. It stays null until a company is picked, which
     * keeps confirm disabled.
     */
    private String expressId;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUpdateCourierInfoComponent.builder()
                .appComponent(appComponent)
                .updateCourierInfoModule(new UpdateCourierInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_update_courierinfo;
    }

    @Override
    public void onViewClick(View view) {


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        common_title_view = (CommonTitleLayout) findViewById(R.id.common_title_view);
        common_title_view.setTitle("更新快递信息");
        common_title_view.setOnBackClickListener(view -> finish());
        invoiceId = getIntent().getExtras().getString("INVOICEID");
        invoiceMony = getIntent().getExtras().getString("INVOICEAMT");
        expressNumber = (EditText) findViewById(R.id.expressNumber);
        // The activity watches the tracking number itself, and afterTextChanged re-evaluates the
        // confirm button.
        expressNumber.addTextChangedListener(this);
        kdgs = (TextView) findViewById(R.id.kdgs);
        confirm = (TextView) findViewById(R.id.confirm);
        invoiceAmt = (TextView) findViewById(R.id.invoiceAmt);
        invoiceAmt.setText(invoiceMony+ "元");
        kdgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every tap asks the presenter for the company list again; the picker opens when
                // the list arrives through setExpressList.
                mPresenter.getExpressList();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tracking number is read from the field at the moment of the tap.
                mPresenter.getInvoiceAssistant(invoiceId,expressId,expressNumber.getText().toString());
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
    public void setExpressList(List<ExpressInfoBean> expressList) {
        showPickerView(expressList);
    }

    @Override
    public void setExpressInfo() {
        // Reports RESULT_OK with paperFlag set to 2 to the starting activity, then closes.
        Intent intent = new Intent();
        intent.putExtra("paperFlag", 2);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showPickerView(List<ExpressInfoBean> expressList) {
        // An empty list opens no picker; a loading hint is shown instead.
        if (expressList.size() == 0) {
            showMessage("列表正在加载中，请稍后");
            return;
        }
        InputUtils.closeInput(this, getCurrentFocus());
        OptionsPickerView myOptionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            // options1 is the index of the picked row in expressList. For example, picking the
            // third company whose id is 7 stores "7" in expressId.
            kdgs.setText(expressList.get(options1).getName());
            expressId = expressList.get(options1).getId() + "";
            // Same rule as afterTextChanged, applied right after a pick, since picking a company
            // does not trigger the text watcher.
            if (expressNumber.getText().toString().length() != 0 && expressId != null && !expressId.equals("")) {
                confirm.setEnabled(true);
            } else {
                confirm.setEnabled(false);
            }
        })
                .setTitleText("选择快递")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Only one column is supplied, so options2 and options3 are not used in the callback.
        myOptionsPickerView.setPicker(expressList);
        myOptionsPickerView.show();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both inputs are needed: a typed number with no company picked leaves expressId null, so
        // confirm stays disabled.
        if (expressNumber.getText().toString().length() != 0 && expressId != null && !expressId.equals("")) {
            confirm.setEnabled(true);
        } else {
            confirm.setEnabled(false);
        }
    }
}
