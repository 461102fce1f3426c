/*
 * Runs the phone-and-SMS-code step in one of two modes, chosen by whether the intent carries
 * GET_PHONE_CODE_TYPE_KEY. Without that extra, the user types a number, and the presenter's
 * sendCode and validate get that raw text. With it, the logged-in user's number is filled in,
 * masked and locked, and the presenter's login-user calls get a request type string instead.
 * initView reads the mode into getPhoneType and picks the layout; initData then binds the views
 * and fills the fields from that mode, and afterTextChanged gates both buttons. startActivity
 * packs the phone, code and ID suffix into RegisterInfoParams and routes them to the next screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.melridor.baselibrary.CommonConstants;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerForgetPwdSetPhoneComponent;
import com.melridor.worthplatform.di.module.ForgetPwdSetPhoneModule;
import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPhoneContract;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;
import com.melridor.worthplatform.mvp.presenter.ForgetPwdSetPhonePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Registers itself for the buttons, the title back arrow and all three EditTexts, so onClick and
 * afterTextChanged each serve several views.
 */
public class ForgetPwdSetPhoneActivity extends MyBaseActivity<ForgetPwdSetPhonePresenter> implements ForgetPwdSetPhoneContract.View, View.OnClickListener, TextWatcher {


    private EditText et_register_phone;
    private EditText et_phone_code;
    private EditText et_id_card_suffix;
    private Button btn_next_step;
    private Button btn_get_phone_code;
    private ConstraintLayout layout_root;
    private LinearLayout layout_content;
    private CommonTitleLayout commonTitleLayout;
    private RelativeLayout rl_idcard_suffix;
    private TextView tv_lost_mobile;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module's view; inject(this) sets
        // mPresenter, which onClick depends on.
        DaggerForgetPwdSetPhoneComponent
                .builder()
                .appComponent(appComponent)
                .forgetPwdSetPhoneModule(new ForgetPwdSetPhoneModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {

        // This extra picks the layout here and also switches initData and onClick into logged-in
        // mode. getPhoneType is set only in this branch, so initView has to run before initData
        // reads it.
        if (getIntent().hasExtra(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY)) {
            getPhoneType = getIntent().getStringExtra(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY);
            if (getPhoneType.equals(CommonConstants.CHANGE_MOBILE)) {//换绑手机
                return R.layout.activity_change_mobile_normal;
            }
        }
        return R.layout.activity_forget_pwd_set_phone;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both layouts that initView can return must contain each of these ids, because every
        // lookup result is used without a null check.
        et_register_phone = (EditText) findViewById(R.id.et_register_phone);
        et_phone_code = (EditText) findViewById(R.id.et_phone_code);
        // One TextWatcher serves the phone, code and ID suffix fields; afterTextChanged tells them
        // apart by comparing Editable instances.
        et_register_phone.addTextChangedListener(this);
        et_phone_code.addTextChangedListener(this);

        btn_next_step = (Button) findViewById(R.id.btn_next_step);
        btn_next_step.setOnClickListener(this);
        btn_get_phone_code = (Button) findViewById(R.id.btn_get_phone_code);
        btn_get_phone_code.setOnClickListener(this);
        commonTitleLayout = (CommonTitleLayout) findViewById(R.id.common_title_view);
        commonTitleLayout.setOnBackClickListener(this);
        // Only the pay-password branch below changes this row's visibility.
        rl_idcard_suffix = (RelativeLayout) findViewById(R.id.rl_id_card_suffix);
        et_id_card_suffix = (EditText) findViewById(R.id.et_id_card_suffix);
        et_id_card_suffix.addTextChangedListener(this);
        layout_root = (ConstraintLayout) findViewById(R.id.layout_root);
        layout_content = (LinearLayout) findViewById(R.id.layout_content);
        
        tv_lost_mobile = (TextView) findViewById(R.id.tv_lost_mobile);
        tv_lost_mobile.setOnClickListener(this);
        
        
        // In logged-in mode, the stored user's mobile fills a disabled field, and the code button
        // is enabled whatever the number's length.
        if (getIntent().hasExtra(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY)) {//登录情况进入
            String phoneStr = UserEntity.getUser().getMobile();
            et_register_phone.setText(phoneStr);
            et_register_phone.setEnabled(false);
            btn_get_phone_code.setEnabled(true);
            et_register_phone.setTextColor(ArmsUtils.getColor(this, R.color.text_no_edit_color));

            commonTitleLayout.setTitle(getIntent().getStringExtra(RouterParamKeys.SETTING_PHONE_TITLE_KEY));


            // Each type branch sets the request type string for the presenter and shows a masked
            // number. The real number goes into showMobile so that startActivity can send it.
            if (getPhoneType.equals(CommonConstants.SETTING_PAY_PWD)) { //设置支付密码
                getPhoneCodeType = "paypassword";
                rl_idcard_suffix.setVisibility(View.VISIBLE);
                String phone = UserEntity.getUser().getMobile();

                // Keeps the first three characters and everything from index 7 on: 12345678901
                // becomes 123****8901. That is still 11 characters, so afterTextChanged's length
                // test passes. A number shorter than 7 characters throws
                // StringIndexOutOfBoundsException.
                String replace = phone.substring(0, 3) + "****" + phone.substring(7);

                et_register_phone.setText(replace);
                showMobile = phone;
            }


            if (getPhoneType.equals(CommonConstants.UPDATE_PWD)) {//修改登录密码

                getPhoneCodeType = "updatepassword";

                String phone = UserEntity.getUser().getMobile();

                String replace = phone.substring(0, 3) + "****" + phone.substring(7);

                et_register_phone.setText(replace);
                showMobile = phone;
            }
            if (getPhoneType.equals(CommonConstants.CHANGE_MOBILE)) {// 换绑手机号

                getPhoneCodeType = "changeMobile";
                String phone = UserEntity.getUser().getMobile();

                String replace = phone.substring(0, 3) + "****" + phone.substring(7);
                et_register_phone.setText(replace);
                showMobile = phone;

            }
        }
    }


    //结束当前页面
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void startActivity(String path) {
        RegisterInfoParams params = new RegisterInfoParams();
        // In the masked modes, showMobile holds the real number, so the masked field text is not
        // forwarded. In typed mode showMobile stays empty and the field text is used.
        params.setMobile(showMobile.equals("") ? et_register_phone.getText().toString() : showMobile);
        String code = et_phone_code.getText().toString();
        params.setCaptcha(code);
        params.setIdCardSuffix(et_id_card_suffix.getText().toString());
        // The receiving screen reads this parcelable under REGISTER_PARAMS_BUNDLE_KEY, as
        // ForgetPwdSetPwdActivity does in initData.
        ARouter.getInstance()
                .build(path)
                .withParcelable(RouterParamKeys.REGISTER_PARAMS_BUNDLE_KEY, params)
                .navigation();
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {

            case R.id.btn_get_phone_code:

                // The 90-second countdown starts before the request is sent and does not depend on
                // the request's outcome.
                showInterval();

                if (getIntent().hasExtra(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY)) {//登录情况获取验证码
                    // Logged-in mode sends only the type string, because the phone field holds
                    // masked text rather than the number.
                    mPresenter.sendCodeForLoginUser(getPhoneCodeType);
                } else {
                    mPresenter.sendCode(et_register_phone.getText().toString());
                }

                break;
            case R.id.btn_next_step:
                if (getIntent().hasExtra(RouterParamKeys.GET_PHONE_CODE_TYPE_KEY)) {//登录情况下验证手机号和验证码
                    // The ID suffix is sent as whatever the field holds, including when its row is
                    // not shown.
                    mPresenter.validatePhoneForLoginUser(getPhoneCodeType,
                            et_phone_code.getText().toString(),
                            et_id_card_suffix.getText().toString());//获取身份证后六位
                } else {
                    // Typed mode validates the number exactly as entered, together with the code.
                    mPresenter.validate(et_register_phone.getText().toString(), et_phone_code.getText().toString());
                }

                break;
            case R.id.iv_title_back:
                // Reached through the listener that initData gives to the title layout.
                killMyself();
                break;
            case R.id.tv_lost_mobile:
                // Goes through startActivity, so the current phone, code and ID suffix travel with
                // the navigation as params.
                startActivity("/activity/change_mobile");//换绑手机

                break;

        }
    }


    /**
     * True while the countdown runs. afterTextChanged checks it so that typing a valid 11-digit
     * number cannot re-enable the code button mid-countdown.
     */
    private boolean isIntervalShow = false;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // Identity comparison: only edits to the phone field change the code button, and edits to
        // the other two fields skip this block.
        if (s == et_register_phone.getText()) {
            if (et_register_phone.getText().toString().length() == 11) {
                if (!isIntervalShow) {
                    btn_get_phone_code.setEnabled(true);
                }
            } else {
                btn_get_phone_code.setEnabled(false);
            }

        }
        // Next step needs exactly 11 phone characters and a non-empty code. The branches then add
        // an ID suffix rule: exactly six characters for one type, any non-empty text for another,
        // and nothing extra otherwise.
        if (et_register_phone.getText().toString().length() == 11 && et_phone_code.getText().toString().length() != 0) {
            if (getPhoneCodeType.equals(CommonConstants.SETTING_PAY_PWD)) {
                if (et_id_card_suffix.getText().length() == 6) {
                    btn_next_step.setEnabled(true);
                } else {
                    btn_next_step.setEnabled(false);
                }
            } else if (getPhoneCodeType.equals(CommonConstants.CHANGE_MOBILE)) {
                if (et_id_card_suffix.getText().length() != 0) {
                    btn_next_step.setEnabled(true);
                } else {
                    btn_next_step.setEnabled(false);
                }
            } else {
                btn_next_step.setEnabled(true);
            }
        } else {
            btn_next_step.setEnabled(false);
        }

    }


    /*验证码按钮90秒倒计时*/
    private void showInterval() {
        // Emits 0 through 89, one second apart and starting at once, so the label counts down from
        // 90s to 1s. Completion re-enables the button and restores its default label.
        Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    isIntervalShow = true;
                    btn_get_phone_code.setEnabled(false);
                    btn_get_phone_code.setText((90 - aLong) + "s");
                })
                .doOnComplete(() -> {
                    isIntervalShow = false;
                    btn_get_phone_code.setEnabled(true);
                    btn_get_phone_code.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                })
                .subscribe();


    }

    @Override
    public void launchActivity(Intent intent) {
    }

    /**
     * The mode string from the intent extra; it stays null when the extra is absent.
     */
    String getPhoneType;
    /**
     * Request type string for the login-user presenter calls; it stays empty in typed mode.
     */
    private String getPhoneCodeType = "";
    /**
     * The unmasked number in logged-in modes; when empty, startActivity uses the field text
     * instead.
     */
    private String showMobile = "";

    @Override
    public void onViewClick(View view) {

    }
}
