/*
 * Runs the two-entry flow for setting a payment password. Taps on the custom keypad are turned
 * into digits or backspace for the PIN field. The field's finished and not-finished callbacks
 * switch the confirm button on and off. passwordEditTime holds the step: the first confirm click
 * stores the entry and clears the field, and the second compares the two entries. On a match, both
 * entries go to the presenter together with the captcha and ID-card suffix taken from the
 * launching intent.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerSetPayPwdComponent;
import com.melridor.worthplatform.di.module.SetPayPwdModule;
import com.melridor.worthplatform.mvp.contract.SetPayPwdContract;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;
import com.melridor.worthplatform.mvp.presenter.SetPayPwdPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;
import com.melridor.worthplatform.mvp.ui.widget.Keyboard;
import com.melridor.worthplatform.mvp.ui.widget.PayEditText;

/**
 * 设置支付密码
 */
public class SetPayPwdActivity extends MyBaseActivity<SetPayPwdPresenter> implements SetPayPwdContract.View, View.OnClickListener {

    /**
     * Twelve keypad labels in grid order. The blank entries at indexes 9 and 11 get their behavior
     * from the position checks in initEvent, not from their text.
     */
    private static final String[] KEY = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};
    private TextView tv_set_pay_pwd_tip;
    private PayEditText payEditText;
    private Keyboard keyboard;
    private Button btn_set_pay_confirm;
    /**
     * Step counter: 1 while waiting for the first entry, 2 while waiting for the confirmation.
     * onClick raises it once, and resetPwdState sets it back to 1.
     */
    private int passwordEditTime = 1;
    private String firstPwd;
    private String secondPwd;
    private CommonTitleLayout commonTitleLayout;
    /**
     * captcha and idCardSuffix are read once in initData and passed unchanged to the presenter.
     */
    private String captcha;
    private String idCardSuffix;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetPayPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .setPayPwdModule(new SetPayPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        payEditText = findViewById(R.id.commit_order_pay_pwd_edit);
        keyboard = findViewById(R.id.KeyboardView_pay);
        btn_set_pay_confirm = findViewById(R.id.btn_set_pay_confirm);

        tv_set_pay_pwd_tip = findViewById(R.id.tv_set_pay_pwd_tip);
        btn_set_pay_confirm.setOnClickListener(this);
        commonTitleLayout = findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(this);

        setSubView();
        initEvent();

        Intent intent = getIntent();
        // The launching intent must carry this parcelable. Otherwise registerInfoParams is null
        // and the next line throws a NullPointerException.
        RegisterInfoParams registerInfoParams = intent.getParcelableExtra(RouterParamKeys.REGISTER_PARAMS_BUNDLE_KEY);
        captcha = registerInfoParams.getCaptcha();
        idCardSuffix = registerInfoParams.getIdCardSuffix();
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

    private void setSubView() {
        //键盘数据装载
        keyboard.setKeyboardKeys(KEY);
    }

    private void initEvent() {
        //键盘点击监听
        keyboard.setOnClickKeyboardListener((position, text) -> {
            // Covers positions 0–8 and 10, which hold labels "1"–"9" and "0". For example,
            // position 10 appends "0". Position 9 matches no branch and is ignored.
            if (position < 11 && position != 9) {        //点击0~9按钮
                payEditText.add(text);

            } else if (position == 11) {      //点击退格键
                payEditText.remove();
            }
        });

        //密码输入完成的监听
        payEditText.setOnInputFinishedListener(new PayEditText.OnInputFinishedListener() {

            @Override
            public void onInputFinished(String psw) {
                // Confirm is clickable only while the field reports finished input. Clearing the
                // field later makes it report not finished again.
                btn_set_pay_confirm.setEnabled(true);
            }

            @Override
            public void onInputNotFinished() {
                btn_set_pay_confirm.setEnabled(false);
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_set_pay_confirm:
                //设置支付密码,点击两次
                if (passwordEditTime == 1) {
                    // Keeps the first entry, then clears the field and disables confirm, so the
                    // user has to complete a second full entry before the next click.
                    firstPwd = payEditText.getText();
                    payEditText.removeAll();
                    tv_set_pay_pwd_tip.setText(getString(R.string.set_pay_pwd_tip_second));
                    btn_set_pay_confirm.setEnabled(false);
                    btn_set_pay_confirm.setText(getString(R.string.set_pay_pwd_done));
                    passwordEditTime++;
                } else if (passwordEditTime == 2) {
                    secondPwd = payEditText.getText();
                    // Mismatch case, for example "123456" followed by "123465". It shows a toast
                    // and resets everything, so the user re-enters both passwords.
                    if (!secondPwd.equals(firstPwd)) {
                        ArmsUtils.makeText(this, getString(R.string.two_pwd_different_tip));
                        resetPwdState();
                    } else {
                        // Both values are equal at this point. The presenter gets them along with
                        // the captcha and ID-card suffix.
                        mPresenter.setPayPwd(firstPwd, secondPwd, captcha, idCardSuffix);
                    }

                }
                break;
            // Back icon in the title bar, which has this activity registered as its back listener
            // in initData.
            case R.id.iv_title_back:
                killMyself();
                break;
            default:
        }
    }

    /**
     * Puts the screen back to step 1: empty field, disabled button, first-step tip and button
     * text, and cleared stored entries.
     */
    private void resetPwdState() {
        payEditText.removeAll();
        btn_set_pay_confirm.setEnabled(false);
        tv_set_pay_pwd_tip.setText(getString(R.string.set_pay_pwd_tip_first));
        btn_set_pay_confirm.setText(getString(R.string.set_pay_pwd_confirm));
        firstPwd = "";
        secondPwd = "";
        passwordEditTime = 1;
    }


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_set_pay_pwd;
    }

    /**
     * Left empty because this screen handles its clicks in onClick.
     */
    @Override
    public void onViewClick(View view) {

    }
}
