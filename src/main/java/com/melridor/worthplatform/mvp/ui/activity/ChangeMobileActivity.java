/*
 * First step of changing the account's phone number. The user types the old number and an ID card
 * value, and the next-step button forwards both in a Bundle to the change_mobile_done route. That
 * button is enabled only while both fields hold text, and it is rechecked after every edit to
 * either field.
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerChangeMobileComponent;
import com.melridor.worthplatform.di.module.ChangeMobileModule;
import com.melridor.worthplatform.mvp.contract.ChangeMobileContract;
import com.melridor.worthplatform.mvp.presenter.ChangeMobilePresenter;
import com.melridor.worthplatform.mvp.ui.widget.CommonTitleLayout;

/**
 * <p>
 * Describe 更换手机号
 */
public class ChangeMobileActivity extends MyBaseActivity<ChangeMobilePresenter> implements ChangeMobileContract.View, TextWatcher {


    private CommonTitleLayout common_title_view;
    private EditText et_change_mobile_old;
    private ImageView icon_input_box_code;
    private EditText et_change_mobile_id_card;
    private Button btn_next_step;

    /**
     * Finds the layout views and wires their listeners. The activity is the button's click
     * listener and the text watcher for both inputs. Any further input that should gate the button
     * needs addTextChangedListener(this) here. Until the first edit, the button keeps the enabled
     * state set in the layout, because checkButtonEnable is not called here.
     */
    private void bindViews() {
        common_title_view = findViewById(R.id.common_title_view);
        et_change_mobile_old = findViewById(R.id.et_change_mobile_old);
        icon_input_box_code = findViewById(R.id.icon_input_box_code);
        et_change_mobile_id_card = findViewById(R.id.et_change_mobile_id_card);
        btn_next_step = findViewById(R.id.btn_next_step);
        common_title_view.setOnBackClickListener(view -> finish());
        btn_next_step.setOnClickListener(this);
        et_change_mobile_old.addTextChangedListener(this);
        et_change_mobile_id_card.addTextChangedListener(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerChangeMobileComponent
                .builder()
                .appComponent(appComponent)
                .changeMobileModule(new ChangeMobileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_mobile;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindViews();
    }

    /**
     * Only the next-step button is handled. The old-number key is a literal string, while the ID
     * card key comes from RouterParamKeys. The next screen reads these same keys, so they must
     * stay in step.
     */
    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_next_step) {
            Bundle bundle = new Bundle();
            bundle.putString("change_mobile_old_phone_key", et_change_mobile_old.getText().toString());
            bundle.putString(RouterParamKeys.CHANGE_MOBILE_ID_CARD_KEY, et_change_mobile_id_card.getText().toString());
            startActivity("/activity/change_mobile_done", bundle);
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
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        checkButtonEnable();
    }

    /**
     * Example: old number filled and ID card empty gives a disabled button, and filling the ID
     * card enables it. Spaces count as text, since TextUtils.isEmpty only tests for null or zero
     * length.
     */
    private void checkButtonEnable() {
        if (TextUtils.isEmpty(et_change_mobile_id_card.getText()) || TextUtils.isEmpty(et_change_mobile_old.getText())) {
            btn_next_step.setEnabled(false);
        } else {
            btn_next_step.setEnabled(true);
        }
    }
}
