/*
 * Second step of the phone-number change. It reads the old number, the ID card value and an
 * optional old captcha from the launching Bundle, then lets the user request an SMS code for a new
 * number. The done button sends all five values to the presenter. When the presenter reports a
 * sent code through sendCodeSuccess, a 90-second countdown runs on the code button. Button states
 * are recomputed after every edit of the new-number or code field.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerChangeMobileDoneComponent;
import com.melridor.worthplatform.di.module.ChangeMobileDoneModule;
import com.melridor.worthplatform.mvp.contract.ChangeMobileDoneContract;
import com.melridor.worthplatform.mvp.presenter.ChangeMobileDonePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 * Describe 完成更换手机号
 */
public class ChangeMobileDoneActivity extends MyBaseActivity<ChangeMobileDonePresenter> implements ChangeMobileDoneContract.View, TextWatcher {


    private CommonTitleLayout common_title_view;
    private ImageView icon_lock;
    private EditText et_change_mobile_new;
    private ImageView icon_input_box_code;
    private Button btn_get_phone_code;
    private EditText et_phone_code;
    private RelativeLayout rl_id_card_suffix;
    private ImageView icon_id_card;
    private EditText et_id_card_suffix;
    private Button btn_change_mobile_done;
    private String oldMobile;
    private String idCard;
    /**
     * initData replaces this with the Bundle value, or "" when the key is absent or null, so the
     * field is never null when passed to changeMobile.
     */
    private String oldCaptcha = "";

    private void bindViews() {
        common_title_view = findViewById(R.id.common_title_view);
        icon_lock = findViewById(R.id.icon_lock);
        et_change_mobile_new = findViewById(R.id.et_change_mobile_new);
        icon_input_box_code = findViewById(R.id.icon_input_box_code);
        btn_get_phone_code = findViewById(R.id.btn_get_phone_code);
        et_phone_code = findViewById(R.id.et_phone_code);
        rl_id_card_suffix = findViewById(R.id.rl_id_card_suffix);
        icon_id_card = findViewById(R.id.icon_id_card);
        et_id_card_suffix = findViewById(R.id.et_id_card_suffix);
        btn_change_mobile_done = findViewById(R.id.btn_change_mobile_done);
        common_title_view.setOnBackClickListener(view -> finish());
        et_change_mobile_new.addTextChangedListener(this);
        et_phone_code.addTextChangedListener(this);
        btn_get_phone_code.setOnClickListener(this);
        btn_change_mobile_done.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangeMobileDoneComponent
                .builder()
                .appComponent(appComponent)
                .changeMobileDoneModule(new ChangeMobileDoneModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_mobile_done;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
        // The screen must be launched with extras, because getExtras returns null without them and
        // the next line then throws. oldMobile and idCard become null if their keys are missing.
        Bundle bundle = getIntent().getExtras();
        oldMobile = bundle.getString("change_mobile_old_phone_key");
        idCard = bundle.getString(RouterParamKeys.CHANGE_MOBILE_ID_CARD_KEY);
        oldCaptcha = bundle.getString("change_mobile_old_captcha_key", "");
    }

    /**
     * The code request sends only the new number. Completion sends the old captcha, new number,
     * typed code, ID card and old number, in that order.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_get_phone_code:
                mPresenter.sendCaptcha(et_change_mobile_new.getText().toString());
                break;
            case R.id.btn_change_mobile_done:
                mPresenter.changeMobile(oldCaptcha, et_change_mobile_new.getText().toString(), et_phone_code.getText().toString(), idCard, oldMobile);
                break;
            default:
                break;
        }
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
    public void sendCodeSuccess() {
        showInterval();
    }

    /**
     * intervalRange(0, 90, 0, 1, SECONDS) emits 0 through 89, the first at once and then one each
     * second, so the label reads 90s down to 1s. Completion right after the 89 tick restores the
     * button. observeOn moves each tick from the timer thread to the main thread, which is
     * required for touching views.
     */
    private void showInterval() {
        Flowable.intervalRange(0, 90, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Disabling on every tick undoes afterTextChanged, which would otherwise
                    // re-enable the button mid-countdown when the number is 11 characters long.
                    btn_get_phone_code.setEnabled(false);
                    btn_get_phone_code.setText(90 - aLong + "s");
                })
                .doOnComplete(() -> {
                    btn_get_phone_code.setEnabled(true);
                    btn_get_phone_code.setText("获取验证码");
                })
                .subscribe();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * The code button needs exactly 11 characters of any kind in the new-number field: 11 enables
     * it, while 10 or 12 disable it. The done button needs both the new number and the code to be
     * non-empty, with no length check.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (et_change_mobile_new.getText().toString().length() == 11) {
            btn_get_phone_code.setEnabled(true);
        } else {
            btn_get_phone_code.setEnabled(false);
        }
        if (!TextUtils.isEmpty(et_phone_code.getText().toString()) && !TextUtils.isEmpty(et_change_mobile_new.getText().toString())) {
            btn_change_mobile_done.setEnabled(true);
        } else {
            btn_change_mobile_done.setEnabled(false);
        }
    }
}
