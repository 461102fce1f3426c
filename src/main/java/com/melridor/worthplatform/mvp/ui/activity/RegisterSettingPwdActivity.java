/*
 * Collects the password twice for registration, checks both entries and hands them to the
 * presenter inside the registration parameters received from the previous screen. initData binds
 * the views, reads those parameters from the intent and registers this activity as the click
 * listener and the text watcher. afterTextChanged keeps the done button enabled only while both
 * fields hold at least six characters. onClick repeats the length check, applies
 * PasswordUtils.pwdIsCorrect to each entry, writes both into params and calls mPresenter.register.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.PasswordUtils;
import com.melridor.worthplatform.di.component.DaggerRegisterSettingPwdComponent;
import com.melridor.worthplatform.di.module.RegisterSettingPwdModule;
import com.melridor.worthplatform.mvp.contract.RegisterSettingPwdContract;
import com.melridor.worthplatform.mvp.model.entity.RegisterInfoParams;
import com.melridor.worthplatform.mvp.presenter.RegisterSettingPwdPresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

/**
 * @Description 设置密码界面
 */
public class RegisterSettingPwdActivity extends MyBaseActivity<RegisterSettingPwdPresenter> implements RegisterSettingPwdContract.View, View.OnClickListener, TextWatcher{
    CommonTitleLayout titleLayout;
    private EditText mEt_first_pwd,mEt_second_pwd;
    private Button mBtn_register_done;
    private String firstPwd;
    private String secondPwd;
    /**
     * 传过来的，该类中没有的值，需要传到下一个界面
     */
    private RegisterInfoParams params;


    @Override
    public void onViewClick(View view) { }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register_setting_pwd;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph and a module that holds this view, then
        // injects mPresenter, which onClick relies on.
        DaggerRegisterSettingPwdComponent
                .builder()
                .appComponent(appComponent)
                .registerSettingPwdModule(new RegisterSettingPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleLayout = findViewById(R.id.common_title_view);
        // Back clicks from the title layout come to onClick, where the iv_title_back case finishes
        // the screen.
        titleLayout.setOnBackClickListener(this);
        mEt_first_pwd = findViewById(R.id.et_first_pwd);
        mEt_second_pwd = findViewById(R.id.et_second_pwd);
        mBtn_register_done = findViewById(R.id.btn_register_done);
        mBtn_register_done.setOnClickListener(this);
        // Must arrive non-null, because onClick writes both passwords into this object before
        // passing it to the presenter.
        params = getIntent().getParcelableExtra(RouterParamKeys.REGISTER_PARAMS_BUNDLE_KEY);
        // Both fields share one watcher, so afterTextChanged reads both fields instead of only the
        // edited one.
        mEt_first_pwd.addTextChangedListener(this);
        mEt_second_pwd.addTextChangedListener(this);
    }


    @Override
    public void launchActivity(Intent intent) {
        // A null intent is rejected before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_register_done:
                firstPwd = mEt_first_pwd.getText().toString();
                secondPwd = mEt_second_pwd.getText().toString();

                // Checked again here even though the button stays disabled below six characters;
                // any failing entry shows a message and returns before the presenter is called.
                if(firstPwd.length()<6 || secondPwd.length()<6){
                    showMessage("密码小于6位");
                    return;
                }

                if (!PasswordUtils.pwdIsCorrect(firstPwd)){
                    showMessage(getString(R.string.pwd_no_correct_tip));
                    return;
                }

                if (!PasswordUtils.pwdIsCorrect(secondPwd)){
                    showMessage(getString(R.string.pwd_no_correct_tip));
                    return;
                }

                // Both values are passed as typed: the first becomes password and the second
                // repassword.
                params.setPassword(firstPwd);
                params.setRepassword(secondPwd);
                mPresenter.register(params);
                break;
            case R.id.iv_title_back:
                killMyself();
            default:
                break;
        }
    }

    @Override
    public void startActivity(String path) {
        // Opens the screen registered under path through ARouter.
        ARouter.getInstance().build(path).navigation();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Example: "12345" and "123456" leave the button disabled; one more character in the first
        // field enables it.
        if (mEt_first_pwd.getText().toString().length()>=6 && mEt_second_pwd.getText().toString().length()>=6){
            mBtn_register_done.setEnabled(true);
        }else {
            mBtn_register_done.setEnabled(false);
        }
    }
}
