/*
 * Second step of binding a bank card. It takes the card number and card type from the Intent and
 * collects a phone number, plus an expiry and CVN for types other than D. It sends them to the
 * presenter only once the agreement box is ticked. The card type decides which inputs are shown,
 * which lengths enable submit, and whether expiry and CVN are sent. On success, bindResult posts
 * the bind-success event that closes the first step, then finishes this screen.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.redire.RetrofitHost;
import com.melridor.worthplatform.di.component.DaggerBindBankcardAct2Component;
import com.melridor.worthplatform.di.module.BindBankcardAct2Module;
import com.melridor.worthplatform.mvp.contract.BindBankcardAct2Contract;
import com.melridor.worthplatform.mvp.presenter.BindBankcardAct2Presenter;

import org.simple.eventbus.EventBus;

public class BindBankcardAct2Activity extends MyBaseActivity<BindBankcardAct2Presenter> implements BindBankcardAct2Contract.View {

    private EditText et_expired;
    private Button btn_bind_commit;
    private EditText et_cvn;
    private EditText et_phone;
    private CheckBox cb_protocol;
    /**
     * Card number and type from the first step, read under bundle1 and bundle2. The type is
     * compared with D in three places, which must stay in agreement.
     */
    private String bankcardNo;
    private String bankType;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBindBankcardAct2Component
                .builder()
                .appComponent(appComponent)
                .bindBankcardAct2Module(new BindBankcardAct2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_pay_bankcard_2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        bankcardNo = getIntent().getStringExtra("bundle1");
        bankType = getIntent().getStringExtra("bundle2");
        // Type D hides the view with id ll; any other type, null included, shows it.
        if("D".equals(bankType)){
            findViewById(R.id.ll).setVisibility(View.GONE);
        }else{
            findViewById(R.id.ll).setVisibility(View.VISIBLE);
        }
        et_expired = (EditText) findViewById(R.id.et_expired);
        cb_protocol = (CheckBox) findViewById(R.id.cb_protocol);
        btn_bind_commit = (Button) findViewById(R.id.btn_bind_commit);
        et_cvn = (EditText) findViewById(R.id.et_cvn);
        et_phone = (EditText) findViewById(R.id.et_phone);

        // All three fields share one watcher, so editing any of them rechecks the button.
        et_expired.addTextChangedListener(mWatcher);
        et_cvn.addTextChangedListener(mWatcher);
        et_phone.addTextChangedListener(mWatcher);

        btn_bind_commit.setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(this);
    }


    private TextWatcher mWatcher = new TextWatcher() {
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
    };

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_commit:
                // Submission is refused with a message until the agreement box is ticked.
                if (!cb_protocol.isChecked()) {
                    showMessage("请先阅读协议");
                    return;
                }
                String expired = et_expired.getText().toString();
                String cvn = et_cvn.getText().toString();
                String phone = et_phone.getText().toString();
                // For type D, expiry and CVN are sent as null even if text was typed into them.
                if("D".equals(bankType)){
                    expired = null;
                    cvn = null;
                }
                // The presenter takes its arguments in the order number, phone, CVN, expiry.
                mPresenter.bindcBankcard(bankcardNo, phone, cvn, expired);
                break;
            case R.id.tv_protocol:

                // Opens the agreement page in the web screen, with its address built from the
                // current base URL plus a fixed path.
                Bundle bundle = new Bundle();
                bundle.putString("web_title_key", "喔刷支付协议");
                bundle.putString("web_url_key", RetrofitHost.getInstance().getBaseUrl() + "partner/xy");
                ARouter.getInstance()
                        .build("/activity/web")
                        .with(bundle)
                        .navigation(this);
                break;
        }
    }

    /**
     * Every type needs more than ten phone characters. Other types also need exactly three CVN
     * characters and exactly four expiry characters. For example, an 11-digit phone with CVN 123
     * and expiry 1225 enables the button, while a two-digit CVN does not.
     */
    private void checkButtonEnable() {
        if("D".equals(bankType)){
            if(et_phone.getText().length() > 10){
                btn_bind_commit.setEnabled(true);
            }else{
                btn_bind_commit.setEnabled(false);
            }
        }else{
            if (et_phone.getText().length() > 10 && et_cvn.getText().length() == 3 && et_expired.getText().length() == 4) {
                btn_bind_commit.setEnabled(true);
            } else {
                btn_bind_commit.setEnabled(false);
            }
        }
    }

    @Override
    public void bindResult(boolean success) {
        // Only success acts here; a failure leaves the screen open. The posted tag is what the
        // first step's subscriber listens for.
        if (success) {
            EventBus.getDefault().post(1, "bind_bankcrad_success");
            finish();
        }
    }


    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
}
