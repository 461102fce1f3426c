/*
 * Collects a new password twice and sends both entries through the presenter's updatePwd, together
 * with the RegisterInfoParams received from the previous screen. initData binds the views and
 * reads params from the intent. afterTextChanged enables the done button once both fields reach
 * six characters. onClick then applies the PasswordUtils check before filling params and calling
 * the presenter.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.PasswordUtils;
import com.melridor.worthplatform.di.component.DaggerForgetPwdSetPwdComponent;
import com.melridor.worthplatform.di.module.ForgetPwdSetPwdModule;
import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPwdContract;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;
import com.melridor.worthplatform.mvp.presenter.ForgetPwdSetPwdPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

public class ForgetPwdSetPwdActivity extends MyBaseActivity<ForgetPwdSetPwdPresenter> implements ForgetPwdSetPwdContract.View, View.OnClickListener, TextWatcher {


    /**
     * Arrives holding the phone, code and ID suffix packed by
     * ForgetPwdSetPhoneActivity.startActivity; onClick adds both passwords to it.
     */
    private RegisterInfoParams params;
    private EditText et_first_pwd;
    private EditText et_second_pwd;
    private Button btn_forget_pwd_set_done;
    private CommonTitleLayout titleLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Same wiring as the phone step: the module gets this activity, and injection sets
        // mPresenter before any click uses it.
        DaggerForgetPwdSetPwdComponent
                .builder()
                .appComponent(appComponent)
                .forgetPwdSetPwdModule(new ForgetPwdSetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd_set_pwd;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        btn_forget_pwd_set_done = (Button) findViewById(R.id.btn_forget_pwd_set_done);
        et_first_pwd = (EditText) findViewById(R.id.et_first_pwd);
        et_second_pwd = (EditText) findViewById(R.id.et_second_pwd);
        btn_forget_pwd_set_done.setOnClickListener(this);
        et_first_pwd.addTextChangedListener(this);
        et_second_pwd.addTextChangedListener(this);
        // Read under the same key that ForgetPwdSetPhoneActivity.startActivity writes. If the
        // extra is missing, params is null and a passing done click throws when setting the
        // password.
        params = getIntent().getParcelableExtra(RouterParamKeys.REGISTER_PARAMS_BUNDLE_KEY);

        titleLayout = (CommonTitleLayout) findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(this);

    }


    @Override
    public void launchActivity(Intent intent) {
        // Throws on a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onViewClick(View view) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // This is only a length gate: 123456 and 654321 enable the button. Content rules are
        // checked in onClick, so a six-character entry can still be rejected there.
        if (et_first_pwd.getText().toString().length() >= 6 && et_second_pwd.getText().toString().length() >= 6) {
            btn_forget_pwd_set_done.setEnabled(true);
        } else {
            btn_forget_pwd_set_done.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_forget_pwd_set_done:


                // If either entry fails PasswordUtils, the tip is shown and params is left
                // untouched. The two entries are not compared with each other here.
                if (!PasswordUtils.pwdIsCorrect(et_first_pwd.getText().toString()) || !PasswordUtils.pwdIsCorrect(et_second_pwd.getText().toString())) {
                    showMessage(getString(R.string.pwd_no_correct_tip));
                } else {
                    // Both values are written into the received params, so the phone, code and
                    // suffix from the previous screen go along in the same updatePwd call.
                    params.setPassword(et_first_pwd.getText().toString());
                    params.setRepassword(et_second_pwd.getText().toString());
                    mPresenter.updatePwd(params);
                }

                break;
            case R.id.iv_title_back:
                // Reached through the listener that initData gives to the title layout.
                killMyself();
                break;


        }
    }


}
